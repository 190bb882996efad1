/*
 * Turns push broadcasts into shop notifications. onReceive reads the integer action from the
 * extras. For a payload, it acknowledges the message to the push SDK, parses the JSON into
 * PushData, posts it on EventBus, shows it through sendNotify and reports receipt to the shop
 * server. For a client id, it stores the id under "cid". sendNotify uses the notification manager
 * and the four PendingIntents built once in the constructor, and reads the "longRemind" and
 * "isVibrate" preferences that the message setting switches write.
 */
package com.app.jiaojishop.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.jiaojishop.JjShopApplication;
import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.PushData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.CommentMesActivity;
import com.app.jiaojishop.ui.activity.FinanceMesActivity;
import com.app.jiaojishop.ui.activity.NewOrderActivity;
import com.app.jiaojishop.ui.activity.NewQulickOrderActivity;
import com.app.jiaojishop.utils.SpUtils;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MesReceiver extends BroadcastReceiver {

    private NotificationManager messageNotificatioManager = null;// 消息通知
    /**
     * Every notification uses this one ID, so each new push replaces the one still showing instead
     * of stacking beside it.
     */
    private static final int messageNotificationID = 1000;
    private final PendingIntent newOrderPendingIntent;
    private final PendingIntent newSettlePendingIntent;
    private final PendingIntent newCommentPendingIntent;
    private final PendingIntent newQulickOrderIntent;

    /**
     * Builds the four tap targets once per receiver instance. Each wraps a different activity
     * class, so they stay distinct PendingIntents even though all use request code 0 and no flags.
     */
    public MesReceiver() {
        messageNotificatioManager = (NotificationManager) JjShopApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent newOrderIntent = new Intent(JjShopApplication.getContext(), NewOrderActivity.class);
        newOrderPendingIntent = PendingIntent.getActivity(JjShopApplication.getContext(), 0,
                newOrderIntent, 0);
        Intent newSettleIntent = new Intent(JjShopApplication.getContext(), FinanceMesActivity.class);
        newSettlePendingIntent = PendingIntent.getActivity(JjShopApplication.getContext(), 0,
                newSettleIntent, 0);
        Intent newCommentIntent = new Intent(JjShopApplication.getContext(), CommentMesActivity.class);
        newCommentPendingIntent = PendingIntent.getActivity(JjShopApplication.getContext(), 0,
                newCommentIntent, 0);
        Intent newQulickIntent = new Intent(JjShopApplication.getContext(), NewQulickOrderActivity.class);
        newQulickOrderIntent = PendingIntent.getActivity(JjShopApplication.getContext(), 0,
                newQulickIntent, 0);
    }

    /**
     * event picks the activity opened on tap and the sound source: 1 new order, 2 settlement, 3
     * comment, 4 quick order. Any other value gives a notification with no tap action and no sound
     * set here. A sound is added only when isSound equals 1.
     */
    private void sendNotify(String title, String text, int isSound, int isVibrate, int isClear, int event) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(JjShopApplication.getContext());
        builder.setContentTitle(title);//设置标题
        builder.setContentText(text);//设置内容
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        if(event == 1){
            builder.setContentIntent(newOrderPendingIntent);
            if (isSound==1){
                // The new-order tone depends on the long reminder switch; both tones are raw
                // resources of the app package.
                if(SpUtils.getBoolean("longRemind",false)){
                    builder.setSound(Uri.parse("android.resource://com.app.jiaojishop/raw/new_order_long"));
                }else {
                    builder.setSound(Uri.parse("android.resource://com.app.jiaojishop/raw/new_order"));
                }
            }
        } else if( event == 2){
            builder.setContentIntent(newSettlePendingIntent);
            if (isSound==1){
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        } else if( event == 3){
            builder.setContentIntent(newCommentPendingIntent);
            if (isSound==1){
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        }else if(event == 4){
            builder.setContentIntent(newQulickOrderIntent);
            if(isSound == 1){
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        }
        // The pattern alternates delay and on/off times: 0 ms wait, then three 2000 ms buzzes
        // separated by 1000 ms pauses, 8000 ms in all. The single-entry {0} pattern gives no
        // vibration.
        if (SpUtils.getBoolean("isVibrate",false)){
            builder.setVibrate(new long[]{0, 2000, 1000, 2000, 1000, 2000});
        }else {
            builder.setVibrate(new long[]{0});
        }
        // With isClear 1, a tap on the notification also dismisses it; any other value leaves it
        // showing after the tap.
        if (isClear ==1){
            builder.setAutoCancel(true);
        }else {
            builder.setAutoCancel(false);
        }
        messageNotificatioManager.notify(messageNotificationID, builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        // A missing action key reads as 0 and falls through to default.
        switch (bundle.getInt("action")) {

            case 10001:
                // 获取透传数据

                byte[] payload = bundle.getByteArray("payload");
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    // The bytes are decoded with the platform default charset and the JSON is
                    // mapped onto PushData. EventBus subscribers get the object before the
                    // notification is shown.
                    String data = new String(payload);
                    Log.e("MesReceiver", "data:" + data);
                    Gson gson = new Gson();
                    PushData pushData = gson.fromJson(data, PushData.class);
                    EventBus.getDefault().post(pushData);
                    sendNotify(pushData.title, pushData.text, pushData.isSound, pushData.isVibrate, pushData.isClear, pushData.event);
                    //成功收到推送，发给服务器
                    if(pushData.pushId != null){
                        UserInfoData userInfo = (UserInfoData) SpUtils.getBean("userInfo");
                        String id = null;
                        if(userInfo != null){
                            id =userInfo.id;
                        }
                        JRequest.getShopApi().getReceipt(pushData.pushId, id).enqueue(new RetrofitCallback<BaseData>(JjShopApplication.getContext()) {
                            @Override
                            public void onSuccess(Response<BaseData> response) {

                            }

                            @Override
                            public void onError(String message) {

                            }
                        });
                    }

                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                Log.e("MesReceiver", "cid:" + cid);
                // Saves the client id under "cid" so it outlives this broadcast.
                SpUtils.putString("cid", cid);
                break;

            default:
                break;
        }
    }
}
