/*
 * Declares the shop client's HTTP endpoints as a Retrofit interface, so each method only describes
 * a request and Retrofit builds the implementation. The endpoints cover login and push binding,
 * shop settings, goods, orders, settlement, group-buy coupons, ads and announcements. Every path
 * is relative with no leading slash, so it is resolved against the base URL of the Retrofit
 * instance that creates this interface. Methods returning Call run only when the caller executes
 * or enqueues them. Methods returning rx.Observable need an RxJava 1 call adapter on that Retrofit
 * instance, and their request is sent only when the Observable is subscribed.
 */
package com.app.jiaojishop.http;

import com.app.jiaojishop.bean.AdData;
import com.app.jiaojishop.bean.AnnoDetData;
import com.app.jiaojishop.bean.AnnoListData;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.ComplaintBean;
import com.app.jiaojishop.bean.FinaOrderStatData;
import com.app.jiaojishop.bean.FinanceQuickData;
import com.app.jiaojishop.bean.GoodCateData;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.bean.ListFavorData;
import com.app.jiaojishop.bean.OpenTimeData;
import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.bean.OrderListAndStatusData;
import com.app.jiaojishop.bean.OrderListData;
import com.app.jiaojishop.bean.OrderStatData;
import com.app.jiaojishop.bean.QuiklyData;
import com.app.jiaojishop.bean.QulickPayData;
import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.bean.SettleCycleData;
import com.app.jiaojishop.bean.SettleDateData;
import com.app.jiaojishop.bean.SettleDetData;
import com.app.jiaojishop.bean.SettleListData;
import com.app.jiaojishop.bean.ShopDataEntity;
import com.app.jiaojishop.bean.ShopGoodStatusBean;
import com.app.jiaojishop.bean.ShopInfoData;
import com.app.jiaojishop.bean.ShopJsonArray;
import com.app.jiaojishop.bean.ShoptatusData;
import com.app.jiaojishop.bean.SiteData;
import com.app.jiaojishop.bean.SiteEntity;
import com.app.jiaojishop.bean.SwitchStatusData;
import com.app.jiaojishop.bean.TicketCheckData;
import com.app.jiaojishop.bean.TicketData;
import com.app.jiaojishop.bean.TicketManageData;
import com.app.jiaojishop.bean.TicketStateData;
import com.app.jiaojishop.bean.UnsettleOrderListData;
import com.app.jiaojishop.bean.UpdateData;
import com.app.jiaojishop.bean.UserInfoData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Most responses are wrapped in BaseData, and the type argument tells the converter how to parse
 * the payload. Methods declared with the raw BaseData give the converter no payload type, so
 * callers should rely only on the wrapper. Form fields and query values that are passed as null
 * are left out of the request by Retrofit rather than sent empty.
 */
public interface ShopApi {
    // 绑定推送设备id
    @POST("api/login/bindClientId.do")
    @FormUrlEncoded
    Call<BaseData> bindCid(@Field("cid") String cid);

    /**
     * Sends the same cid form field as bindCid, so a client should pass the value it bound
     * earlier.
     */
    @POST("api/login/unbindClientId.do")
    @FormUrlEncoded
    Call<BaseData> unBindCid(@Field("cid") String cid);

    @POST("api/login/logout.do")
    Call<BaseData> LogoutOut();

    /**
     * All five values are sent as form fields, so any structured payload must already be
     * serialized into the data string by the caller.
     */
    @POST("api/message/sendUserPushMessage")
    @FormUrlEncoded
    Call<BaseData> sendUserPushMessage(@Field("event") String event, @Field("title") String title
            , @Field("text") String text, @Field("userId") String userId, @Field("data") String data);

    /**
     * 检测更新接口
     *
     * @param equipment 设备
     */
    @POST("api/system/info")
    @FormUrlEncoded
    Call<BaseData<UpdateData>> update(@Field("id") String equipment);

    /**
     * The push client id is sent under the form key id, not cid. The result uses the raw BaseData,
     * so no typed payload comes back from this call.
     */
    @FormUrlEncoded
    @POST("api/login/login2")
    Call<BaseData> Login(
            @Field("phone") String phone,
            @Field("password") String pwd,
            @Field("id") String cid);

    /**
     * Posts the user id and shop id as two separate form fields named uid and shopId.
     */
    @FormUrlEncoded
    @POST("api/message/getReceipt")
    Call<BaseData> getReceipt(
            @Field("uid") String uid,
            @Field("shopId") String shopId);

	// 修改密码接口
	@FormUrlEncoded
	@POST("api/login/modPwd.do")
	Call<BaseData> modPwd(@Field("oldPassword") String oldPassword,
	                      @Field("newPassword") String newPassword,
	                      @Field("rePassword") String rePassword);

	/**
	 * Posts five fields, including the code received by phone as phoneValidateCode and a separate
	 * code field. Any of them passed as null is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("api/login/findBackPwd2")
	Call<BaseData> findBackPwd2(@Field("phone") String phone,
	                            @Field("code") String code,
	                            @Field("pwd") String pwd,
	                            @Field("phoneValidateCode") String phoneValidateCode,
	                            @Field("id") String id);

	// 根据券码查询团购券
	@FormUrlEncoded
	@POST("api/groupon/find.do")
	Call<BaseData<TicketData>> findCoupon(@Field("code") String code);

	/**
	 * Takes no arguments and sends no body. The server must find the user from the current
	 * session, and the reply is parsed as UserInfoData.
	 */
	@POST("api/login/show.do")
	Call<BaseData<UserInfoData>> show();


	/**
	 * Sends orderId as a query parameter; a null orderId drops the parameter from the URL.
	 */
	@GET("api/run/getRunOrder")
	Call<BaseData<RunOrderDataEntity>> getRunOrder(@Query("orderId") String orderId);

	//根据商家手机号 查询商家
	@GET("api/shop/getShopByPhone")
	Call<BaseData<List<ShopDataEntity>>> getShopByPhone(@Query("phone") String phone);

	//查询商家变更申请状态
	@POST("api/shop/queryShopChangeStatus")
	Call<BaseData<ShoptatusData>> queryShopChangeStatus();

	//  查询跑腿订单
	@GET("api/run/listRunOrder")
	Call<BaseData<List<RunOrderDataEntity>>> listRunOrder(@Query("beginDate") String beginDate,
	@Query("endDate") String endDate,
	@Query("status") int status,
	@Query("shopId") String shopId,
	@Query("page") int page
	);

	//保存商店开关状态
	@FormUrlEncoded
	@POST("api/shop/saveShopSwitch")
	Call<BaseData> saveShopSwitch(@Field("type") int type,
			@Field("siteId") String siteId,
			@Field("status") int status,
			@Field("id") String id);


	// ---------------------------------------------------------商家自动定义接口---------------------------------------------------------
	// 获取商品类别列表
	@GET("api/good/listGoodCateByShopId")
	Observable<BaseData<List<GoodCateData>>> listGoodCateByShopId();

	//添加商品类别
	@POST("api/good/addGoodCate/")
	Observable<BaseData> addGoodCate(@Body GoodCateData role);

	//删除商品类别
	@DELETE("api/good/deleteGoodCate/{id}")
	Observable<BaseData> deleteGoodCate(@Path("id") String id);

	//修改商品类别
	@PUT("api/good/goodCate/{id}")
	Observable<BaseData> editGoodCate(@Path("id") String id,@Body GoodCateData role);

	// 更新商品类别与商品排序
	@PUT("api/shop/sort/")
	Observable<BaseData<List<GoodCateData>>> sortGoodCate(@Body List<GoodCateData> goodCates);


	// 更新商品类别与商品排序
	@PUT("api/shop/sort/")
	Call<BaseData> sortGoods(@Body List<ShopJsonArray> goodCates);


	/**
	 * The coordinates are doubles that are written into the form as text. Fields are matched by
	 * name, so the order of lng and lat here has no effect, even though saveShopApproval lists
	 * them the other way round.
	 */
	@FormUrlEncoded
	@POST("api/shop/saveShopChange")
	Call<BaseData> getSaveShopChange( @Field("name") String name,
									  @Field("localMap") String localMap,
									  @Field("lng") double lng,
									  @Field("lat") double lat,
									  @Field("accountName") String accountName,
									  @Field("accountNo") String accountNo,
									  @Field("openingBank") String openingBank);


	//获取商店的营业时间段
	@FormUrlEncoded
	@POST("api/shop/businessHours/list")
	Call<BaseData<List<OpenTimeData>>> getHoursList(@Field("type") int type);


	//商店新增营业时间
	@FormUrlEncoded
	@POST("api/shop/businessHours/insert")
	Call<BaseData<SiteData>> getHoursInsert(@Field("open") long open,@Field("close") long close,@Field("type") int type);


	//商店删除营业时间
	@FormUrlEncoded
	@POST("api/shop/businessHours/delete")
	Call<BaseData> getHoursDelete(@Field("id") int id,@Field("type") int type);


	//商店修改营业时间
	@FormUrlEncoded
	@POST("api/shop/businessHours/update")
	Call<BaseData> getHoursUpdate(@Field("id")int id,@Field("open") long open,@Field("close") long close);

	/**
	 * Sends only the order id in the form body.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/remindSender.do")
	Call<BaseData> remindSender(@Field("orderId") String orderId);

	// 订单列表
	@FormUrlEncoded
	@POST("api/shop/order/listOrder.do")
	Call<BaseData<List<OrderListData>>> getListOrder(@Field("status") int status,
	                                                 @Field("page") int page,
	                                                 @Field("date") String date);

	//提交商店审核申请
	@FormUrlEncoded
	@POST("api/shop/saveShopApproval")
	Call<BaseData> saveShopApproval(@Field("siteId") String siteId,
									 @Field("name") String name,
									  @Field("phone") String phone,
									  @Field("address") String address,
									  @Field("mapAddress") String mapAddress,
									  @Field("lat") double lat,
									  @Field("lng") double lng,
									  @Field("type") int type,
									  @Field("code") String code);

	//查询商店的营业状态
	@FormUrlEncoded
	@POST("api/shop/getSwitch")
	Call<BaseData<SwitchStatusData>> getSwitch(@Field("shopType") int shopType);

	//获取商店信息
	@FormUrlEncoded
	@POST("api/shop/getShop")
	Call<BaseData<ShopInfoData>> getShopInfoData(@Field("shopId") String shopId);

	//获取系统的所有站点列表
	@FormUrlEncoded
	@POST("api/shop/siteList")
	Call<BaseData<ArrayList<SiteEntity>>> getSiteList(@Field("lat") double lat,@Field("lng") double lng);

	//根据站点id 获取站点名称
	@FormUrlEncoded
	@POST("api/shop/getSiteName")
	Call<BaseData<SiteData>> getSiteName(@Field("siteId") String siteId);

	//获取结算周期数
	@POST("api/settle/countSettleCycle.do")
	Call<BaseData<Integer>> getSettleCount();

	//分页查询结算周期表
	@FormUrlEncoded
	@POST("api/settle/listSettleCycle.do")
	Call<BaseData<List<SettleCycleData>>> getListSettleCycle(@Field("page") int page);
	//根据结算周期单Id 获取该结算周期的详情
	@FormUrlEncoded
	@POST("api/settle/getSettleCycle.do")
	Call<BaseData<List<SettleCycleData>>> getSettleCycle(@Field("id") String id);

	//获取结算日期
	@FormUrlEncoded
	@POST("api/settle/getSettleDate.do")
	Call<BaseData<SettleDateData>> getSettleData(@Field("type") int type);

	//结算列表
	@FormUrlEncoded
	@POST("api/settle/listSettle.do")
	Call<BaseData<List<SettleListData>>> getSettleListData(@Field("page") int page);

	//未结算订单列表
	@FormUrlEncoded
	@POST("api/settle/listOrder")
	Call<BaseData<List<UnsettleOrderListData>>> getUnSettleListData(@Field("from") String from, @Field("to") String to, @Field("page")int page,@Field("type") Integer type);

	//已结算 --根据id 查已结算详情
	@FormUrlEncoded
	@POST("api/settle/getSettle.do")
	Call<BaseData<SettleDetData>> getSettle(@Field("id") String id);

	//结算
	@FormUrlEncoded
	@POST("api/settle/settle.do")
	Call<BaseData> Settle(@Field("from") String from,@Field("to") String to,@Field("type") Integer type);
	//获取总收入
	@POST("api/settle/getTotalIncome.do")
	Call<BaseData<Double>> getSettledPriceData();

	/**
	 * 投诉意见相关接口
	 */
	@POST("api/complaint/addComplaint")
	Call<BaseData> addComplaint(@Body ComplaintBean complaintBean);

	/************************************* 商家菜单 相关 ******************************************/

	/**
	 * 新添加菜单接口
	 * @param good 菜单
	 */
	@POST("api/good/brief/")
	Observable<BaseData<GoodsBean.BeenBeanX>> addGood(@Body GoodsBean.BeenBeanX good);
	//修改菜单接口
	@PUT("api/good/brief/{goodId}")
	Observable<BaseData<GoodsBean.BeenBeanX>> updateGood(@Path("goodId")String goodId, @Body GoodsBean.BeenBeanX good);
	//删除菜单接口
	@DELETE("api/good/brief/{briefId}")
	Observable<BaseData> deleteGood(@Path("briefId")String briefId);
	//添加规格
	@POST("api/good/addShopGood")
	Observable<BaseData> addGoodSku(@Body GoodsBean.BeenBeanX.BeenBean shopGoodSku);
	//修改规格
	@PUT("api/good/{goodId}")
	Observable<BaseData> updateGoodSku(@Path("goodId") String showShopGoodId, @Body GoodsBean.BeenBeanX.BeenBean spu);
	//删除规格
	@DELETE("api/good/{goodId}")
	Observable<BaseData> deleteGoodSku(@Path("goodId") String goodId);
	//更改菜单状态
	@PUT("api/good/shopGoodPutOnOff/{shopGoodId}/{status}")
	Observable<BaseData<ShopGoodStatusBean>> shopGoodPutOnOff(@Path("shopGoodId") String goodId, @Path("status") Integer status);

	//修改商品库存与价格
	@FormUrlEncoded
	@POST("api/good/updateGoodInfo")
	Call<BaseData> updateGoodInfo(@Field("remain") String remain,
								  @Field("price") String price,
								  @Field("priceDiscount") String priceDiscount,
								  @Field("maxCountOrder") String maxCountOrder,
								  @Field("id") String id);

	/**
	 * Takes no parameters and sends no body. The reply is a list of GoodsBean, and its nested
	 * BeenBeanX and BeenBean types are the same objects that addGood and addGoodSku send back.
	 */
	@POST("api/good/cascade/v2")
	Call<BaseData<List<GoodsBean>>> getListShopGoodCate();

	/**
	 * Pages coupons for one group-buy item, chosen by grouponInfoId and filtered by the int type.
	 */
	@FormUrlEncoded
	@POST("api/groupon/listCoupon.do")
	Call<BaseData<List<TicketManageData>>> getListCoupon(@Field("page") int page,
														@Field("grouponInfoId") String grouponInfoId,
														@Field("type") int type);

	/**
	 * Pages group-buy items, filtered by the int expireType.
	 */
	@FormUrlEncoded
	@POST("api/groupon/listGroupon.do")
	Call<BaseData<List<TicketStateData>>> getListGroupon(@Field("page") int page,
													 @Field("expireType") int expireType);

	/**
	 * One request returns both the order list and its statistics in a single
	 * OrderListAndStatusData, with limit setting the page size.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/listOrderAndStat")
	Call<BaseData<OrderListAndStatusData>> getListOrderAndStat(@Field("page") int page,
													 @Field("limit") int limit,
													 @Field("date") String date,
													 @Field("status") int status);
	/**
	 * Sends both num and id, so an order can be looked up by either. A null value leaves that
	 * field out of the form.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/getOrder.do")
	Call<BaseData<OrderDetData>> getOrder(@Field("num") String num,
										  @Field("id") String id);

	/**
	 * acceptFlag is a primitive int and is always sent. rejectReason is a String, so a null reason
	 * is dropped from the form instead of being sent empty.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/shopDealOrder.do")
	Call<BaseData> getShopDealOrder(@Field("orderId") String orderId,
										  @Field("acceptFlag") int acceptFlag,
										  @Field("rejectReason") String rejectReason);
	/**
	 * Unlike most endpoints here, type is sent as a String, so a null type is left out of the
	 * form.
	 */
	@FormUrlEncoded
	@POST("api/quickpay/list.do")
	Call<BaseData<List<QulickPayData>>> getQulickOrder(@Field("page") int page,
										  @Field("from") String from,
										  @Field("to") String to,
										  @Field("type") String type);

	/**
	 * Fetches the discounts applied to one order, keyed by orderId.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/listFavor")
	Call<BaseData<List<ListFavorData>>> getListFavor(@Field("orderId") String orderId);

	/**
	 * Posts to the same path as findQulickOrder but with an orderNumber field, and parses the
	 * reply as QuiklyData rather than FinanceQuickData.
	 */
	@FormUrlEncoded
	@POST("api/quickpay/find.do")
	Call<BaseData<QuiklyData>> getfindQulick(@Field("orderNumber") String orderNumber);

	/**
	 * The reply uses the same OrderStatData type as getOrderCount, filtered by a from and to range
	 * and a String type.
	 */
	@FormUrlEncoded
	@POST("api/quickpay/stat.do")
	Call<BaseData<OrderStatData>> getStatQulickpay(@Field("from") String from,
			@Field("to") String to,
			@Field("type") String type);

	//团购券列表
	@FormUrlEncoded
	@POST("api/settle/listGrouponCoupon.do")
	Call<BaseData<List<UnsettleOrderListData>>> getlistGrouponCoupon(@Field("from") String from, @Field("to") String to, @Field("page")int page);

	/**
	 * status, from and to are all Strings, so any of them passed as null is omitted from the form.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/statOrder.do")
	Call<BaseData<OrderStatData>> getOrderCount(@Field("status") String status,
			@Field("from") String from,
			@Field("to") String to);



	/**
	 * Shares the quickpay find path with getfindQulick, but sends quickPayOrderId and orderId.
	 * Either one can be null and is then left out.
	 */
	@FormUrlEncoded
	@POST("api/quickpay/find.do")
	Call<BaseData<FinanceQuickData>> findQulickOrder(@Field("quickPayOrderId") String quickPayOrderId,
			@Field("orderId") String orderId);

	/**
	 * Looks coupons up by code and returns a list of TicketManageData, the same element type that
	 * getListCoupon pages.
	 */
	@FormUrlEncoded
	@POST("api/groupon/queryGroupByCode")
	Call<BaseData<List<TicketManageData>>> queryGroupByCode(@Field("code") String code);

	/**
	 * Records client terminal details. The form keys use snake_case such as terminal_Id and
	 * phone_type, and they must match the server's names exactly.
	 */
	@FormUrlEncoded
	@POST("api/system/addTerminalInfoLog")
	Call<BaseData> getSystem(@Field("terminal_Id") String terminal_Id,
			@Field("phone_type") String phone_type,
			@Field("phone_system") String phone_system,
			@Field("app_type") String app_type,
			@Field("user_id") String user_id,
			@Field("app_version") String app_version,
			@Field("platform") String platform,
			@Field("cid") String cid);

	/**
	 * Unlike findCoupon, which sends the code alone, this call sends both the shop id and the
	 * coupon code.
	 */
	@FormUrlEncoded
	@POST("api/groupon/verifyCoupon.do")
	Call<BaseData<TicketCheckData>> verifyCoupon(@Field("shopId") String shopId,
						  @Field("code") String code);

	/**
	 * The Java parameter site is sent under the query name siteId, and clientType is an int that
	 * is always included.
	 */
	@GET("api/ad/queryCurrentAdStartPage")
	Call<BaseData<AdData>> queryCurrentAdStartPage(@Query("siteId") String site,
														   @Query("clientType") int clientType);

	/**
	 * This is a GET that reports a page-count update through query parameters only, and its
	 * payload is parsed as a String.
	 */
	@GET("api/ad/updateAdStartPageCount")
	Call<BaseData<String>> updateAdStartPageCount(@Query("adStartPageId") String adStartPageId,
													 @Query("type") int type);


	/**
	 * The payload is a single Integer for the from and to range, and it may be null if the server
	 * sends no data.
	 */
	@FormUrlEncoded
	@POST("api/groupon/queryHistorySale")
	Call<BaseData<Integer>> queryHistorySale(@Field("from") String from,
						  @Field("to") String to);


	/**
	 * Pages group-buy history within the from and to range, returning the same TicketManageData
	 * entries as the other coupon queries.
	 */
	@FormUrlEncoded
	@POST("api/groupon/queryGrouponHistory")
	Call<BaseData<List<TicketManageData>>> queryGrouponHistory(@Field("page") int page,
															   @Field("from") String from,
															   @Field("to") String to);


	/**
	 * Pages announcements for a site, filtered by the int annoType.
	 */
	@FormUrlEncoded
	@POST("api/announcement/listAnno")
	Call<BaseData<List<AnnoListData>>> getListAnno(@Field("siteId") String siteId,
														 @Field("annoType") int annoType,
														 @Field("page") int page);

	/**
	 * Fetches one announcement by its id and parses the reply as AnnoDetData.
	 */
	@FormUrlEncoded
	@POST("api/announcement/getAnnoInfo")
	Call<BaseData<AnnoDetData>> getAnnoInfo(@Field("id") String id);


	/**
	 * Despite the method name, the path is shop/order/unsettle. The call returns FinaOrderStatData
	 * for the int type and the from and to range.
	 */
	@FormUrlEncoded
	@POST("api/shop/order/unsettle")
	Call<BaseData<FinaOrderStatData>> getFinaOrderStatData(@Field("type") int type,
														 @Field("from") String from,
														 @Field("to") String to);


	/**
	 * timestamp and sign travel as HTTP headers, with timestamp converted to its decimal text,
	 * while phone goes in the form body. Nothing is sent until the Observable is subscribed.
	 */
	@FormUrlEncoded
	@POST("api/shop/shopPhoneCode/v2")
	Observable<BaseData> getShopPhoneCode(@Header("timestamp") long timestamp,
										  @Header("sign") String sign,
										  @Field("phone") String phone);

	/**
	 * Uses the same timestamp and sign headers as getShopPhoneCode, and adds code and
	 * imageValidateCode to the phone field in the form.
	 */
	@FormUrlEncoded
	@POST("api/login/getPhoneValidateCode/v2")
	Observable<BaseData> getPhoneValidateCode(@Header("timestamp") long timestamp,
											  @Header("sign") String sign,
											  @Field("phone") String phone,
											  @Field("code") String code,
											  @Field("imageValidateCode") String imageValidateCode);

}
