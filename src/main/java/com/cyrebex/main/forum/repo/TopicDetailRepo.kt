/*
 * Wraps forum API calls for deleting, liking and listing posts and fetching an ad, each run
 * through safeApiCall from BaseRepo. On success a method returns the response data. When that data
 * is null, it reports the outcome through the callback and then returns null. Callers therefore
 * get data from the return value and failure details from the callback, never both for one call.
 */
package com.cyrebex.main.forum.repo

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class TopicDetailRepo : BaseRepo() {


    suspend fun deletePost(postId: String, callback: (ApiResult<Any?>) -> Unit): ForumAdModel? {
        val results = safeApiCall {
            apiService().deleteForumPost2(postId)
        }
        // The callback fires only here, so a call that yields data never invokes it; the new
        // ApiResult keeps the result type, error and response code but drops the data.
        if (results.data == null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = results.resultType,
                    error = results.error,
                    resCode = results.resCode
                )
            )
        }

        return results.data
    }


    suspend fun forumAd(adId: String, callback: (ApiResult<Any?>) -> Unit): ForumAdModel? {
        val results = safeApiCall {
            apiService().forumAd2(adId)
        }
        if (results.data == null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = results.resultType,
                    error = results.error,
                    resCode = results.resCode
                )
            )
        }

        return results.data
    }


    /**
     * isLike is passed through unchanged with postId, and null data is handled the same way as in
     * deletePost.
     */
    suspend fun likePost(postId: String, isLike: Boolean, callback: (ApiResult<Any?>) -> Unit): ForumAdModel? {
        val results = safeApiCall {
            apiService().likePost2(postId, isLike)
        }
        if (results.data == null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = results.resultType,
                    error = results.error,
                    resCode = results.resCode
                )
            )
        }

        return results.data
    }

    suspend fun postList(topicId: String, pageNo: Int, callback: (ApiResult<Any?>) -> Unit): PostListModel? {
        // The page size is fixed at 10, so only topicId and pageNo change between calls.
        var pageSize = 10
        val results = safeApiCall {
            apiService().postList2(topicId, pageSize, pageNo)
        }
        if (results.data == null) {
            callback(
                ApiResult(
                    data = null,
                    resultType = results.resultType,
                    error = results.error,
                    resCode = results.resCode
                )
            )
        }

        return results.data
    }

}
