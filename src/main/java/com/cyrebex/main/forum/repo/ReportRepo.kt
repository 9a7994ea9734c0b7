/*
 * Submits a report through one wrapped remote call; when the response has no data, the callback
 * gets its resultType, error and resCode and null is returned, otherwise the model is returned
 * directly.
 */
package com.cyrebex.main.forum.repo

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class ReportRepo : BaseRepo() {


    suspend fun report(
            type: String,
            content: String,
            targetId: String,
            reason: String,
            extra1: String,
            extra2: String,
            callback: (ApiResult<Any>) -> Unit
    ): ForumAdModel? {
        // All six strings are forwarded unchanged and in order, so callers must follow report2's
        // parameter order.
        val apiResponse =
                safeApiCall { apiService().report2(type, content, targetId, reason, extra1, extra2) }
        if (apiResponse.data == null)
            callback(
                    ApiResult(
                            null,
                            apiResponse.resultType,
                            apiResponse.error,
                            resCode = apiResponse.resCode
                    )
            )
        return apiResponse.data
    }


}
