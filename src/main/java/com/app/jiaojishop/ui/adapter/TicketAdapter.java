/*
 * Lists group-buy tickets in a BaseAdapter, one row per TicketManageData. getView reuses a
 * recycled row through the ViewHolder stored in its tag. It then writes the image and order time.
 * By the ticket's use type, it also sets a state picture, state text, ticket code and one extra
 * time or none.
 */
package com.app.jiaojishop.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.TicketManageData;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, kept by reference, so the count and
     * rows follow that list.
     */
    List<TicketManageData> list_ticketall=new ArrayList<>();
    Activity activity;
    public  TicketAdapter(Activity activity,List<TicketManageData> list) {
        this.activity=activity;
        this.list_ticketall=list;
    }

    @Override
    public int getCount() {
        return list_ticketall.size();
    }

    @Override
    public Object getItem(int position) {
        return list_ticketall.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it does not follow an item that moves within the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated, its holder is bound once, and the holder is stored as the tag. A
        // recycled row returns that same holder, so its views keep whatever the previous row set
        // until overwritten below.
        if (convertView== null){
            convertView= UIUtils.inflate(activity, R.layout.item_ticket_manage);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TicketManageData data=list_ticketall.get(position);
        UIUtils.setImage(data.grouponBean.url,viewHolder.imTicket, R.color.textGray);
        viewHolder.time.setText("下单时间："+data.createDate);
        // couponCodeUseType selects the row state: 2 is unused, 4 is refunded and 8 is used.
        // Refunded and used rows show the full code and updateDate, each switching which of the
        // two time views is visible; unused rows hide both. Any other value leaves these views
        // untouched.
        switch (data.couponCodeUseType){
            case 2:
                viewHolder.imageView.setImageResource(R.drawable.unexpensepicture);
                viewHolder.state_pay.setText("未消费");
                viewHolder.usetime.setVisibility(View.GONE);
                viewHolder.refundtime.setVisibility(View.GONE);
                // Unused tickets show a masked code rather than couponCode.
                viewHolder.ticketNumber.setText("团购券号：*******************");
                break;
            case 4:
                viewHolder.imageView.setImageResource(R.drawable.refundedpicture);
                viewHolder.state_pay.setText("已退款");
                viewHolder.usetime.setVisibility(View.GONE);
                viewHolder.refundtime.setVisibility(View.VISIBLE);
                // updateDate serves as the refund time here and as the use time under case 8.
                viewHolder.refundtime.setText("退款时间："+data.updateDate);
                viewHolder.ticketNumber.setText("团购券号："+data.couponCode);
                break;
            case 8:
                viewHolder.imageView.setImageResource(R.drawable.expensepicture);
                viewHolder.state_pay.setText("已消费");
                viewHolder.refundtime.setVisibility(View.GONE);
                viewHolder.usetime.setVisibility(View.VISIBLE);
                viewHolder.usetime.setText("消费时间："+data.updateDate);
                viewHolder.ticketNumber.setText("团购券号："+data.couponCode);
                break;
        }
        return convertView;
    }
    /**
     * ButterKnife.bind in the constructor fills the package-private fields; ButterKnife cannot
     * assign private fields.
     */
    static class  ViewHolder{
        @BindView(R.id.usetime)
        TextView usetime;
        @BindView(R.id.refundtime)
        TextView refundtime;
        @BindView(R.id.im_ticket)
        ImageView imTicket;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.ticket_number)
        TextView ticketNumber;
        @BindView(R.id.state_pay)
        TextView state_pay;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
