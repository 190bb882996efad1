package com.app.jiaojishop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class has no fields; only the nested WxPay carries data.
 */
public class WxPayData {

    public static class WxPay {
        /**
         * 业务订单号
         */
        public String orderTradeNo;
        /**
         * 微信支付参数
         */
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
