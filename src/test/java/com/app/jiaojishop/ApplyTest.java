/*
 * Robolectric tests for the shop application path. The form opened from the login screen is
 * checked for client-side validation, filled in, given a map position and a site from the picker,
 * and submitted; a second submit checks that the server refuses a repeated phone number. A second
 * test checks the site picker's letter sections and its letter index.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.LoginActivity;
import com.app.jiaojishop.ui.activity.ShopApplyActivity;
import com.app.jiaojishop.ui.activity.SitePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    /**
     * Builds the picker from the given intent and waits for its 11 adapter items, which include
     * letter headers such as those at positions 0 and 8 in the grouping test.
     */
    private static SitePickerActivity picker(Intent intent) throws Exception {
        SitePickerActivity picker = Robolectric.buildActivity(SitePickerActivity.class, intent).setup().get();
        RecyclerView sites = picker.findViewById(R.id.rv_sites);
        TestServer.waitUntil(() -> sites.getAdapter().getItemCount() == 11);
        return picker;
    }

    @Test
    public void applyWithPositionAndSiteThenRefuseSamePhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_apply).performClick();
        ShopApplyActivity form = Robolectric.buildActivity(ShopApplyActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.btn_apply).performClick();
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        // No request reached the server, so the missing-name check runs in the form before any
        // network call.
        assertEquals(0, server.requests.size());
        ((EditText) form.findViewById(R.id.et_shop_name)).setText("新开小馆");
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13600000000");
        ((EditText) form.findViewById(R.id.et_address)).setText("中山路30号");

        form.findViewById(R.id.tv_map_position).performClick();
        Intent position = shadowOf(form).getNextStartedActivityForResult().intent;
        // The position result is delivered by hand under code 116, carrying address text and
        // coordinates as extras.
        shadowOf(form).receiveResult(position, 116, new Intent().putExtra("address", "人民广场")
                .putExtra("addressDet", "中山路1号").putExtra("lat", 34.7466).putExtra("lng", 113.6253));
        form.findViewById(R.id.tv_site).performClick();
        Intent site = shadowOf(form).getNextStartedActivityForResult().intent;
        // Robolectric does not run the activity started for a result. The test builds the picker
        // from that intent and later passes the picker's result intent back to the form itself.
        SitePickerActivity picker = picker(site);
        RecyclerView sites = picker.findViewById(R.id.rv_sites);
        // Rows get view holders only once laid out; findViewHolderForAdapterPosition returns null
        // for rows that are not.
        GoodsTest.layOut(sites, 5000);
        sites.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("s2", shadowOf(picker).getResultIntent().getStringExtra("siteId"));
        shadowOf(form).receiveResult(site, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("郑州金水区站", ((TextView) form.findViewById(R.id.tv_site)).getText().toString());

        form.findViewById(R.id.btn_apply).performClick();
        TestServer.waitUntil(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("s2", server.state().getAsJsonArray("applications").get(0).getAsJsonObject().get("siteId").getAsString());
        // The same phone number is submitted again, and the server's refusal toast is awaited.
        form.findViewById(R.id.btn_apply).performClick();
        TestServer.waitUntil(() -> "该手机号已提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sitesAreGroupedAndLetterJumpsToSection() throws Exception {
        SitePickerActivity picker = picker(new Intent().putExtra("lat", 34.7466).putExtra("lng", 113.6253));
        RecyclerView sites = picker.findViewById(R.id.rv_sites);
        GoodsTest.layOut(sites, 5000);
        assertEquals("E", ((TextView) sites.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("Z", ((TextView) sites.findViewHolderForAdapterPosition(8).itemView).getText().toString());
        ViewGroup letters = picker.findViewById(R.id.ll_letters);
        assertEquals(5, letters.getChildCount());
        // Laid out with 60, so only a few rows fit. After tapping the fourth letter, the first
        // visible row is 6, the start of that letter's section.
        GoodsTest.layOut(sites, 60);
        letters.getChildAt(3).performClick();
        GoodsTest.layOut(sites, 60);
        assertEquals(6, ((LinearLayoutManager) sites.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
