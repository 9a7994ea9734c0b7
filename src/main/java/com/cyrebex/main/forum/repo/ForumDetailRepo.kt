/*
 * Fetches a post's detail and its comments one page at a time, deletes a comment and sets a like
 * on a post, each with a single remote call wrapped in BaseRepo's safeApiCall. Every method
 * follows the same path: it checks the response's data, and when that is null it passes the
 * callback an ApiResult with no data plus the response's resultType, error and resCode, then
 * returns null. When data is present the callback is never invoked and the model is returned
 * directly, so callers read the return value for success and the callback for failure.
 */
package com.cyrebex.main.forum.repo

import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.PostDetailModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class ForumDetailRepo : BaseRepo() {


    suspend fun postDetail(
            postId: String, callback: (ApiResult<Any>) -> Unit
    ): PostDetailModel? {
        val apiResponse = safeApiCall { apiService().postDetail2(postId) }
        // Only a null data field triggers the callback, whatever resultType says.
        if (apiResponse.data == null)
            // resCode is passed by name, so the other three arguments fill ApiResult's leading
            // parameters in order.
            callback(
                    ApiResult(
                            null,
                            apiResponse.resultType,
                            apiResponse.error,
                            resCode = apiResponse.resCode
                    )
            )
        // A null result means the callback has already received the failure details.
        return apiResponse.data
    }


    suspend fun commentList(
            postId: String, page: Int, callback: (ApiResult<Any>) -> Unit
    ): CommentResModel? {
        // 10 comments per page
        val apiResponse = safeApiCall { apiService().forumCommentList(postId, page, 10) }
        if (apiResponse.data == null)
            callback(
                    ApiResult(
                            null,
                            apiResponse.resultType,
                            apiResponse.error,
                            resCode = apiResponse.resCode
                    )
            )
        return apiResponse.data
    }


    suspend fun deleteForumComment(
            commentId: String, callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        val apiResponse = safeApiCall { apiService().deleteForumComment2(commentId) }
        if (apiResponse.data == null)
            callback(
                    ApiResult(
                            null,
                            apiResponse.resultType,
                            apiResponse.error,
                            resCode = apiResponse.resCode
                    )
            )
        return apiResponse.data
    }

    suspend fun likePost(
            postId: String, isLike: Boolean, callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        // isLike is forwarded unchanged, so this one method covers both liking and unliking.
        val apiResponse = safeApiCall { apiService().likePost2(postId, isLike) }
        if (apiResponse.data == null)
            callback(
                    ApiResult(
                            null,
                            apiResponse.resultType,
                            apiResponse.error,
                            resCode = apiResponse.resCode
                    )
            )
        return apiResponse.data
    }





}
