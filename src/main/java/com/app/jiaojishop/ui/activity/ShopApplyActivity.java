/*
 * Collects a new shop's application and sends it with saveShopApproval. The map position comes
 * from SelectPositionActivity as result code 116 with address, addressDet, lat and lng; the site
 * comes from SitePickerActivity, which is given that position's lat and lng, so a site can only be
 * chosen after a position. onActivityResult stores both picks in fields, and apply checks the
 * required inputs in a fixed order before building the request.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;

import retrofit2.Response;

/**
 * 申请入驻: a new shop's application, with its map position and its site.
 */
public class ShopApplyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult tells apart; each is paired with a different result code
     * check.
     */
    static final int PICK_POSITION = 1;
    static final int PICK_SITE = 2;
    /**
     * Null until a position is picked; it gates both the site picker and apply.
     */
    String mapAddress;
    double lat;
    double lng;
    /**
     * Null until a site is picked; apply refuses to send without it.
     */
    String siteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_apply);
        ((TextView) findViewById(R.id.tv_title)).setText("申请入驻");
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.tv_map_position).setOnClickListener(this);
        findViewById(R.id.tv_site).setOnClickListener(this);
        findViewById(R.id.btn_apply).setOnClickListener(this);
    }

    /**
     * Reads the EditText with this id, trimmed of surrounding whitespace.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_map_position:
                startActivityForResult(new Intent(this, SelectPositionActivity.class), PICK_POSITION);
                break;
            case R.id.tv_site:
                if (mapAddress == null) {
                    Toast.makeText(this, "请先选择地图位置", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(this, SitePickerActivity.class)
                            .putExtra("lat", lat).putExtra("lng", lng), PICK_SITE);
                }
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectPositionActivity answers with 116, not RESULT_OK, so that code is checked here;
        // any other result, such as backing out, keeps the previous pick.
        if (requestCode == PICK_POSITION && resultCode == 116) {
            // Address "A" and addressDet "B" give "A B"; lat and lng fall back to 0 when absent.
            mapAddress = data.getStringExtra("address") + " " + data.getStringExtra("addressDet");
            lat = data.getDoubleExtra("lat", 0);
            lng = data.getDoubleExtra("lng", 0);
            ((TextView) findViewById(R.id.tv_map_position)).setText(mapAddress);
        } else if (requestCode == PICK_SITE && resultCode == RESULT_OK) {
            siteId = data.getStringExtra("siteId");
            ((TextView) findViewById(R.id.tv_site)).setText(data.getStringExtra("siteName"));
        }
    }

    private void apply() {
        // The first missing item wins and only its message shows, checked in order: name, phone,
        // address, map position, then site.
        String missing = StringUtils.checkStrIsNull(text(R.id.et_shop_name)) ? "请填写店铺名称"
                : StringUtils.checkStrIsNull(text(R.id.et_contact_phone)) ? "请填写联系电话"
                : StringUtils.checkStrIsNull(text(R.id.et_address)) ? "请填写详细地址"
                : mapAddress == null ? "请选择地图位置"
                : siteId == null ? "请选择站点" : null;
        if (missing != null) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
            return;
        }
        // Type is 2 when rb_arrive is checked and 1 otherwise, including when no button is
        // checked.
        int type = ((RadioGroup) findViewById(R.id.rg_shop_type)).getCheckedRadioButtonId() == R.id.rb_arrive ? 2 : 1;
        JRequest.getShopApi().saveShopApproval(siteId, text(R.id.et_shop_name), text(R.id.et_contact_phone),
                text(R.id.et_address), mapAddress, lat, lng, type, text(R.id.et_code))
                .enqueue(new RetrofitCallback<BaseData>(this) {
                    @Override
                    public void onSuccess(Response<BaseData> response) {
                        // On success the server's description is shown and the screen stays open.
                        Toast.makeText(ShopApplyActivity.this, response.body().description, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(ShopApplyActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
