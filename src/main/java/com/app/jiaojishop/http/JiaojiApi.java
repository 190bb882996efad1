/*
 * Declares the Retrofit endpoints of the Jiaoji service for orders: pricing, creating, paying,
 * cancelling, refunding, confirming receipt and deleting orders, plus site work times, run goods,
 * server time and a login lookup. JRequest.getJiaojiApi creates it with a Gson converter and an
 * RxJava call adapter. That adapter is what lets serverTime return an Observable while every other
 * method returns a Call. Raw BaseData is declared where callers read only the envelope and no
 * typed data.
 */
package com.app.jiaojishop.http;

import com.app.jiaojishop.bean.AliPayData;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.CalOrderData;
import com.app.jiaojishop.bean.CalculatePriceData;
import com.app.jiaojishop.bean.RunGoodData;
import com.app.jiaojishop.bean.SendTimeData;
import com.app.jiaojishop.bean.SubOrderData;
import com.app.jiaojishop.bean.WxPayData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface JiaojiApi {
    @FormUrlEncoded
    @POST("api/pay/update")
    Call<BaseData> update(@Field("id") String id, @Field("tradeNo") String no);

    /**
     * The order is sent as a JSON body, and the reply data is parsed as a String.
     */
    @POST("api/order/addOrder")
    Call<BaseData<String>> addOrder(@Body SubOrderData orderData);

    /**
     * Posts the same kind of JSON body as addOrder, but only returns the computed price data and
     * creates no order.
     */
    @POST("api/order/calculatePrice")
    Call<BaseData<CalculatePriceData>> calculatePrice(@Body CalOrderData calOrderData);

    /**
     * 获取服务器时间
     */
    @GET("api/system/serverTime")
    Observable<BaseData> serverTime();

    /**
     * Query-string GETs, where siteId selects the site whose data is returned.
     */
    @GET("api/shop/getWorkTimeRun")
    Call<BaseData<SendTimeData>> getWorkTimeRun(@Query("siteId") String siteId);

    @GET("api/run/getRunGood")
    Call<BaseData<RunGoodData>> getRunGood(@Query("siteId") String siteId,
                                           @Query("type") int type);

    /**
     * JiaojiPay, ToPay and WToPay post the same form to the same path and differ only in how Gson
     * parses the data: as a String, an AliPayData.AliPay or a WxPayData.WxPay. The caller must
     * pick the method that matches the payChannel it sends; otherwise the data will not fit the
     * declared type.
     */
    @FormUrlEncoded
    @POST("api/pay/pay")
    Call<BaseData<String>> JiaojiPay(@Field("orderId") String orderId,
                                     @Field("payChannel") int payChannel,
                                     @Field("money") double money,
                                     @Field("isWithAccountMoney") int isWithAccountMoney);

    @FormUrlEncoded
    @POST("api/pay/pay")
    Call<BaseData<AliPayData.AliPay>> ToPay(@Field("orderId") String orderId,
                                            @Field("payChannel") int payChannel,
                                            @Field("money") double money,
                                            @Field("isWithAccountMoney") int isWithAccountMoney);

    @FormUrlEncoded
    @POST("api/pay/pay")
    Call<BaseData<WxPayData.WxPay>> WToPay(@Field("orderId") String orderId,
                                           @Field("payChannel") int payChannel,
                                           @Field("money") double money,
                                           @Field("isWithAccountMoney") int isWithAccountMoney);

    @FormUrlEncoded
    @POST("api/order/cancelOrder")
    Call<BaseData> cancelOrder(@Field("id") String id,
                               @Field("cancelReason") String cancelReason);

    @GET("api/user/loginUser")
    Call<BaseData> getShopId(@Query("id") String id);

    @FormUrlEncoded
    @POST("api/order/applyRefund")
    Call<BaseData> applyRefund(@Field("id") String id,
                               @Field("refundReason") int reason);

    @FormUrlEncoded
    @POST("api/order/confirmReceive")
    Call<BaseData> confirmReceive(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/order/deleteOrder")
    Call<BaseData> deleteOrder(@Field("id") String id);
}
