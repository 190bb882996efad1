/*
 * Exercises push handling end to end by sending the push SDK's broadcast to the app's own receiver
 * and inspecting the resulting notification. It covers sound, vibration and tap targets per event
 * code, EventBus delivery, receipts reported to the test server, client-id storage and its use at
 * the next sign-in. It also checks that the message-setting switches persist across restarts and
 * that notices are listed and opened. Each test starts from TestServer.fresh and a new sign-in,
 * and the server handle is kept to read its state and recorded requests.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.PushData;
import com.app.jiaojishop.ui.activity.AnnoActivity;
import com.app.jiaojishop.ui.activity.CommentMesActivity;
import com.app.jiaojishop.ui.activity.FinanceMesActivity;
import com.app.jiaojishop.ui.activity.MesSettingActivity;
import com.app.jiaojishop.ui.activity.NewOrderActivity;
import com.app.jiaojishop.ui.activity.NewQulickOrderActivity;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.view.ShSwitchView;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private ShopServer server;

    /**
     * An EventBus subscriber that keeps only the most recent PushData it receives. It must be
     * registered for posts to reach it.
     */
    public static class Catcher {
        public PushData last;

        @Subscribe
        public void on(PushData data) {
            last = data;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        StartAndSignInTest.signIn();
    }

    private static void broadcast(Intent extras) {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the package restricts delivery to this app's receivers. Idling the main looper
        // then runs the receiver before this method returns, so callers can inspect its effects
        // straight away.
        app.sendBroadcast(extras.setAction("com.igexin.sdk.action.com.app.jiaojishop").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a message broadcast (action 10001) whose JSON payload is built from the arguments. For
     * example, push(1, 1, 1) carries pushId "p1", title "标题1", event 1, sound on, vibration on and
     * clear on. It returns the notification posted under id 1000, so every call reads back the
     * latest one.
     */
    private static Notification push(int event, int isSound, int isClear) {
        String payload = "{\"pushId\":\"p" + event + "\",\"title\":\"标题" + event + "\",\"text\":\"内容\",\"event\":"
                + event + ",\"isSound\":" + isSound + ",\"isVibrate\":1,\"isClear\":" + isClear + "}";
        broadcast(new Intent().putExtra("action", 10001).putExtra("payload", payload.getBytes())
                .putExtra("taskid", "t").putExtra("messageid", "m"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1000);
    }

    private static String target(Notification notification) {
        // Reads the activity class that tapping the notification would open, from the intent saved
        // inside its PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void newOrderPushNotifiesWithSoundAndVibrationSettings() throws Exception {
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        Notification first = push(1, 1, 1);
        // The catcher is unregistered right after the first push, so only that push's PushData is
        // recorded.
        EventBus.getDefault().unregister(catcher);
        assertEquals("p1", catcher.last.pushId);
        assertEquals("标题1", first.extras.getString(Notification.EXTRA_TITLE));
        assertTrue("Android 8+ drops a notification without a channel when the app targets 26 or more",
                first.getChannelId() != null || RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion
                        < Build.VERSION_CODES.O);
        assertEquals(NewOrderActivity.class.getName(), target(first));
        assertEquals("android.resource://com.app.jiaojishop/raw/new_order", first.sound.toString());
        assertArrayEquals(new long[]{0}, first.vibrate);

        // Toggles the long-reminder and vibrate switches from their defaults. The next push of the
        // same event must then use the long sound and the repeating vibration pattern instead of
        // new_order and {0}.
        MesSettingActivity settings = Robolectric.buildActivity(MesSettingActivity.class).setup().get();
        settings.findViewById(R.id.sv_long_remind).performClick();
        settings.findViewById(R.id.sv_vibrate).performClick();
        Notification second = push(1, 1, 1);
        assertEquals("android.resource://com.app.jiaojishop/raw/new_order_long", second.sound.toString());
        assertArrayEquals(new long[]{0, 2000, 1000, 2000, 1000, 2000}, second.vibrate);
        // One receipt is expected per push, so two pushes give two. The first receipt carries the
        // first push's pushId as uid.
        TestServer.waitUntil(() -> server.state().has("receipts") && server.state().getAsJsonArray("receipts").size() == 2);
        JsonObject receipt = server.state().getAsJsonArray("receipts").get(0).getAsJsonObject();
        assertEquals("p1", receipt.get("uid").getAsString());
        assertEquals("10001", receipt.get("shopId").getAsString());
    }

    @Test
    public void otherEventsOpenTheirScreensAndClearOrOutOfRangeBranch() {
        // Event 2 opens finance messages and event 3 opens comment messages. With isSound 1 and
        // isClear 1, event 3 gets the system default sound and auto-cancels on tap.
        assertEquals(FinanceMesActivity.class.getName(), target(push(2, 1, 1)));
        Notification comment = push(3, 1, 1);
        assertEquals(CommentMesActivity.class.getName(), target(comment));
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, comment.sound);
        assertTrue((comment.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // isSound 0 and isClear 0 leave the notification silent and not auto-cancelled, while
        // event 4 still opens the quick-order list.
        Notification quick = push(4, 0, 0);
        assertEquals(NewQulickOrderActivity.class.getName(), target(quick));
        assertNull(quick.sound);
        assertEquals(0, quick.flags & Notification.FLAG_AUTO_CANCEL);
        // An event code outside 1 to 4 gets neither a tap target nor a sound, even with isSound
        // set to 1.
        Notification unknown = push(5, 1, 1);
        assertNull(unknown.contentIntent);
        assertNull(unknown.sound);
    }

    @Test
    public void clientIdIsStoredAndSentAtNextSignIn() throws Exception {
        assertTrue(SpUtils.getString("cid", "").length() > 0);
        // Action 10002 delivers a new client id, which is stored under the "cid" key and replaces
        // the one saved during setUp's sign-in.
        broadcast(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-123"));
        assertEquals("cid-123", SpUtils.getString("cid", null));
        // Clearing the recorded requests makes index 0 the first request of the next sign-in,
        // whose "id" form field must carry the stored client id.
        server.requests.clear();
        StartAndSignInTest.signIn();
        assertEquals("cid-123", server.requests.get(0).form.get("id"));
    }

    @Test
    public void switchesKeepTheirStateAcrossRestart() {
        MesSettingActivity first = Robolectric.buildActivity(MesSettingActivity.class).setup().get();
        first.findViewById(R.id.sv_vibrate).performClick();
        // A second activity instance reads the saved switch state. Vibrate has been turned on,
        // while long reminder was never touched and stays off.
        MesSettingActivity second = Robolectric.buildActivity(MesSettingActivity.class).setup().get();
        assertTrue(((ShSwitchView) second.findViewById(R.id.sv_vibrate)).isOn());
        assertTrue(!((ShSwitchView) second.findViewById(R.id.sv_long_remind)).isOn());
    }

    @Test
    public void noticesListAndOpen() throws Exception {
        AnnoActivity activity = Robolectric.buildActivity(AnnoActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_list);
        TestServer.waitUntil(() -> list.getCount() == 2);
        // The ListView is never laid out, so the row is built directly through the adapter to read
        // its title.
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_anno_title);
        assertEquals("元旦营业安排", title.getText().toString());
        shadowOf(list).performItemClick(1);
        // The notice detail dialog appears only after a further server response, so the test waits
        // for an AlertDialog before reading its message.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("系统升级"));
    }
}
