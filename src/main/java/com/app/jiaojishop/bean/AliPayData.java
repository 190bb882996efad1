/*
 * Alipay payment reply: the business order number and the parameter string passed to the Alipay
 * call.
 */
package com.app.jiaojishop.bean;

public class AliPayData {
    /**
     * orderTradeNo :
     * param :
     */

    public static class AliPay {
        /**
         * 业务订单号
         */
        public String orderTradeNo;
        /**
         * 支付宝支付参数
         */
        public String param;
    }
}
