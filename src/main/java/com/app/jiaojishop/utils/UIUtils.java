/*
 * Keeps one static ProgressDialog that each show replaces and each dismiss clears. askText builds
 * an AlertDialog around a new EditText and forwards trimmed, non-empty input to the listener.
 * inflate and setImage wrap View.inflate and a Glide load.
 */
package com.app.jiaojishop.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * One progress dialog at a time, a dialog asking for one value, layout inflation and image loading.
 */
public class UIUtils {
    /**
     * Static, so only the most recently shown dialog is tracked, whichever screen showed it.
     */
    private static ProgressDialog pdialog;

    public static void showPdialog(Context context) {
        // Closing any earlier dialog first means two shows in a row never leave one on screen that
        // nothing can dismiss.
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
            // Cleared even when dismiss throws, so later calls do nothing.
            pdialog = null;
        }
    }

    public interface TextListener {
        void onText(String text);
    }

    /** Asks for one value, hint, in a dialog; an empty one is reported as "请输入" + hint and goes nowhere. */
    public static void askText(final Context context, String title, final String hint, String current,
                               final TextListener listener) {
        final EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(current);
        // Cancel has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed before the check and before it reaches the listener.
                        String text = input.getText().toString().trim();
                        if (StringUtils.checkStrIsNull(text)) {
                            Toast.makeText(context, "请输入" + hint, Toast.LENGTH_SHORT).show();
                        } else {
                            listener.onText(text);
                        }
                    }
                }).show();
    }

    public static View inflate(Context context, int layoutId) {
        // With a null root, the layout params of the XML root are not applied to any parent.
        return View.inflate(context, layoutId, null);
    }

    public static void setImage(String url, ImageView imageView, int placeholderColor) {
        // placeholderColor is a color resource id; the same solid drawable shows while loading and
        // stays if the load fails.
        ColorDrawable placeholder = new ColorDrawable(imageView.getResources().getColor(placeholderColor));
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
