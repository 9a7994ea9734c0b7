/*
 * Submits a review or fetches the review list by running one client call inside apiCall and
 * returning its model. A non-null return means success and onResult is not called. A null return
 * means onResult has already run once with the failure details.
 */
package com.cyrebex.main.company.repo

import com.cyrebex.data.model.response.ReviewTypeModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class AddReviewRepo : BaseRepo() {
    /**
     * All five arguments go to the client as given and in this order; none is checked here.
     */
    suspend fun addReview(
        companyId: String,
        rating: String,
        description: String,
        fileType: String,
        attachement: String,
        onResult: (ApiResult<Any>) -> Unit
    ): ReviewTypeModel? {
        val res = apiCall {
            apiClient().addReview(
                companyId,
                rating,
                description,
                fileType,
                attachement
            )
        }
        // Only missing data counts as failure. The error fields are copied into a new ApiResult
        // with data = null so it fits the ApiResult<Any> callback.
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

    suspend fun reviewList(
        onResult: (ApiResult<Any>) -> Unit
    ): ReviewTypeModel? {
        val res = apiCall {
            apiClient().reviewList()
        }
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
