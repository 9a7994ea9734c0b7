/*
 * Fetches a discount's detail and marks its coupon as used, both keyed by an id. The results go
 * through one single-event state: Success for the detail and Attending for coupon use.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.apistate.FeaturedDiscountState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.DiscountRepo

class DiscountVM:BaseViewModel() {
    private val repository : DiscountRepo = DiscountRepo()

    val state = SingleLiveEvent<FeaturedDiscountState>(FeaturedDiscountState.Loading.INSTANCE)

    val discountId=MutableLiveData("")
    val isCouponUsed=MutableLiveData(false)

    /**
     * The default is read when the method is called, so discountId must already be set unless an
     * id is passed.
     */
    fun getDiscountDetail(id:String=discountId.value!!) {
        launchInScope {
            state.value = FeaturedDiscountState.Idle.INSTANCE
            logDebug(id)
            // Uses the given id, which defaults to the discountId LiveData; an empty id is still sent.
            repository.discountDetail(id,errorHandler)?.let {
                state.value = FeaturedDiscountState.Success(it)
            }
        }
    }
    fun useCoupon() {
        launchInScope {
            state.value = FeaturedDiscountState.Idle.INSTANCE
            logDebug(discountId.value!!)
            // The current isCouponUsed flag is sent along with the id; a null result leaves the
            // state at Idle.
            repository.useCoupon(discountId.value!!,isCouponUsed.value!!,errorHandler)?.let {
                state.value = FeaturedDiscountState.Attending(it)
            }
        }
    }

}
