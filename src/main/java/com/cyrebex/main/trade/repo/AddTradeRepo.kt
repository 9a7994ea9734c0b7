/*
 * Sends trade post, comment and image changes to the API client and returns the parsed response
 * model. Every method follows the same path: the call runs inside the inherited request wrapper,
 * and when the result carries no data, the callback receives an ApiResult with null data plus the
 * result type, error and response code. The data, possibly null, is then returned, so a caller
 * gets either a model or a callback, never both.
 */
package com.cyrebex.main.trade.repo

import android.content.Context
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.TradeDetailModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class AddTradeRepo : BaseRepo() {

    suspend fun addTrade(
        title: String?,
        description: String?,
        category: String?,
        files: ArrayList<String>,
        context: Context,
        callback: (ApiResult<Any>) -> Unit
    ): TradeListModel? {

        val result = request {
            apiClient().addTrade2(title, description, category, files, context)
        }

        // The callback fires only when data is null. A model is delivered solely through the
        // return value, and the value returned by apply is ignored.
        result.data.apply {
            if (this == null)
                callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun editTrade(
        tradeId: String?,
        title: String?,
        description: String?,
        category: String?,
        files: ArrayList<String>,
        context: Context,
        callback: (ApiResult<Any>) -> Unit
    ): TradeDetailModel? {

        // This is the same flow as addTrade, but the response is typed as TradeDetailModel.
        // tradeId is passed through unchecked, so a null id reaches the client as is.
        val result = request {
            apiClient().editTrade2(tradeId, title, description, category, files, context)
        }

        result.data.apply {
            if (this == null)
                callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun addComment(
        postId: String?,
        comment: String?,
        userId: String?,
        callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {

        val result = request {
            apiClient().addTradeComment(postId, comment,userId)
        }

        result.data.apply {
            if (this == null)
                callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun editComment(
        commentId: String?,
        comment: String?,
        callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {

        val result = request {
            apiClient().editTradeComment2(commentId, comment)
        }

        result.data.apply {
            if (this == null)
                callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun deleteTradePostImage(
        imgId: String?,
        callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {

        // Only the image id is sent. A null id still goes to the client, and any empty result
        // comes back through the same null-data callback.
        val result = request {
            apiClient().deleteTradePostImage2(imgId)
        }

        result.data.apply {
            if (this == null)
                callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }
}
