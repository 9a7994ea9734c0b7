/*
 * Fetches company-screen data from the server through apiClient, with one suspend method per
 * request and each request wrapped in the inherited safeApiCall. Every method follows the same
 * two-channel contract. When the result carries data, the method returns the parsed model. When it
 * does not, the method passes the result's resultType, error and resCode to the caller's callback
 * and then returns null. The callback fires at most once per call, only on that null path, and
 * always before the method returns. No state is kept between calls, so requests are independent
 * and need no call order.
 */
package com.cyrebex.main.company.repo

import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.data.model.response.FavouriteCompanyModel
import com.cyrebex.data.model.response.FeaturedComModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.ReviewTypeModel
import com.cyrebex.data.model.response.SubCategoryModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

/**
 * Both apiClient and safeApiCall come from BaseRepo; every method here uses them the same way.
 */
class CompanyFragRepo: BaseRepo() {

        /**
         * Category, city, page size and sort are forwarded unchanged, and this method takes no
         * page index, unlike companyList.
         */
        suspend fun featuredComList(
            categoryId: String,
            cityId: String,
            pageSize: Int,
            sort: String,
            callback: ((out: ApiResult<Any>) -> Unit)
        ): FeaturedComModel?
        {
            val apiResult = safeApiCall {
                apiClient.featuredComList2(categoryId = categoryId, cityId = cityId, pageSize = pageSize,
                    sort = sort)
            }
            // A null payload is the only failure check made. The result is rebuilt with null data
            // so it fits the callback's ApiResult<Any> type, which lets one callback shape serve
            // every method regardless of its model type.
            if (apiResult.data == null)
            {
                callback.invoke(
                    ApiResult(
                        null, apiResult.resultType,
                        apiResult.error, resCode = apiResult.resCode
                    )
                )
            }

            return apiResult.data
        }

        suspend fun companyList(
            categoryId: String,
            city: String,
            keyword: String,
            pageIndex: Int,
            pageSize: Int,
            callback: ((out: ApiResult<Any>) -> Unit)
        ): CompanyListModel?
        {
            val apiResult = safeApiCall {
                // onlyRating is fixed at 10 on every call, whatever arguments the caller passes.
                apiClient.companyList2(categoryId = categoryId, city = city, keyword = keyword,
                    pageIndex = pageIndex, onlyRating = 10, pageSize = pageSize)
            }
            if (apiResult.data == null)
            {
                callback.invoke(
                    ApiResult(
                        null, apiResult.resultType,
                        apiResult.error, resCode = apiResult.resCode
                    )
                )
            }

            return apiResult.data
        }

        /**
         * Follows the same contract as the methods above: a null return means the callback has
         * already received the failure details.
         */
        suspend fun addFavourite(
            userId: String,
            companyId: String,
            callback: ((out: ApiResult<Any>) -> Unit)
        ): FavouriteCompanyModel?
        {
            val apiResult = safeApiCall {
                apiClient.addFavorite2(userId = userId, companyId = companyId)
            }
            if (apiResult.data == null)
            {
                callback.invoke(
                    ApiResult(
                        null, apiResult.resultType,
                        apiResult.error, resCode = apiResult.resCode
                    )
                )
            }

            return apiResult.data
        }


        suspend fun addCompany(
            userId: String,
            communityId: String,
            communityAD: String,
            projectLocation: String,
            carsCompany: String,
            callback: ((out: ApiResult<Any>) -> Unit)
        ): ForumAdModel?
        {
            val apiResult = safeApiCall {
                // The parameter communityAD is forwarded under the argument name communityAd, and
                // the other four values are passed as given.
                apiClient.addCompany2(userId = userId, communityId = communityId,
                    communityAd = communityAD, projectLocation = projectLocation,
                    carsCompany = carsCompany)
            }
            if (apiResult.data == null)
            {
                callback.invoke(
                    ApiResult(
                        null, apiResult.resultType,
                        apiResult.error, resCode = apiResult.resCode
                    )
                )
            }

            return apiResult.data
        }

        /**
         * Takes no request arguments, so the outcome reaches the caller only through the return
         * value or the callback.
         */
        suspend fun companyCategory(
            callback: ((out: ApiResult<Any>) -> Unit)
        ): CommunityModel?
        {
            val apiResult = safeApiCall {
                apiClient.companyCategory2()
            }
            if (apiResult.data == null)
            {
                callback.invoke(
                    ApiResult(
                        null, apiResult.resultType,
                        apiResult.error, resCode = apiResult.resCode
                    )
                )
            }

            return apiResult.data
        }



    /**
     * Follows the same pattern as companyCategory, with no request arguments and the
     * ReviewTypeModel returned on success.
     */
    suspend fun reviewList(
        callback: ((out: ApiResult<Any>) -> Unit)
    ): ReviewTypeModel?
    {
        val apiResult = safeApiCall {
            apiClient.reviewList2()
        }
        if (apiResult.data == null)
        {
            callback.invoke(
                ApiResult(
                    null, apiResult.resultType,
                    apiResult.error, resCode = apiResult.resCode
                )
            )
        }

        return apiResult.data
    }

    suspend fun subCategoryList(
        categoryId: String,
        callback: ((out: ApiResult<Any>) -> Unit)
    ): SubCategoryModel?
    {
        val apiResult = safeApiCall {
            apiClient.subCategoryList2( categoryId = categoryId )
        }
        // If the subcategory request yields no data, this branch reports it, so an unknown
        // categoryId surfaces here only if the server returns no payload.
        if (apiResult.data == null)
        {
            callback.invoke(
                ApiResult(
                    null, apiResult.resultType,
                    apiResult.error, resCode = apiResult.resCode
                )
            )
        }

        // A null return here means the callback has already fired, so a caller that also reports
        // the null would report the same failure twice.
        return apiResult.data
    }
}
