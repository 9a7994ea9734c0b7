/*
 * Sends a name and email through the inherited apiCall helper and returns the response model, or
 * null after passing the result type, error and resCode to the callback.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.ContactUsModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class ContactUsRepo : BaseRepo() {

    suspend fun contactUs(name: String, email: String, callback: (ApiResult<Any>) -> Unit):ContactUsModel? {
        val result = apiCall { apiClient().contactUs2(name, email) }
        if (result.data == null) callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        return result.data
    }
}
