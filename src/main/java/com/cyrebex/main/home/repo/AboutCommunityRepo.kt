/*
 * Fetches community page and working-hours data through the inherited apiCall and apiClient
 * helpers, returning the response model, or null after reporting the failure through the callback.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.CommunityPageModel
import com.cyrebex.data.model.response.WorkingHoursModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class AboutCommunityRepo: BaseRepo() {

    suspend fun communityPage(callback: (ApiResult<Any>) -> Unit):CommunityPageModel?{
        val result = apiCall { apiClient().communityPage2() }
        // The callback runs only when no data came back, carrying the result type, error and
        // resCode; a successful call never invokes it.
        if (result.data == null) callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        return result.data
    }



 suspend fun workingHours(companyId:String, callback: (ApiResult<Any>) -> Unit):WorkingHoursModel?{
        val result = apiCall { apiClient().workingHours2(companyId) }
        if (result.data == null) callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        return result.data
    }


}
