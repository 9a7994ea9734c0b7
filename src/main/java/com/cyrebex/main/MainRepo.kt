package com.cyrebex.main

import com.cyrebex.data.model.response.AppUpdateResModel
import com.cyrebex.data.model.response.CmsModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class MainRepo : BaseRepo() {

    suspend fun appUpdate(callback: (ApiResult<Any>) -> Unit): AppUpdateResModel? {
        val responseObj = safeCall { apiClient().appUpdate2() }
        if (responseObj.data == null)
            callback(
                ApiResult(
                    data = null,
                    resultType = responseObj.resultType,
                    error = responseObj.error,
                    resCode = responseObj.resCode
                )
            )
        return responseObj.data
    }

    suspend fun cmsPage(callback: (ApiResult<Any>) -> Unit): CmsModel? {
        val responseObj = safeCall { apiClient().cmsPage2() }
        if (responseObj.data == null)
            callback(
                ApiResult(
                    data = null,
                    resultType = responseObj.resultType,
                    error = responseObj.error,
                    resCode = responseObj.resCode
                )
            )
        return responseObj.data
    }

    suspend fun deviceToken(token: String, callback: (ApiResult<Any>) -> Unit): LoginResModel? {
        val responseObj = safeCall { apiClient().deviceToken2(token) }
        if (responseObj.data == null)
            callback(
                ApiResult(
                    data = null,
                    resultType = responseObj.resultType,
                    error = responseObj.error,
                    resCode = responseObj.resCode
                )
            )
        return responseObj.data
    }

    suspend fun getProfile(callback: (ApiResult<Any>) -> Unit): LoginResModel? {
        val responseObj = safeCall { apiClient().getProfile2() }
        if (responseObj.data == null)
            callback(
                ApiResult(
                    data = null,
                    resultType = responseObj.resultType,
                    error = responseObj.error,
                    resCode = responseObj.resCode
                )
            )
        return responseObj.data
    }

    suspend fun notificationUnread(callback: (ApiResult<Any>) -> Unit): ForumAdModel? {
        val responseObj = safeCall { apiClient().notificationUnread2() }
        if (responseObj.data == null)
            callback(
                ApiResult(
                    data = null,
                    resultType = responseObj.resultType,
                    error = responseObj.error,
                    resCode = responseObj.resCode
                )
            )
        return responseObj.data
    }

}
