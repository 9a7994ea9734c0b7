/*
 * Wraps three API calls, each run through the inherited apiCall with the client's response widened
 * to Any. Every method keeps one contract: when the result has no data, the callback gets a new
 * ApiResult holding only resultType, error and resCode, and the method returns null; otherwise the
 * callback is skipped and the data is cast to the method's model type.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.HomeResModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class HomeFragRepo : BaseRepo() {

    suspend fun likePost(id: String, flag: Boolean, callback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        val result = apiCall { apiClient().likePost2(postId = id, like = flag) as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as ForumAdModel?
    }

    /**
     * Same flow as likePost, but the liked trade comes back as TradeListModel.
     */
    suspend fun likeTrade(id: String, flag: Boolean, callback: (ApiResult<Any>) -> Unit): TradeListModel? {
        val result = apiCall { apiClient().likeTrade2(tradeId = id, like = flag) as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as TradeListModel?
    }

    suspend fun homePage( callback: (ApiResult<Any>) -> Unit): HomeResModel? {
        val result = apiCall { apiClient().homePage2() as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as HomeResModel?
    }

}
