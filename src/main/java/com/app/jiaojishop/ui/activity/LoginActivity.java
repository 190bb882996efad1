/*
 * Signs the user in with two requests in a row: Login with phone, password and the stored "cid"
 * value, then show, whose user data is saved under "userInfo" before MainActivity opens and this
 * screen finishes. A progress dialog covers both requests and is dismissed at whichever step ends
 * the chain. The apply link opens ShopApplyActivity instead.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;

import retrofit2.Response;

/**
 * 登录: phone and password, then the signed-in user is fetched and kept before the home opens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        findViewById(R.id.ib_back).setVisibility(View.GONE);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_apply).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_apply:
                startActivity(new Intent(this, ShopApplyActivity.class));
                break;
        }
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        // The phone is trimmed but the password is taken as typed, so spaces in it count.
        String password = etPassword.getText().toString();
        if (StringUtils.checkStrIsNull(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.checkStrIsNull(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        UIUtils.showPdialog(this);
        // The stored cid is sent with the login; when none was saved, an empty string is sent.
        JRequest.getShopApi().Login(phone, password, SpUtils.getString("cid", ""))
                .enqueue(new RetrofitCallback<BaseData>(this) {
                    @Override
                    public void onSuccess(Response<BaseData> response) {
                        // The dialog stays open here; showUser dismisses it on either outcome.
                        showUser();
                    }

                    @Override
                    public void onError(String err) {
                        UIUtils.dismissPdialog();
                        Toast.makeText(LoginActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showUser() {
        JRequest.getShopApi().show().enqueue(new RetrofitCallback<BaseData<UserInfoData>>(this) {
            @Override
            public void onSuccess(Response<BaseData<UserInfoData>> response) {
                UIUtils.dismissPdialog();
                // The user is written to preferences before MainActivity starts.
                SpUtils.putBean("userInfo", response.body().data);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish removes the login screen from the back stack, so pressing back from the
                // home does not return here.
                finish();
            }

            @Override
            public void onError(String err) {
                UIUtils.dismissPdialog();
                Toast.makeText(LoginActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
