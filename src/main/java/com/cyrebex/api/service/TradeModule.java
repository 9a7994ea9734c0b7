/*
 * Declares the Retrofit endpoints for trade posts: listing and searching, detail, likes, comments,
 * creating and editing posts with images, and deleting posts, comments and images. Each method is
 * a Kotlin suspend function seen from Java, so it takes a trailing Continuation and returns
 * Object, which is either the parsed response model or the coroutine suspension marker.
 * Form-encoded methods send named fields, while the two multipart methods send text parts plus a
 * list of ready-built image parts. ApiClient.ServiceFactory obtains an implementation through
 * retrofit.create, and ApiClient's trade methods forward to it.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.TradeDetailModel;
import com.cyrebex.data.model.response.TradeListModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TradeModule {

    /**
     * The fields are declared limit before offset, so callers must pass them in that order;
     * ApiClient.tradeCommentList does this even though its own parameters are ordered offset,
     * limit.
     */
    @POST("https://backend.example/api/v2/trade-post-detail")
    @FormUrlEncoded
    Object commentList(@Field("post_id") String postId,
                       @Field("limit") int limit,
                       @Field("offset") int offset,
                       Continuation<? super CommentResModel> continuation);

    /**
     * Paged list: the search string is sent as the search field together with limit and offset;
     * ApiClient.tradeList passes its status argument into this search field.
     */
    @POST("https://backend.example/api/v2/trade-post-list")
    @FormUrlEncoded
    Object tradeList(@Field("search") String search,
                     @Field("limit") int limit,
                     @Field("offset") int offset,
                     Continuation<? super TradeListModel> continuation);

    /**
     * The boolean type is form-encoded by Retrofit's default string conversion, so the server
     * receives "true" or "false".
     */
    @POST("https://backend.example/api/v2/trade-post-like")
    @FormUrlEncoded
    Object likeTrade(@Field("post_id") String postId,
                     @Field("type") boolean type,
                     Continuation<? super TradeListModel> continuation);

    /**
     * The post id goes out under the key trade_post_id here, while the other trade calls use
     * post_id; reply_id carries the parent comment for replies.
     */
    @POST("https://backend.example/api/v2/trade-post-comment")
    @FormUrlEncoded
    Object addComment(@Field("trade_post_id") String postId,
                      @Field("reply_id") String replyId,
                      @Field("comment") String comment,
                      Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/trade-add-post")
    @Multipart
    Object addTrade(@Part("phone_no") RequestBody phone,
                    @Part("title") RequestBody title,
                    @Part("description") RequestBody description,
                    @Part ArrayList<MultipartBody.Part> files,
                    Continuation<? super TradeListModel> continuation);

    /**
     * Detail lookup by post_id, answered with a TradeDetailModel rather than the list model.
     */
    @POST("https://backend.example/api/v2/trade-detail")
    @FormUrlEncoded
    Object tradeDetail(@Field("post_id") String postId,
                       Continuation<? super TradeDetailModel> continuation);

    /**
     * Because the request is multipart, the post id travels as a RequestBody part named
     * trade_post_id instead of a form field; only the newly added images appear in files.
     */
    @POST("https://backend.example/api/v2/trade-edit-post")
    @Multipart
    Object editTrade(@Part("trade_post_id") RequestBody id,
                     @Part("phone_no") RequestBody phone,
                     @Part("title") RequestBody title,
                     @Part("description") RequestBody description,
                     @Part ArrayList<MultipartBody.Part> files,
                     Continuation<? super TradeDetailModel> continuation);

    /**
     * Each of the remaining calls sends a single id or a comment id with text and is answered with
     * the shared ForumAdModel response.
     */
    @POST("https://backend.example/api/v2/trade-post-delete")
    @FormUrlEncoded
    Object deleteTradePost(@Field("post_id") String postId,
                           Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/trade-post-delete-comment")
    @FormUrlEncoded
    Object deleteTradeComment(@Field("comment_id") String commentId,
                              Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/trade-post-delete-image")
    @FormUrlEncoded
    Object deleteTradePostImage(@Field("id") String imageId,
                                Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/trade-post-edit-comment")
    @FormUrlEncoded
    Object editTradeComment(@Field("comment_id") String commentId,
                            @Field("comment") String comment,
                            Continuation<? super ForumAdModel> continuation);
}
