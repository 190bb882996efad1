package com.app.jiaojishop.common;

/**
 * Base address of the comment API, read from the same setting as the shop API.
 */
public class CommentConstant {
    public static String getCommentUrl() {
        return Constant.getServerUrl();
    }
}
