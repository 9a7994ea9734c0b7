/*
 * Wraps four trade-related API calls, each run through the inherited request helper. Each method
 * returns the response data when it is non-null. When the data is null, it sends the response's
 * result type, error and response code to the caller's callback as an ApiResult with null data,
 * and then returns null. The callback is not called when data is present, so callers read
 * successes from the return value and failures from the callback.
 */
package com.cyrebex.main.trade.repo

import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.TradeDetailModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class TradeDetailRepo : BaseRepo() {
    suspend fun tradeDetail(tradeId: String, callback: (result: ApiResult<Any>) -> Unit): TradeDetailModel? {
        val response = request { apiClient().tradeDetail2(tradeId) }
        // Only a null data field counts as failure here, so a response with non-null data is
        // returned even if its error or resCode are set.
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }

    suspend fun likeTrade(tradeId: String, isLiked: Boolean, callback: (result: ApiResult<Any>) -> Unit): TradeListModel? {
        val response = request { apiClient().likeTrade2(tradeId, isLiked) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }

    suspend fun deleteForumComment(commentId: String, callback: (result: ApiResult<Any>) -> Unit): ForumAdModel? {
        val response = request { apiClient().deleteTradeComment2(commentId) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }

    suspend fun commentList(tradeId: String, currentPage: Int, callback: (result: ApiResult<Any>) -> Unit): CommentResModel? {
        // Comments are fetched in fixed pages of 10, and currentPage is passed through unchanged.
        val response = request { apiClient().tradeCommentList(tradeId, currentPage, 10) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }
}
