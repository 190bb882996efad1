package com.app.jiaojishop.bean;

/**
 * JSON body of a merchant reply to a comment.
 */
public class RequestReplyComment {
    public String commentId;
    public String content;

    public RequestReplyComment(String commentId, String content) {
        this.commentId = commentId;
        this.content = content;
    }
}
