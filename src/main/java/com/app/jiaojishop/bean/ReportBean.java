/*
 * Groups a comment id, a reason and content, set once through the constructor.
 */
package com.app.jiaojishop.bean;

public class ReportBean {

    /**
     * Package-private with no getters, so only same-package code or reflection reads these.
     */
    String orderCommentId;
    String reason;
    String content;

    public ReportBean(String orderCommentId,String reason,String content){
        this.orderCommentId = orderCommentId;
        this.reason = reason;
        this.content = content;
    }
}
