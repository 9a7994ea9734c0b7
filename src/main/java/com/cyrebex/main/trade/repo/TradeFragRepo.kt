/*
 * Wraps three trade-list API calls with the same pattern as TradeDetailRepo. Non-null response
 * data is returned directly. Null data leads to a null return plus a callback carrying the
 * response's result type, error and response code.
 */
package com.cyrebex.main.trade.repo

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class TradeFragRepo : BaseRepo() {
    suspend fun deleteTradePost(tradePostId: String, callback: (result: ApiResult<Any>) -> Unit): ForumAdModel? {
        val response = request { apiClient().deleteTradePost2(tradePostId) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }

    /**
     * Identical to likeTrade in TradeDetailRepo, including how it reports failure.
     */
    suspend fun likeTrade(tradeId: String, isLiked: Boolean, callback: (result: ApiResult<Any>) -> Unit): TradeListModel? {
        val response = request { apiClient().likeTrade2(tradeId, isLiked) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }

    suspend fun tradeList(pageNumber: Int, callback: (result: ApiResult<Any>) -> Unit): TradeListModel? {
        // Passes an empty string as the first argument and asks for fixed pages of 10, with
        // pageNumber forwarded unchanged.
        val response = request { apiClient().tradeList2("", page = pageNumber, size = 10) }
        if (response.data == null)
            callback(ApiResult(data = null, resultType = response.resultType, error = response.error, resCode = response.resCode))
        return response.data
    }
}
