/*
 * Wraps six backend calls for the login-side screens: content pages, community and sub-community
 * lists, password reset, login and sign-up. Each method sends its request through the inherited
 * safeApiCall wrapper and reports back in two ways. The parsed model is returned when present, and
 * the onResult callback fires only when that model is null. Callers read the return value for
 * success and the callback for failure details.
 */
package com.cyrebex.main.entrymodule.repo

import com.cyrebex.data.model.response.CmsModel
import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.ForgotPassModel
import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.data.model.response.SubCommunityModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class LoginActRepo : BaseRepo() {

    /**
     * A null return always comes with exactly one onResult call carrying the failure details, and
     * a non-null return never triggers the callback; every method below keeps this same contract.
     */
    suspend fun cmsPage(
        onResult: (ApiResult<Any>) -> Unit
    ): CmsModel? {

        val result = safeApiCall {
            apiClient().cmsPage2()
        }
        if (result.data == null) {
            // Result type, error and response code are forwarded unchanged, with the data slot left null.
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun communityList(
        onResult: (ApiResult<Any>) -> Unit
    ): CommunityModel? {

        val result = safeApiCall {
            apiClient().communityList2()
        }
        if (result.data == null) {
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    /**
     * The email goes to the request unchanged, with no format or emptiness check here, so an empty
     * string reaches the server as is.
     */
    suspend fun forgotPassword(
        email: String,
        onResult: (ApiResult<Any>) -> Unit
    ): ForgotPassModel? {

        val result = safeApiCall {
            apiClient().forgotPassword2(email)
        }
        if (result.data == null) {
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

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

    /**
     * Arguments are passed to signUp2 by position in this exact order, so reordering either
     * signature would silently swap fields. Sign-up yields the same LoginResModel as login.
     */
    suspend fun signUp(
        fullName: String,
        email: String,
        password: String,
        phone: String,
        city: String,
        country: String,
        referralCode: String,
        onResult: (ApiResult<Any>) -> Unit
    ): LoginResModel? {

        val result = safeApiCall {
            apiClient().signUp2(fullName,email,password,phone,city,country,referralCode)
        }
        if (result.data == null) {
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

    suspend fun subCommunityList(
        id:String,
        onResult: (ApiResult<Any>) -> Unit
    ): SubCommunityModel? {

        val result = safeApiCall {
            apiClient().subCommunityList2(id)
        }
        if (result.data == null) {
            onResult(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        }

        return result.data
    }

}
