/*
 * Lists group-buy campaigns with their ticket counts, one row per TicketStateData, and reuses rows
 * through a tag-stored ViewHolder. The expireType set on the adapter applies to every row alike.
 * It picks whether a row shows the unused count or the spent amount. Used and refunded counts,
 * dates and the divider image are shown in both cases.
 */
package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.TicketStateData;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketStateAdapter extends BaseAdapter {
    List<TicketStateData> ticketalls = new ArrayList<>();
    Context context;
    /**
     * Starts at 0 and is read in each getView, so it should be set before rows are bound. Rows
     * already drawn change only when they are redrawn.
     */
    private int expireType;

    public TicketStateAdapter(Context context, List<TicketStateData> shopcoupons) {
        this.context = context;
        this.ticketalls = shopcoupons;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    @Override
    public int getCount() {
        return ticketalls.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketalls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = UIUtils.inflate(context, R.layout.item_ticket_state);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TicketStateData data = ticketalls.get(position);
        UIUtils.setImage(data.url, viewHolder.imAtate, R.color.textGray);
        viewHolder.stateTitle.setText(data.title);
        // Only type 2 shows the unused count; any other value, including the default 0, shows the
        // amount instead. Both views get their visibility set each time, because a recycled row
        // may still show the other state.
        if (expireType == 2) {
            viewHolder.stateUnpay.setVisibility(View.VISIBLE);
            viewHolder.expendMoney.setVisibility(View.GONE);
            // A null count shows as 0 tickets. The same rule applies to the used and refunded
            // counts below.
            if (data.unusedCount == null)
                viewHolder.stateUnpay.setText("未消费：0张");
            else
                viewHolder.stateUnpay.setText("未消费：" + data.unusedCount + "张");
        } else {
            viewHolder.stateUnpay.setVisibility(View.GONE);
            viewHolder.expendMoney.setVisibility(View.VISIBLE);
            // amount is divided by 100.0, so 1250 shows as 12.5 yuan.
            viewHolder.expendMoney.setText("消费金额：" + data.amount / 100.0 + "元");
        }
        if (data.usedCount == null)
            viewHolder.statePay.setText("已消费：0张");
        else
            viewHolder.statePay.setText("已消费：" + data.usedCount + "张");
        if (data.refundCount == null)
            viewHolder.stateFinPay.setText("已退款：0张");
        else
            viewHolder.stateFinPay.setText("已退款：" + data.refundCount + "张");
        viewHolder.stateStarttime.setText("开始时间：" + data.grouponBeginDate);
        viewHolder.stateEndtime.setText("结束时间：" + data.grouponEndDate);
        // The divider image is hidden only when the list holds exactly one campaign.
        if (ticketalls.size() == 1) {
            viewHolder.gray_im.setVisibility(View.GONE);
        } else {
            viewHolder.gray_im.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The fields are package-private so ButterKnife's binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.im_atate)
        ImageView imAtate;
        @BindView(R.id.state_title)
        TextView stateTitle;
        @BindView(R.id.state_starttime)
        TextView stateStarttime;
        @BindView(R.id.state_endtime)
        TextView stateEndtime;
        @BindView(R.id.state_unpay)
        TextView stateUnpay;
        @BindView(R.id.state_pay)
        TextView statePay;
        @BindView(R.id.state_fin_pay)
        TextView stateFinPay;
        @BindView(R.id.gray_im)
        ImageView gray_im;
        @BindView(R.id.expend_money)
        TextView expendMoney;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
