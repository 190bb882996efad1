/*
 * Builds the shop's home screen. A grid of nine area cells opens the activity at the same index of
 * AREAS, and a two-row list leads to message settings or logout. onCreate wires both views, starts
 * the push SDK and then calls loadUser, which caches the shop user under "userInfo" and closes the
 * screen when the server reports no session. Logout shows a progress dialog and asks the server to
 * end the session; on success it removes the same cached key and opens LoginActivity.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.HomeItemData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.HomeListAdapter;
import com.app.jiaojishop.ui.adapter.MeListAdapter;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.UIUtils;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 首页: the nine areas of the shop and the "me" list. Without a session the user is sent to
 * LoginActivity.
 */
public class MainActivity extends AppCompatActivity {
    GridView gvHome;
    ListView lvMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.app_name);
        findViewById(R.id.ib_back).setVisibility(View.GONE);
        gvHome = (GridView) findViewById(R.id.gv_home);
        lvMe = (ListView) findViewById(R.id.lv_me);

        // The order of these cells is the position openArea uses to index AREAS. Adding or moving
        // a cell without changing AREAS to match opens the wrong screen, and a tenth cell would
        // throw ArrayIndexOutOfBoundsException.
        ArrayList<HomeItemData> homeItems = new ArrayList<>();
        homeItems.add(new HomeItemData("新订单", R.drawable.icon_home_order));
        homeItems.add(new HomeItemData("财务管理", R.drawable.icon_home_finance));
        homeItems.add(new HomeItemData("闪付订单", R.drawable.icon_home_quick));
        homeItems.add(new HomeItemData("跑腿", R.drawable.icon_home_run));
        homeItems.add(new HomeItemData("店铺维护", R.drawable.icon_home_shop));
        homeItems.add(new HomeItemData("商品管理", R.drawable.icon_home_goods));
        homeItems.add(new HomeItemData("团购券", R.drawable.icon_home_ticket));
        homeItems.add(new HomeItemData("评价管理", R.drawable.icon_home_comment));
        homeItems.add(new HomeItemData("公告", R.drawable.icon_home_anno));
        gvHome.setAdapter(new HomeListAdapter(this, homeItems));
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openArea(position);
            }
        });

        ArrayList<String> meItems = new ArrayList<>();
        meItems.add("消息设置");
        meItems.add("退出登录");
        lvMe.setAdapter(new MeListAdapter(this, meItems));
        lvMe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first row, 消息设置; any other position, here only row 1, logs
                // out.
                if (position == 0) {
                    startActivity(new Intent(MainActivity.this, MesSettingActivity.class));
                } else {
                    logout();
                }
            }
        });

        // The push SDK gets the application context, which outlives this activity.
        PushManager.getInstance().initialize(getApplicationContext());
        // The reply arrives asynchronously and only writes the cache, shows a toast or finishes
        // the screen, so it needs the views set up above.
        loadUser();
    }

    /**
     * The area each home cell opens, in the order of the cells.
     */
    static final Class<?>[] AREAS = {NewOrderActivity.class, FinanceManageActivity.class,
            NewQulickOrderActivity.class, RunOrderActivity.class, ShopMainTainActivity.class, GoodsActivity.class,
            GrouponActivity.class, CommentActivity.class, AnnoActivity.class};

    /**
     * Example: tapping the fourth cell gives position 3, which starts RunOrderActivity.
     */
    void openArea(int position) {
        startActivity(new Intent(this, AREAS[position]));
    }

    private void loadUser() {
        JRequest.getShopApi().show().enqueue(new RetrofitCallback<BaseData<UserInfoData>>(this) {
            @Override
            public void onSuccess(Response<BaseData<UserInfoData>> response) {
                // Stored under the key that logout removes.
                SpUtils.putBean("userInfo", response.body().data);
            }

            @Override
            public void onError(String err) {
                Toast.makeText(MainActivity.this, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUserNoLogin(Response<BaseData<UserInfoData>> response) {
                // The base class's no-login handling runs first, then finish() closes the home
                // screen.
                super.onUserNoLogin(response);
                finish();
            }
        });
    }

    private void logout() {
        // Both callbacks below dismiss this dialog.
        UIUtils.showPdialog(this);
        JRequest.getShopApi().LogoutOut().enqueue(new RetrofitCallback<BaseData>(this) {
            @Override
            public void onSuccess(Response<BaseData> response) {
                UIUtils.dismissPdialog();
                // The cached user is dropped along with the session. finish() keeps Back from
                // returning to the home screen once LoginActivity opens.
                SpUtils.remove("userInfo");
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onError(String err) {
                UIUtils.dismissPdialog();
                Toast.makeText(MainActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
