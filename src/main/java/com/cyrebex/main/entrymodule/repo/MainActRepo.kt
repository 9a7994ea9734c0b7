/*
 * Provides the login request for the main screen, with the same call and failure handling as login
 * in LoginActRepo: the model is returned on success, and onResult fires only when it is null.
 */
package com.cyrebex.main.entrymodule.repo

import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class MainActRepo : BaseRepo() {

    suspend fun login(
        email: String,
        password: String,
        onResult: (ApiResult<Any>) -> Unit
    ): LoginResModel? {

        val result = safeApiCall {
            apiClient().login2(email, password)
        }
        if (result.data == null) {
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }
        return result.data
    }
}
