/*
 * Fetches an event's detail, sets the user's attendance and loads the attendee list through the
 * base repository's apiCall wrapper. Each method takes the same path: it runs the client call, and
 * when the result has no data it hands the result type, error and response code to the caller's
 * onError callback, then returns null; otherwise it returns the data.
 */
package com.cyrebex.main.event.repo

import com.cyrebex.data.model.response.EventAttendModel
import com.cyrebex.data.model.response.EventDetailModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class EventDetailRepo : BaseRepo() {
    /********************
     * get event Detail
     */

    suspend fun eventDetail(id:String,onError: (ApiResult<Any>) -> Unit): EventDetailModel? {
        apiCall { apiClient.eventDetail2(id) }.let {
            if (it.data == null) onError(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
            return it.data
        }
    }

    /**********************
     * Attend Event
     */

    suspend fun attendEvent(id:String,attend: Boolean,onError: (ApiResult<Any>) -> Unit): ForumAdModel? {
        // The attend flag goes straight to the client, and the response is typed as ForumAdModel
        // rather than as an event model.
        apiCall { apiClient.attendEvent2(id,attend) }.let {
            if (it.data == null) onError(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
            return it.data
        }
    }

    /**************************
     * Event Attend list
     */

    suspend fun eventAttendList(id:String,onError: (ApiResult<Any>) -> Unit): EventAttendModel? {
        apiCall { apiClient.eventAttendList2(id) }.let {
            if (it.data == null) onError(ApiResult(null, it.resultType, it.error, resCode = it.resCode))
            return it.data
        }
    }

}
