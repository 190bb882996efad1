package com.app.jiaojishop.bean;

/**
 * 评论数统计Bean
 */

public class CommentCntData {
    //全部评论数量
    public String allCount;
    //平均评论
    public String avgCount;
    //差评
    public String badCount;
    //好评
    public String goodCount;
    //中评
    public String midCount;

}
