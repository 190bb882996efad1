/*
 * Fills each order row of a BaseQuickAdapter list from a RunOrderDataEntity: status and date text,
 * a yen-prefixed actual price, which of the delete, confirm, pay, cancel and refund buttons show,
 * and up to two goods pictures. Both button choices switch on the numeric status, and the refund
 * button also depends on a date check, the payment method and the price. Every button and picture
 * is set on every bind, because rows are recycled and would otherwise keep the previous order's
 * state. Clicks on the five buttons are passed on to the adapter's item-child click handling
 * rather than handled here.
 */
package com.app.jiaojishop.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.utils.ListUtils;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.TimeUtil;
import com.app.jiaojishop.view.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RunOrderAdapter extends BaseQuickAdapter<RunOrderDataEntity> {

    /**
     * Passes the row layout and the order list to BaseQuickAdapter, which inflates the rows and
     * calls convert for each bound row.
     */
    public RunOrderAdapter(List<RunOrderDataEntity> data) {
        super(R.layout.item_run_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RunOrderDataEntity orderDataEntity) {

        holder.setText(R.id.tv_status, orderDataEntity.strStatus);
        holder.setText(R.id.tv_date, orderDataEntity.strAddDate);
        holder.setText(R.id.tv_goods_price_total, String.format("¥%s", orderDataEntity.priceActual));

        //显示删除按钮,针对部分状态
        switch (orderDataEntity.status) {
            case 0:
            case 2:
            case 8:
            case 10:
            case 12:
            case 15:
                holder.setVisible(R.id.iv_delete, true);
                break;

            // Any status outside the list above hides the delete icon, so a recycled row never
            // keeps the icon from an earlier order.
            default:
                holder.setVisible(R.id.iv_delete, false);
                break;
        }

        //点击事件
        holder.setOnClickListener(R.id.iv_delete, new OnItemChildClickListener());
        // Each of the five buttons gets its own OnItemChildClickListener, which BaseQuickAdapter
        // uses to pass the click on to the item-child listener set on the adapter.
        holder.setOnClickListener(R.id.btn_confirm, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.btn_pay, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.btn_cancel, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.btn_refund, new OnItemChildClickListener());

        // Each case sets all four buttons, so nothing carries over from the order the recycled row
        // showed before. Status 1 gets pay and cancel, the nine statuses from 3 to 20 get confirm
        // only, and 12, 14 and any unlisted status get none.
        switch (orderDataEntity.status) {


            case 1:
                holder.setVisible(R.id.btn_confirm, false);
                holder.setVisible(R.id.btn_pay, true);
                holder.setVisible(R.id.btn_cancel, true);
                holder.setVisible(R.id.btn_refund, false);
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 18:
            case 19:
            case 20:
                holder.setVisible(R.id.btn_confirm, true);
                holder.setVisible(R.id.btn_pay, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_refund, false);
                break;

            // Status 10 hides confirm, pay and cancel, and may show refund.
            case 10:
                holder.setVisible(R.id.btn_confirm, false);
                holder.setVisible(R.id.btn_pay, false);
                holder.setVisible(R.id.btn_cancel, false);
                String currentDate = TimeUtil.getCurrentTime("yyyy-MM-dd"); //判断日期+当前
                // Refund stays hidden when compareDate of today against the order's add date, both
                // read as yyyy-MM-dd, returns 1. Otherwise refund shows only for payMethod 1 with
                // a positive price, and every other payMethod hides it.
                if (TimeUtil.compareDate(currentDate, orderDataEntity.strAddDate, "yyyy-MM-dd") == 1) {
                    holder.setVisible(R.id.btn_refund, false);
                } else if (orderDataEntity.payMethod == 1) {
                    // Example: priceActual "0.00" parses to 0 and keeps refund hidden, while
                    // "12.5" shows it.
                    if (StringUtils.parseDouble(orderDataEntity.priceActual) > 0) {     //退款总金额大于0才进行申请
                        holder.setVisible(R.id.btn_refund, true);
                    } else {
                        holder.setVisible(R.id.btn_refund, false);
                    }
                } else if (orderDataEntity.payMethod == 2) {
                    holder.setVisible(R.id.btn_refund, false);
                } else {
                    holder.setVisible(R.id.btn_refund, false);
                }
                break;

            case 12:
            case 14:
                holder.setVisible(R.id.btn_confirm, false);
                holder.setVisible(R.id.btn_pay, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_refund, false);
                break;

            default:
                holder.setVisible(R.id.btn_confirm, false);
                holder.setVisible(R.id.btn_pay, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_refund, false);
                break;

        }

        //显示
        ImageView ivGoodsPic = holder.getView(R.id.iv_goods_pic);
        ImageView ivGoodsPic2 = holder.getView(R.id.iv_goods_pic_2);
        // Only the first goods entry supplies pictures; later entries are ignored.
        if (!ListUtils.isEmpty(orderDataEntity.goods)) {
            RunOrderDataEntity.GoodsEntity good = orderDataEntity.goods.get(0);
            String goodServerUrl = good.goodServerUrl;
            String goodPathUrl = good.goodPathUrl;
            // When StringUtils.checkStrIsNull flags the path, the fixed icon_bg_sender drawable is
            // shown and the second picture is hidden.
            if (StringUtils.checkStrIsNull(goodPathUrl)) {
                ivGoodsPic2.setVisibility(View.GONE);
                Glide.with(mContext.getApplicationContext())
                        .load(R.drawable.icon_bg_sender)
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 2))
                        .crossFade()
                        .into(ivGoodsPic);
            } else {
                // The '?' is escaped because split takes a regex. Each part is prefixed with
                // goodServerUrl. For example, "a.jpg?b.jpg" gives two parts and fills both
                // pictures. "a.jpg?" gives one part, because split drops trailing empty strings.
                // "a?b?c" gives three parts, so only "a" is shown.
                String[] goodPathUrls = goodPathUrl.split("\\?");
                if (goodPathUrls.length == 2) {     //多图
                    ivGoodsPic2.setVisibility(View.VISIBLE);
                    Glide.with(mContext.getApplicationContext())
                            .load(goodServerUrl + goodPathUrls[0])
                            .placeholder(R.drawable.icon_default)
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 2))
                            .into(ivGoodsPic);

                    Glide.with(mContext.getApplicationContext())
                            .load(goodServerUrl + goodPathUrls[1])
                            .placeholder(R.drawable.icon_default)
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 2))
                            .into(ivGoodsPic2);
                } else {    //单图
                    ivGoodsPic2.setVisibility(View.GONE);
                    Glide.with(mContext.getApplicationContext())
                            .load(goodServerUrl + goodPathUrls[0])
                            .placeholder(R.drawable.icon_default)
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 2))
                            .into(ivGoodsPic);
                }
            }
        } else {
            // No goods: the row drops the pictures of the order it showed before.
            ivGoodsPic2.setVisibility(View.GONE);
            // Clearing the Glide request first stops a pending load from an earlier bind from
            // filling the picture after it has been emptied.
            Glide.clear(ivGoodsPic);
            ivGoodsPic.setImageDrawable(null);
        }
    }
}
