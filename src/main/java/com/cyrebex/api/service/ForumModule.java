/*
 * Declares the forum calls for listing, searching, posting, editing, deleting, commenting and
 * reporting. Text-only calls send url-encoded forms; addPost and editPost send multipart forms
 * whose text values the caller wraps in RequestBody and whose images arrive as pre-named parts.
 * Most of the write calls decode into the shared ForumAdModel reply, and each trailing
 * Continuation makes the method a Retrofit suspend call.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.ForumListModel;
import com.cyrebex.data.model.response.MyPostListModel;
import com.cyrebex.data.model.response.PostDetailModel;
import com.cyrebex.data.model.response.PostListModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Endpoints of the forum tab, named like those of TradeModule.
 */
public interface ForumModule {

    /**
     * Pages the posts of one forum; forum_id, offset and limit go out in that order, with the two
     * ints always present.
     */
    @POST("https://backend.example/api/v2/forum-post-list")
    @FormUrlEncoded
    Object postList(@Field("forum_id") String forumId,
                    @Field("offset") int offset,
                    @Field("limit") int limit,
                    Continuation<? super PostListModel> continuation);

    /**
     * Paged like postList, but the results decode into MyPostListModel instead of PostListModel.
     */
    @POST("https://backend.example/api/v2/forum-post-search")
    @FormUrlEncoded
    Object searchList(@Field("search") String search,
                      @Field("offset") int offset,
                      @Field("limit") int limit,
                      Continuation<? super MyPostListModel> continuation);

    /**
     * Pages the forums themselves; no forum id is sent.
     */
    @POST("https://backend.example/api/v2/forum-list")
    @FormUrlEncoded
    Object forumList(@Field("offset") int offset,
                     @Field("limit") int limit,
                     Continuation<? super ForumListModel> continuation);

    /**
     * type true is a like, false a dislike.
     */
    @POST("https://backend.example/api/v2/forum-post-like")
    @FormUrlEncoded
    Object likePost(@Field("post_id") String postId,
                    @Field("type") boolean type,
                    Continuation<? super ForumAdModel> continuation);

    /**
     * The report screen fills one of the four ids, leaving the others empty; reportFor names
     * what is reported, e.g. "forum post comment".
     */
    @POST("https://backend.example/api/v2/report")
    @FormUrlEncoded
    Object report(@Field("trade_post_id") String tradePostId,
                  @Field("forum_post_id") String forumPostId,
                  @Field("trade_comment_id") String tradeCommentId,
                  @Field("forum_comment_id") String forumCommentId,
                  @Field("report_for") String reportFor,
                  @Field("comment") String comment,
                  Continuation<? super ForumAdModel> continuation);

    /**
     * Title, description and forum_id are text parts; files adds one part per image and none when
     * empty.
     */
    @POST("https://backend.example/api/v2/forum-add-post")
    @Multipart
    Object addPost(@Part("title") RequestBody title,
                   @Part("description") RequestBody description,
                   @Part("forum_id") RequestBody forumId,
                   @Part ArrayList<MultipartBody.Part> files,
                   Continuation<? super ForumAdModel> continuation);

    /**
     * Posts to forum-detail, while the paged comments of a post come from commentList, which posts
     * to forum-post-detail.
     */
    @POST("https://backend.example/api/v2/forum-detail")
    @FormUrlEncoded
    Object postDetail(@Field("post_id") String postId,
                      Continuation<? super PostDetailModel> continuation);

    /**
     * The post id goes in a part named forum_post_id, while deleteForumPost sends it as a field
     * named post_id.
     */
    @POST("https://backend.example/api/v2/forum-edit-post")
    @Multipart
    Object editPost(@Part("forum_post_id") RequestBody postId,
                    @Part("title") RequestBody title,
                    @Part("description") RequestBody description,
                    @Part("forum_id") RequestBody forumId,
                    @Part ArrayList<MultipartBody.Part> files,
                    Continuation<? super ForumAdModel> continuation);

    /**
     * Sends only post_id.
     */
    @POST("https://backend.example/api/v2/forum-post-delete")
    @FormUrlEncoded
    Object deleteForumPost(@Field("post_id") String postId,
                           Continuation<? super ForumAdModel> continuation);

    /**
     * Takes a comment id, not a post id.
     */
    @POST("https://backend.example/api/v2/forum-post-delete-comment")
    @FormUrlEncoded
    Object deleteForumComment(@Field("comment_id") String commentId,
                              Continuation<? super ForumAdModel> continuation);

    /**
     * Takes the id of one image of a post.
     */
    @POST("https://backend.example/api/v2/forum-post-delete-image")
    @FormUrlEncoded
    Object deleteForumPostImage(@Field("id") String imageId,
                                Continuation<? super ForumAdModel> continuation);

    /**
     * Replaces a comment's text; comment_id and comment both go in the form body.
     */
    @POST("https://backend.example/api/v2/forum-post-edit-comment")
    @FormUrlEncoded
    Object editForumComment(@Field("comment_id") String commentId,
                            @Field("comment") String comment,
                            Continuation<? super ForumAdModel> continuation);

    /**
     * Pages the comments of one post by offset and limit, both always sent.
     */
    @POST("https://backend.example/api/v2/forum-post-detail")
    @FormUrlEncoded
    Object commentList(@Field("post_id") String postId,
                       @Field("offset") int offset,
                       @Field("limit") int limit,
                       Continuation<? super CommentResModel> continuation);

    /**
     * A null replyId leaves reply_id out of the form entirely, while an empty string sends
     * reply_id with no value.
     */
    @POST("https://backend.example/api/v2/forum-post-comment")
    @FormUrlEncoded
    Object addComment(@Field("forum_post_id") String postId,
                      @Field("reply_id") String replyId,
                      @Field("comment") String comment,
                      Continuation<? super ForumAdModel> continuation);

    /**
     * Sends only forum_id; the reply uses the same ForumAdModel as the write calls.
     */
    @POST("https://backend.example/api/v2/forum-ad")
    @FormUrlEncoded
    Object forumAd(@Field("forum_id") String forumId,
                   Continuation<? super ForumAdModel> continuation);
}
