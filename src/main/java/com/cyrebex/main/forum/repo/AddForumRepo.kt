/*
 * Sends forum write requests (adding and editing comments and posts, and deleting a post image)
 * through the client from BaseRepo, each call wrapped in safeApiCall. Every method follows the
 * same path: when the safeApiCall result has null data, networkCallback receives a new ApiResult
 * built from that result's resultType, error and resCode. The data, null or not, is then returned
 * to the caller. The callback fires only when the data is null, so a non-null return means no
 * callback was made.
 */
package com.cyrebex.main.forum.repo

import android.content.Context
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class AddForumRepo : BaseRepo(){

    suspend fun addComment(postId: String,
                           text: String,
                           userId: String,
                           networkCallback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        return safeApiCall(
            call = {apiClient().addComment2(postId,text,userId)}
        ).let {
            // The ApiResult sent here always carries null data, so the callback gets only the
            // status fields, never a model.
            if (it.data == null) {
                networkCallback.invoke(ApiResult(null,it.resultType,it.error,resCode = it.resCode))
            }

            // A null result is returned after the callback has fired.
            it.data

        }
    }

    /**
     * The images and context values go straight to addPost2; this method neither reads nor checks
     * them.
     */
    suspend fun addPost(
        title: String,
        explanation: String,
        category:String,
        images: ArrayList<String>,
        context: Context,
        networkCallback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        return safeApiCall(
            call = {apiClient().addPost2(title,explanation,category,images,context)}
        ).let {
            if (it.data == null) {
                networkCallback.invoke(ApiResult(null,it.resultType,it.error,resCode = it.resCode))
            }

            it.data

        }
    }

    /**
     * Follows the same flow as addPost, with postId naming the post to change.
     */
    suspend fun editPost(
        postId: String,
        title: String,
        explanation: String,
        category:String,
        images: ArrayList<String>,
        context: Context,networkCallback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        return safeApiCall(
            call = {apiClient().editPost2(postId,title,explanation,category,images,context)}
        ).let {
            if (it.data == null) {
                networkCallback.invoke(ApiResult(null,it.resultType,it.error,resCode = it.resCode))
            }

            it.data

        }
    }

    suspend fun editComment(commentId: String,text: String,networkCallback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        return safeApiCall(
            call = {apiClient().editForumComment2(commentId,text)}
        ).let {
            if (it.data == null) {
                networkCallback.invoke(ApiResult(null,it.resultType,it.error,resCode = it.resCode))
            }

            it.data

        }
    }

    /**
     * The image value goes to deleteForumPostImage2 as given, and the result is still typed as
     * ForumAdModel.
     */
    suspend fun deleteForumPostImage(image: String,networkCallback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        return safeApiCall(
            call = {apiClient().deleteForumPostImage2(image)}
        ).let {
            if (it.data == null) {
                networkCallback.invoke(ApiResult(null,it.resultType,it.error,resCode = it.resCode))
            }

            it.data

        }
    }


}
