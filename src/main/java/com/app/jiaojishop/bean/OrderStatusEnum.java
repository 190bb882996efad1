/*
 * Every order state from creation to end, each pairing an int code with a Chinese label. Codes run
 * from 0 to 22 in declaration order, so each code currently equals its ordinal. Persisted or
 * compared values should still go through val(), because reordering the constants would change
 * ordinal() but not the codes.
 */
package com.app.jiaojishop.bean;

/**
 * 请注意这里表示的是从订单创建到订单结束的所有状态,枚举代表的是订单所代表的状态
 */
public enum  OrderStatusEnum {
    CANCEL(0, "已取消"),
    ORDERED(1, "已下单"),
    PAY_OT(2, "支付超时"),
    PAY_DONE(3, "支付成功"),
    SERVICE_DISPATCHING(4, "等待客服分单"),
    SENDER_CONFIRMING(5, "等待跑男接单"),
    SENDER_CHARGING(6, "等待跑男取货"),
    SENDER_DELIVERING(7, "等待跑男送货"),
    ERROR(8, "订单异常"),
    USER_CONFIRMING(9, "等待用户确认收货"),
    DONE(10, "已完成"),
    REFUND_REQUEST(11, "请求退款"),
    REFUND_DENY(12, "拒绝退款"),
    REFUND_PROCESSING(13, "退款中"),
    REFUND_FAILED(14, "退款失败"),
    REFUND_DONE(15, "退款完成"),
    SENDER_DENY_OT(16, "跑男拒绝或超时"),
    PAY_FAILED(17, "支付失败"),
    BUSINESS_CONFIRMING(18, "等待商户接单"),
    BUSINESS_DENY_OT(19, "商户拒绝或超时"),
    BUSINESS_DELIVERING(20, "商户派送中"),
    SENDER_CHARGE_FAILED(21, "跑男取货失败"),
    SENDER_DELIVERY_FAILED(22, "跑男送货失败");

    private int nCode;
    private String desc;

    OrderStatusEnum(int _nCode, String _desc) {
        this.nCode = _nCode;
        this.desc = _desc;
    }

    /**
     * Returns the numeric code; for example, ORDERED.val() is 1. Finding a constant from a code
     * means searching values() for a matching val().
     */
    public int val()
    {
        return this.nCode;
    }

    public String desc() {
        return this.desc;
    }
}
