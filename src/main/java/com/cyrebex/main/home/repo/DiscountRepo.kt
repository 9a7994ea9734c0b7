/*
 * Loads a discount's details and submits a coupon through the inherited apiCall helper; each
 * method returns the response model, or null after reporting the failure to the callback.
 */
package com.cyrebex.main.home.repo

import com.cyrebex.data.model.response.FeaturedDiscountModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class DiscountRepo: BaseRepo() {

    suspend fun discountDetail(discountId:String, callback: (ApiResult<Any>) -> Unit):FeaturedDiscountModel?{
        val result = apiCall { apiClient().discountDetail2(discountId) }
        if (result.data == null) callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        return result.data
    }


    suspend fun useCoupon(couponId: String, anonymamous: Boolean, callback: (ApiResult<Any>) -> Unit):FeaturedDiscountModel? {
        // The coupon id and the anonymamous flag are forwarded unchanged; the callback fires only
        // when the response carries no data.
        val result = apiCall { apiClient().useCoupon2(couponId, anonymamous) }
        if (result.data == null) callback(ApiResult(null, result.resultType, result.error, resCode = result.resCode))
        return result.data
    }
}
