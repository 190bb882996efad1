package com.app.jiaojishop.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One progress dialog at a time, layout inflation and image loading.
 */
public class UIUtils {
    private static ProgressDialog pdialog;

    public static void showPdialog(Context context) {
        dismissPdialog();
        pdialog = new ProgressDialog(context);
        pdialog.setMessage("加载中...");
        pdialog.setCancelable(false);
        pdialog.show();
    }

    public static void dismissPdialog() {
        if (pdialog != null) {
            try {
                pdialog.dismiss();
            } catch (Exception ignored) {
                // the window of a finished activity is already gone
            }
            pdialog = null;
        }
    }

    public static View inflate(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    public static void setImage(String url, ImageView imageView, int placeholderColor) {
        ColorDrawable placeholder = new ColorDrawable(imageView.getResources().getColor(placeholderColor));
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
