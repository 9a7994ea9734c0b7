/*
 * Loads pages of events and the featured events through the base repository's apiCall wrapper.
 * When the payload is missing, it passes the result's type, error and code to onError and then
 * returns null.
 */
package com.cyrebex.main.event.repo

import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.FeaturedEventModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class EventFragRepo : BaseRepo() {
    /**************************
     * get List of Events
     */
    suspend fun eventList(page:Int,onError: (ApiResult<Any>) -> Unit): EventListModel? {
        // The page size is fixed at 10, so only the page number comes from the caller.
        apiCall { apiClient.eventList2(10,page) }.let {
            if (it.data == null) onError(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
            return it.data
        }
    }


    /**************************
     * get List of Featured Events
     */
    suspend fun featuredEventList(onError: (ApiResult<Any>) -> Unit): FeaturedEventModel? {
        apiCall { apiClient.featuredEventList() }.let {
            if (it.data == null) onError(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
            return it.data
        }
    }


}
