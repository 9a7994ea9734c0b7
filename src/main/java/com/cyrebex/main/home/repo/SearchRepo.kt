/*
 * Runs two paged searches, one for posts and one for trades, each with a fixed size of 10 and
 * routed through the inherited apiCall. Both send a result without data to the callback, keeping
 * only resultType, error and resCode, and return null; otherwise they return the data cast to
 * their model type.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.MyPostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class SearchRepo : BaseRepo() {

    suspend fun forumSearchList(search:String,page:Int,callback: (ApiResult<Any>) -> Unit): MyPostListModel? {
        val result = apiCall { apiClient().searchList2(search = search,page = page, size = 10) as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as MyPostListModel?
    }

    /**
     * Same search and paging as forumSearchList, but results are read as TradeListModel.
     */
    suspend fun tradeList(search:String,page: Int, callback: (ApiResult<Any>) -> Unit): TradeListModel? {
        val result = apiCall { apiClient().tradeList2(search = search, page = page, size = 10) as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as TradeListModel?
    }

}
