/*
 * Binds RunOrderDetActivity's order detail views to its fields and routes clicks on two views, the
 * sender phone row and the back button, to the same onClick(View) method. Both listeners pass the
 * clicked view, so the activity tells them apart by the view it receives. Each clickable view is
 * also kept in a field of this class, so unbind can detach its listener after the activity's
 * fields are nulled.
 */
package com.app.jiaojishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class RunOrderDetActivity_ViewBinding implements Unbinder {
    private RunOrderDetActivity target;
    /**
     * The sender phone row is kept here for unbind, because the activity's own field for it is
     * cleared first.
     */
    private View llSenderPhoneSendView;
    private View ibBackView;

    /**
     * Uses the window's decor view as root, so the activity's content must be set before this
     * runs.
     */
    @UiThread
    public RunOrderDetActivity_ViewBinding(RunOrderDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RunOrderDetActivity_ViewBinding(final RunOrderDetActivity target, View source) {
        this.target = target;

        // Every findRequiredViewAsType call throws on a missing id or a wrong class, with the
        // quoted field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvSenderPhoneSend = Utils.findRequiredViewAsType(source,
                R.id.tv_sender_phone_send, "field 'tvSenderPhoneSend'", TextView.class);
        target.tvPayMethodRun = Utils.findRequiredViewAsType(source,
                R.id.tv_pay_method_run, "field 'tvPayMethodRun'", TextView.class);
        target.tvSendPriceRun = Utils.findRequiredViewAsType(source,
                R.id.tv_send_price_run, "field 'tvSendPriceRun'", TextView.class);
        target.tvRemarkRun = Utils.findRequiredViewAsType(source,
                R.id.tv_remark_run, "field 'tvRemarkRun'", TextView.class);
        target.tvPriceActual = Utils.findRequiredViewAsType(source,
                R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
        target.tvGray = Utils.findRequiredViewAsType(source, R.id.tv_gray,
                "field 'tvGray'", TextView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red,
                "field 'tvRed'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source,
                R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvGoodOwnInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_good_own_info, "field 'tvGoodOwnInfo'", TextView.class);
        target.tvToInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_to_info, "field 'tvToInfo'", TextView.class);
        // The ll_sender_phone_send view is cast to RelativeLayout for the llSenderPhoneSend field,
        // and castView throws if the layout declares another type.
        View view = Utils.findRequiredView(source, R.id.ll_sender_phone_send, "field 'llSenderPhoneSend' and method 'onClick'");
        target.llSenderPhoneSend = Utils.castView(view, R.id.ll_sender_phone_send, "field 'llSenderPhoneSend'", RelativeLayout.class);
        llSenderPhoneSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onClick see which of the two bound views was tapped.
                target.onClick(p0);
            }
        });
        target.ivGoodsPic = Utils.findRequiredViewAsType(source,
                R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
        target.ivGoodsPic2 = Utils.findRequiredViewAsType(source,
                R.id.iv_goods_pic_2, "field 'ivGoodsPic2'", ImageView.class);
        target.llRunGoodPic = Utils.findRequiredViewAsType(source, R.id.ll_run_good_pic, "field 'llRunGoodPic'", LinearLayout.class);
        // The local variable is reused for the back button, which has no field and is bound only
        // for its click.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RunOrderDetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSenderPhoneSend = null;
        target.tvPayMethodRun = null;
        target.tvSendPriceRun = null;
        target.tvRemarkRun = null;
        target.tvPriceActual = null;
        target.tvGray = null;
        target.tvRed = null;
        target.rlBottom = null;
        target.tvGoodOwnInfo = null;
        target.tvToInfo = null;
        target.llSenderPhoneSend = null;
        target.ivGoodsPic = null;
        target.ivGoodsPic2 = null;
        target.llRunGoodPic = null;

        // Both listeners are removed, since each anonymous listener holds the activity.
        llSenderPhoneSendView.setOnClickListener(null);
        llSenderPhoneSendView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
