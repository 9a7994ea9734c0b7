/*
 * Runs four company actions: favouriting, loading details, sharing and recording a WhatsApp click.
 * Each one is a suspend call that sends a single client request through apiCall. On success a
 * method returns the response model. When data is null it first passes the result type, error and
 * response code to onResult, then returns null. So the callback fires at most once, and only on
 * failure.
 */
package com.cyrebex.main.company.repo

import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.CompanyShareResModel
import com.cyrebex.data.model.response.FavouriteCompanyModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class CompanyDetailRepo : BaseRepo() {
    /**
     * isFavourite is sent as a String exactly as given; this method neither reads nor validates
     * it.
     */
    suspend fun addFavourite(
        companyID: String,
        isFavourite: String,
        onResult: (ApiResult<Any>) -> Unit
    ): FavouriteCompanyModel? {
        val res = apiCall { apiClient().addFavorite(companyID, isFavourite) }
        // Only null data counts as failure, so a response with an empty body also goes to
        // onResult.
        if (res.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = res.resultType,
                    error = res.error,
                    resCode = res.resCode
                )
            )
        }
        return res.data
    }

    suspend fun companyDetail(
        companyID: String,
        onResult: (ApiResult<Any>) -> Unit
    ): CompanyDetailModel? {
        val res = apiCall { apiClient().companyDetail(companyID) }
        if (res.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = res.resultType,
                    error = res.error,
                    resCode = res.resCode
                )
            )
        }
        return res.data
    }

    suspend fun shareCompany(
        companyID: String,
        onResult: (ApiResult<Any>) -> Unit
    ): CompanyShareResModel? {
        val res = apiCall { apiClient().shareCompany(companyID) }
        if (res.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = res.resultType,
                    error = res.error,
                    resCode = res.resCode
                )
            )
        }
        return res.data
    }

    /**
     * This returns FavouriteCompanyModel, the same type as addFavourite, so both calls share one
     * response shape.
     */
    suspend fun whatsAppClick(
        companyID: String,
        onResult: (ApiResult<Any>) -> Unit
    ): FavouriteCompanyModel? {
        val res = apiCall { apiClient().whatsAppClick(companyID) }
        if (res.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = res.resultType,
                    error = res.error,
                    resCode = res.resCode
                )
            )
        }
        return res.data
    }
}
