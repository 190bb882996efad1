/*
 * Reply type that adds a ShopCommentData payload, with get and set accessors, to BaseResponse.
 */
package com.app.jiaojishop.bean;

public class CommentResponse extends BaseResponse {

    ShopCommentData data;

    public ShopCommentData getData() {
        return data;
    }

    public void setData(ShopCommentData data) {
        this.data = data;
    }
}
