/*
 * Fetches a notification list page via the inherited apiCall, reporting a result with no data to
 * the callback and returning null in that case.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.NotificationListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class NotificationRepo : BaseRepo() {

    suspend fun getNotificationList(page:Int,callback: (ApiResult<Any>) -> Unit): NotificationListModel? {
        // Page size is fixed at 10, so callers choose only the page number.
        val result = apiCall { apiClient().getNotificationList2(page = page, size = 10) as Any }
        if (result.data == null)
            callback(ApiResult(data = null, resultType = result.resultType, error = result.error, resCode = result.resCode))
        return result.data as NotificationListModel?
    }

}
