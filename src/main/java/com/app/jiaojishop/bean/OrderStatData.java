/*
 * Order statistic: total price and income as strings, and order count as an int.
 */
package com.app.jiaojishop.bean;

public class OrderStatData {
    /**
     * totalPrice : 58.80
     * cnt : 5
     * income : 54.40
     */

    public String totalPrice;
    public int cnt;
    public String income;
}
