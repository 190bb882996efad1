/*
 * Order statistic: the order count as an int and the income as a string.
 */
package com.app.jiaojishop.bean;

public class FinaOrderStatData {
    /**
     * totalPrice : 0
     * cnt : 0
     * income :
     */

    public int cnt;
    public String income;
}
