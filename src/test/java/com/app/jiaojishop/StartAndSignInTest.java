/*
 * Covers starting the app and the session. With no session, the launcher's MainActivity hands off
 * to LoginActivity. Signing in with the seed account opens the home grid and the me list and
 * stores the user, while a wrong password or an empty field keeps the login screen. Logout ends
 * only this device's session. signIn is shared with other test classes to reach a signed-in state,
 * and a second, plain OkHttpClient plays another phone.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.ui.activity.AnnoActivity;
import com.app.jiaojishop.ui.activity.LoginActivity;
import com.app.jiaojishop.ui.activity.MainActivity;
import com.app.jiaojishop.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Resolves the launcher entry the manifest declares, so tests start MainActivity the way the
     * home screen would.
     */
    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.jiaojishop");
    }

    /** Signs the seed account in through the login screen and returns the home it opens. */
    static MainActivity signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes itself once the reply is handled; only then is its next activity
        // recorded.
        TestServer.waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home activity is built from the recorded intent, so any extras that login passed
        // along reach it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void appStartWithoutSessionLandsOnLogin() throws Exception {
        // msgApi is expected to be set by application start, before any activity runs.
        assertNotNull(JjShopApplication.msgApi);
        Intent launch = launcherIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // With no stored session, MainActivity finishes and starts login instead of showing home.
        TestServer.waitUntil(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signInOpensHomeWithNineCellsAndMeList() throws Exception {
        MainActivity main = signIn();
        // Waits for the home screen's requests after login so that the stored user is in place.
        TestServer.waitUntil(() -> server.requests.size() >= 3);
        GridView grid = main.findViewById(R.id.gv_home);
        assertEquals(9, grid.getAdapter().getCount());
        ListView me = main.findViewById(R.id.lv_me);
        assertEquals("退出登录", me.getAdapter().getItem(1));
        assertEquals("10001", ((UserInfoData) SpUtils.getBean("userInfo")).id);
        // Grid cell 8, the last of nine, opens AnnoActivity.
        shadowOf(grid).performItemClick(8);
        assertEquals(AnnoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsDescriptionAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        // The toast shows the server's description for the failed login.
        TestServer.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyFieldIsReportedAndNothingSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No dialog and no request: the empty password is caught before any progress dialog or
        // network call.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void logoutEndsThisSessionOnlyAndOpensLogin() throws Exception {
        // A plain OkHttpClient keeps no cookies, so the session from its own login is copied from
        // Set-Cookie up to the first ';' and sent by hand.
        OkHttpClient otherPhone = new OkHttpClient();
        String otherSession = otherPhone.newCall(new Request.Builder().url(server.url() + "api/login/login2")
                .post(new FormBody.Builder().add("phone", "13800138000").add("password", "123456").build())
                .build()).execute().header("Set-Cookie").split(";")[0];
        MainActivity main = signIn();
        TestServer.waitUntil(() -> SpUtils.getBean("userInfo") != null);
        ListView me = main.findViewById(R.id.lv_me);
        shadowOf(me).performItemClick(1);
        TestServer.waitUntil(main::isFinishing);
        // Logout clears the stored user as well as ending the session.
        assertNull(SpUtils.getBean("userInfo"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Relaunching from the launcher must land on login again, so no session survives on this
        // device.
        Activity restarted = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup().get();
        TestServer.waitUntil(restarted::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
        // The other phone's session still works after logout: show.do answers it with the
        // account's phone number.
        String shown = otherPhone.newCall(new Request.Builder().url(server.url() + "api/login/show.do")
                .header("Cookie", otherSession).build()).execute().body().string();
        assertTrue(shown, shown.contains("13800138000"));
    }
}
