/*
 * Builds and caches the Retrofit service proxies for the shop, Jiaoji and comment APIs. Every
 * request passes through one header interceptor that sets app, version, platform, device, OS and
 * device-id headers. Cookies persist through a SharedPreferences-backed jar. Each getter creates
 * its proxy on the first call, under one shared lock, and returns that same instance afterwards.
 * ShopApi and CommentApi share one OkHttpClient, while JiaojiApi uses a second client configured
 * the same way. The base URL is read only when a proxy is created, so a later change to it does
 * not reach a proxy that already exists.
 */
package com.app.jiaojishop.http;

import com.app.jiaojishop.JjShopApplication;
import com.app.jiaojishop.common.CommentConstant;
import com.app.jiaojishop.common.Constant;
import com.app.jiaojishop.common.JiaojiConstant;
import com.app.jiaojishop.utils.AppUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JRequest {

    /**
     * Version, device and device-id values are read from the application context on every request,
     * not cached.
     */
    private static final Interceptor HEADER_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // header() replaces any existing value of the same name, so running this interceptor
            // twice still leaves one copy of each header.
            request = request.newBuilder()
                    .header("app", "shop")
                    .header("version", AppUtils.getVerName(JjShopApplication.getContext()))
                    .header("platform", "Android")
                    .header("device", AppUtils.getDeviceName())
                    .header("os", AppUtils.getDeviceVersion())
                    .header("tid", AppUtils.getDeviceID(JjShopApplication.getContext()))
                    .build();
            return chain.proceed(request);
        }
    };

    /**
     * The interceptor is added at both the application and network levels; because it replaces
     * headers rather than appending them, the duplication does not repeat values.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(HEADER_INTERCEPTOR)
            .addInterceptor(HEADER_INTERCEPTOR)
            .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(JjShopApplication.getContext())))
            .build();

    /**
     * A separate client instance with its own in-memory cookie cache, used only by getJiaojiApi.
     */
    private static OkHttpClient jiaojiclient = new OkHttpClient.Builder()
            .addNetworkInterceptor(HEADER_INTERCEPTOR)
            .addInterceptor(HEADER_INTERCEPTOR)
            .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(JjShopApplication.getContext())))
            .build();

    private static ShopApi shopApi = null;
    /**
     * One lock guards all three lazy fields, so concurrent first calls build each proxy only once.
     */
    private static final Object monitor = new Object();

    public static ShopApi getShopApi() {
        synchronized (monitor) {
            if (shopApi == null) {
                shopApi = new Retrofit.Builder()
                        .baseUrl(Constant.getShopUrl())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build().create(ShopApi.class);
            }
            return shopApi;
        }
    }

    /**
     * Null until the first call to getJiaojiApi creates it.
     */
    private static JiaojiApi jiaojiApi = null;

    public static JiaojiApi getJiaojiApi() {
        synchronized (monitor) {
            if (jiaojiApi == null) {
                jiaojiApi = new Retrofit.Builder()
                        .baseUrl(JiaojiConstant.getJiaojiUrl())
                        .client(jiaojiclient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build().create(JiaojiApi.class);
            }
            return jiaojiApi;
        }
    }

    private static CommentApi commentApi = null;

    public static CommentApi getCommentApi(){
        synchronized (monitor){
            if(commentApi == null){
                // Reuses the shop client, so comment requests share the shop requests' cookie
                // cache and connection pool.
                commentApi = new Retrofit.Builder()
                        .baseUrl(CommentConstant.getCommentUrl())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build().create(CommentApi.class);
            }
            return commentApi;
        }
    }

}
