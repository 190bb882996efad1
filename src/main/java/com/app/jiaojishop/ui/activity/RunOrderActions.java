/*
 * Maps a row button id to one request on the Jiaoji API for a run order, and every request uses
 * the callback from done(). On success done() posts a RunOrderListEvent on the default EventBus
 * for its subscribers; on error it shows the message as a toast. Cancel first shows a dialog of
 * three reasons and sends the chosen one. A button id that matches no case does nothing.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.bean.RunOrderListEvent;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * The actions on a run order, named by the row button that offers them: delete, confirm, pay from
 * the shop's balance, cancel with a reason, refund. A done action posts RunOrderListEvent.
 */
public class RunOrderActions {
    /**
     * Passed as the channel argument of JiaojiPay.
     */
    static final int PAY_CHANNEL_BALANCE = 0;
    /**
     * The dialog's item index picks the reason, so which = 1 sends 信息填写错误.
     */
    static final String[] CANCEL_REASONS = {"不需要了", "信息填写错误", "其他原因"};

    public static void act(final Context context, int button, final RunOrderDataEntity order) {
        switch (button) {
            case R.id.iv_delete:
                JRequest.getJiaojiApi().deleteOrder(order.id).enqueue(RunOrderActions.<BaseData>done(context));
                break;
            case R.id.btn_confirm:
                JRequest.getJiaojiApi().confirmReceive(order.id).enqueue(RunOrderActions.<BaseData>done(context));
                break;
            case R.id.btn_pay:
                JRequest.getJiaojiApi().JiaojiPay(order.id, PAY_CHANNEL_BALANCE,
                        StringUtils.parseDouble(order.priceActual), 1).enqueue(RunOrderActions.<BaseData<String>>done(context));
                break;
            case R.id.btn_cancel:
                // The request is sent only from the item listener, so it goes out after a reason
                // is chosen.
                new AlertDialog.Builder(context).setTitle("取消原因").setItems(CANCEL_REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JRequest.getJiaojiApi().cancelOrder(order.id, CANCEL_REASONS[which])
                                .enqueue(RunOrderActions.<BaseData>done(context));
                    }
                }).show();
                break;
            case R.id.btn_refund:
                JRequest.getJiaojiApi().applyRefund(order.id, 1).enqueue(RunOrderActions.<BaseData>done(context));
                break;
        }
    }

    /**
     * Generic so each call site can name its response type, such as BaseData<String> for the
     * payment. The body is never read; success only posts the event.
     */
    private static <T extends BaseData> RetrofitCallback<T> done(final Context context) {
        return new RetrofitCallback<T>(context) {
            @Override
            public void onSuccess(Response<T> response) {
                EventBus.getDefault().post(new RunOrderListEvent());
            }

            @Override
            public void onError(String err) {
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
            }
        };
    }
}
