package com.app.jiaojishop.bean;

/**
 * Note：更新跑腿列表事件
 */
public class RunOrderListEvent {
}
