/*
 * Fetches the favourite-company list through the base repository's apiCall wrapper and returns the
 * data directly, so callers get null on failure and read the failure details from the callback.
 */
package com.cyrebex.main.company.repo

import com.cyrebex.data.model.response.FavouriteCompanyModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class FavCompanyRepo : BaseRepo() {

    suspend fun favCompanyList(callback: (ApiResult<Any>) -> Unit): FavouriteCompanyModel? {
        val result = apiCall {
            apiService().favCompanyList2()
        }

        // The callback fires only when no data came back, passing on the result type, error and
        // response code. On success it is never called.
        if (result.data == null) {
            callback(
                ApiResult(
                    null,
                    result.resultType,
                    result.error,
                    resCode = result.resCode
                )
            )
        }

        return result.data
    }

}
