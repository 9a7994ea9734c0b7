/*
 * Runs account-related server requests (password, profile edits, deletions, likes and paged lists
 * of the user's own items) through safeApiCall from BaseRepo. Every method follows one pattern:
 * build the request with apiService() inside safeApiCall, then hand back result.data. When data is
 * null, the method first invokes the caller's callback with the result's resultType, error and
 * resCode. When data is present, the callback is skipped. A caller therefore reads success from
 * the return value and failure details from the callback, which fires at most once per call and
 * before the method returns.
 */
package com.cyrebex.main.profile.repo

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.data.model.response.MyEventListModel
import com.cyrebex.data.model.response.MyPostListModel
import com.cyrebex.data.model.response.MyReviewListModel
import com.cyrebex.data.model.response.MyTradeListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

/**
 * Holds no fields of its own, so calls share no state beyond what BaseRepo and apiService()
 * provide.
 */
class MyAcRepo : BaseRepo() {

    /**
     * Returns the parsed LoginResModel on success, or null after the callback has reported the
     * failure.
     */
    suspend fun changePassword(
        password: String,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): LoginResModel? {
        // Everything later in the method depends on this wrapped result, whose data decides
        // between the success and failure paths.
        val result = safeApiCall {
            apiService().changePassword2(password)
        }
        // with(result) lets data, resultType, error and resCode be read straight off the
        // safeApiCall result when building the failure report.
        with(result) {
            if (data == null) {
                // The data handed on is always null at this point, so only resultType, error and
                // resCode tell the caller what went wrong.
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        // Null here always means the callback above has already run, so the caller need not report
        // the failure again.
        return result.data
    }

    /**
     * Unlike changePassword, a deletion yields a ForumAdModel on success; failure is reported
     * through the callback in the same way.
     */
    suspend fun deleteEvent(
        eventId: String,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        val result = safeApiCall {
            apiService().deleteEvent2(eventId)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * Same flow as deleteEvent, with reviewId forwarded unchanged to deleteReview2.
     */
    suspend fun deleteReview(
        reviewId: String,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        val result = safeApiCall {
            apiService().deleteReview2(reviewId)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * The eight strings are forwarded by position to editProfile2, so swapping arguments at a call
     * site sends values to the wrong fields without any compile error.
     */
    suspend fun editProfile(
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
        value6: String,
        value7: String,
        value8: String,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): LoginResModel? {
        val result = safeApiCall {
            apiService().editProfile2(value1, value2, value3, value4, value5, value6, value7, value8)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * The photo string is passed through untouched; any encoding it needs must be done before this
     * call.
     */
    suspend fun editProfilePhoto(
        photo: String,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): LoginResModel? {
        val result = safeApiCall {
            apiService().editProfilePhoto2(photo)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * isLiked is sent as given, so the caller picks between liking and unliking; this method does
     * not toggle or read the current state.
     */
    suspend fun likePost(
        postId: String,
        isLiked: Boolean,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        val result = safeApiCall {
            apiService().likePost2(postId, isLiked)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * Works like likePost, but a success returns a TradeListModel instead of a ForumAdModel.
     */
    suspend fun likeTrade(
        adId: String,
        like: Boolean,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): TradeListModel? {
        val result = safeApiCall {
            apiService().likeTrade2(adId, like)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * page is forwarded without checks, so zero, negative or past-the-end pages are left for the
     * server to handle.
     */
    suspend fun myEventList(
        page: Int,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): MyEventListModel? {
        val result = safeApiCall {
            // 10 items per page
            apiService().myEventList2(10, page)
        }
        // An empty page that still parses to a model counts as success here; only a null model
        // reaches the callback.
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    suspend fun myPostList(
        page: Int,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): MyPostListModel? {
        val result = safeApiCall {
            // 10 items per page
            apiService().myPostList2(10, page)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    suspend fun myReviewList(
        page: Int,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): MyReviewListModel? {
        val result = safeApiCall {
            // 10 items per page
            apiService().myReviewList2(10, page)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        return result.data
    }

    /**
     * Last of the paged lists, with the same fixed page size and the same null-only failure path
     * as the other list methods.
     */
    suspend fun myTradeList(
        page: Int,
        callback: (resultModel: ApiResult<Any>) -> Unit
    ): MyTradeListModel? {
        val result = safeApiCall {
            // 10 items per page
            apiService().myTradeList2(10, page)
        }
        with(result) {
            if (data == null) {
                callback(
                    ApiResult(
                        data,
                        resultType,
                        error,
                        resCode = resCode
                    )
                )
            }
        }
        // The caller receives the parsed MyTradeListModel here, or null once the callback has
        // reported the error.
        return result.data
    }

}
