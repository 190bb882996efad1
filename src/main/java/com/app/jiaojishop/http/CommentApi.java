/*
 * Declares the Retrofit endpoints for shop comments: comment counts, a paged and filtered comment
 * list, posting a merchant reply, listing and fetching replies, and filing a report.
 * JRequest.getCommentApi builds it against CommentConstant's base URL, and each method returns a
 * Call that the caller must enqueue or execute.
 */
package com.app.jiaojishop.http;

import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.CommentCntData;
import com.app.jiaojishop.bean.Reply;
import com.app.jiaojishop.bean.ReportBean;
import com.app.jiaojishop.bean.RequestReplyComment;
import com.app.jiaojishop.bean.ShopCommentData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentApi {
    @FormUrlEncoded
    @POST("comment/cnt")
    Call<BaseData<CommentCntData>> getCommentCnt(@Field("merchantNum") String shopId);

    /**
     * All six values go in one url-encoded POST: pageIndex and pageSize pick the page, and the
     * three int filters are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("comment/mcl")
    Call<BaseData<ShopCommentData>> getCommentmcl(@Field("pageIndex") int pageIndex,
                                                  @Field("pageSize") int pageSize,
                                                  @Field("merchantNum") String merchantNum,
                                                  @Field("scoreFilter") int scoreFilter,
                                                  @Field("hasImage") int hasImage,
                                                  @Field("commentType") int commentType);

    /**
     * Unlike the form posts, the reply is serialized as a JSON body by the Gson converter that
     * JRequest registers.
     */
    @POST("comment/mrc")
    Call<BaseData<String>> getMrc(@Body RequestReplyComment replyComment);

    @FormUrlEncoded
    @POST("comment/crl")
    Call<BaseData<List<Reply>>> getCrl(@Field("cId") String commentId,
                                       @Field("currentPage") String currentPage);

    @FormUrlEncoded
    @POST("comment/getReply")
    Call<BaseData<Reply>> getReply(@Field("commentReplyId") String replyId);

    /**
     * Uses raw BaseData with no type argument, so callers read only the envelope fields.
     */
    @POST("comment/addReport")
    Call<BaseData> addReport(@Body ReportBean reportBean);
}
