/*
 * Checks the shop-maintenance screen against the test server. Each tab fragment shows its own open
 * status and list of opening periods. The status toggle switches both text and lamp icon. Periods
 * are added, edited and deleted through pairs of time-picker dialogs, and the server rejects
 * overlaps and reversed ranges, which are shown as toasts. Every check polls with waitUntil
 * because the screen fills from server replies.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.ShopMainTainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopMaintainTest {
    private ShopMainTainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
        activity = Robolectric.buildActivity(ShopMainTainActivity.class).setup().get();
    }

    private View tab(int index) {
        // Each tab is a fragment of the activity; indexes 0 and 1 match the tab layout's first and
        // second child.
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static String status(View tab) {
        return ((TextView) tab.findViewById(R.id.tv_status)).getText().toString();
    }

    private static String period(View tab, int position) {
        ListView list = tab.findViewById(R.id.lv_arrive);
        // Builds a fresh row through the adapter with no convert view, so the text follows the
        // adapter's current data even if the ListView has not laid out again.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_time)).getText().toString();
    }

    private static int periods(View tab) {
        return ((ListView) tab.findViewById(R.id.lv_arrive)).getCount();
    }

    /**
     * Takes the newest dialog, so callers must open the picker first; idling after the positive
     * click lets the next picker or request start.
     */
    private static void pick(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The opening time is picked first, then the closing time, each on the hour.
     */
    private static void addPeriod(View tab, int open, int close) {
        tab.findViewById(R.id.rl_addtime).performClick();
        pick(open, 0);
        pick(close, 0);
    }

    @Test
    public void eachTypeShowsItsOwnStatusAndHours() throws Exception {
        TestServer.waitUntil(() -> periods(tab(0)) == 2 && status(tab(0)).length() > 0);
        assertEquals("营业中", status(tab(0)));
        assertEquals("09:00-14:00", period(tab(0), 0));
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        TestServer.waitUntil(() -> periods(tab(1)) == 1 && status(tab(1)).length() > 0);
        assertEquals("休息中", status(tab(1)));
        assertEquals("10:00-22:00", period(tab(1), 0));
        assertEquals(View.VISIBLE, tab(1).getVisibility());
    }

    @Test
    public void statusSwitchesWithTextAndLamp() throws Exception {
        View takeout = tab(0);
        TestServer.waitUntil(() -> status(takeout).equals("营业中"));
        takeout.findViewById(R.id.tv_status_change).performClick();
        TestServer.waitUntil(() -> status(takeout).equals("休息中"));
        ImageView lamp = takeout.findViewById(R.id.im_lamp);
        // getCreatedFromResId tells which drawable resource the lamp now shows.
        assertEquals(R.drawable.icon_lamp_off, shadowOf(lamp.getDrawable()).getCreatedFromResId());
        assertEquals("开始营业", ((TextView) takeout.findViewById(R.id.tv_status_change)).getText().toString());
        takeout.findViewById(R.id.tv_status_change).performClick();
        TestServer.waitUntil(() -> status(takeout).equals("营业中"));
        assertEquals(R.drawable.icon_lamp_on, shadowOf(lamp.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void periodsAreAddedChangedDeletedAndCheckedByServer() throws Exception {
        View takeout = tab(0);
        TestServer.waitUntil(() -> periods(takeout) == 2);
        addPeriod(takeout, 6, 8);
        TestServer.waitUntil(() -> periods(takeout) == 3);
        assertEquals("06:00-08:00", period(takeout, 2));

        ListView list = takeout.findViewById(R.id.lv_arrive);
        // The row's edit view reopens the two pickers for that period; 6:30 and 8:30 replace 6:00
        // and 8:00.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_edit).performClick();
        pick(6, 30);
        pick(8, 30);
        TestServer.waitUntil(() -> period(takeout, 2).equals("06:30-08:30"));
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_delete).performClick();
        TestServer.waitUntil(() -> periods(takeout) == 2);

        // 13:00-15:00 overlaps the seed period 09:00-14:00, and 23:00-22:00 ends before it starts;
        // the server rejects both, so the count stays at 2.
        addPeriod(takeout, 13, 15);
        TestServer.waitUntil(() -> "营业时间段重叠".equals(ShadowToast.getTextOfLatestToast()));
        addPeriod(takeout, 23, 22);
        TestServer.waitUntil(() -> "结束时间须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, periods(takeout));
    }
}
