/*
 * One reply under a comment, held in private fields with getters and no setters.
 * CommentDetailActivity turns each reply into a text row and marks userType 2 as the shop.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

/**
 * 评价回复; userType 2 is the merchant.
 */
public class Reply implements Serializable {
    private String id;
    private String time;
    private String content;
    private int userType;
    private String userName;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }
}
