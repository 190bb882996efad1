/*
 * Adapts Retrofit callbacks to a success/error pair by inspecting the BaseData envelope. An HTTP
 * error status or a transport failure yields onError with a fixed network-failure message.
 * Otherwise stateCode decides the outcome: "0000" calls onSuccess, "1015" calls onEasyLogin,
 * "1002" calls onUserNoLogin, and any other code calls onError with the server's description. When
 * stateCode is empty, responseCode is checked instead, and 0 means success.
 */
package com.app.jiaojishop.http;

import android.content.Context;
import android.content.Intent;

import com.app.jiaojishop.JjShopApplication;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.ui.activity.LoginActivity;
import com.app.jiaojishop.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T extends BaseData> implements Callback<T> {

    private Context context;

    public RetrofitCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response.isSuccessful()){
            if(StringUtils.checkStrIsNull(response.body().stateCode)){
                // A null responseCode counts as failure, so a body with neither code set goes to
                // onError.
                if(response.body().responseCode != null && response.body().responseCode.intValue() == 0){
                    onSuccess(response);
                }else{
                    onError(response.body().description);
                }
            }else {
                switch(response.body().stateCode){
                    case "0000":
                        onSuccess(response);
                        break;
                    case "1015":
                        onEasyLogin(response);
                        break;
                    case "1002":
                        onUserNoLogin(response);
                        break;
                    default:
                        onError(response.body().description);
                        break;
                }
            }
        }else{
            onError("网络连接失败");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError("网络连接失败");
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(String err);

    public void onUserNoLogin(Response<T> response) {
        //登录信息过期 跳转到登录页面
        if(context != JjShopApplication.getContext()){
            context.startActivity(new Intent(context, LoginActivity.class));
        }

    }

    /**
     * Does nothing by default; subclasses override it to react to state code 1015.
     */
    public void onEasyLogin(Response<T> response){

    }

}
