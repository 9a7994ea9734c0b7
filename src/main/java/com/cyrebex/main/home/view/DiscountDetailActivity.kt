/*
 * Puts the "discountId" extra into DiscountVM and loads the discount last in initViews. Success
 * binds the discount to the layout. Attending, the answer to using the coupon, shows the code and
 * then reloads the detail.
 */
package com.cyrebex.main.home.view

import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.FeaturedDiscountBinding
import com.cyrebex.main.apistate.FeaturedDiscountState
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.home.model.DiscountVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A featured discount (extra "discountId"), shown in the event detail layout. "View voucher" uses
 * the coupon and shows its code.
 */
class DiscountDetailActivity : BaseActivity<FeaturedDiscountBinding, DiscountVM>(R.layout.activity_discount_detail) {

    private val vm: DiscountVM by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setVisible(true)
        vm.discountId.value = intent.extras?.getString("discountId")
        binding.toolbar.btnAddToCalendar.setOnClickListener {
            // The flag is always set to true before useCoupon, so this button never toggles the
            // way event attending does.
            vm.isCouponUsed.value = true
            vm.useCoupon()
        }
        vm.state.observe(this) {
            when (it) {
                is FeaturedDiscountState.Idle -> showProgress()
                is FeaturedDiscountState.Success -> {
                    dismissProgress()
                    binding.discount = it.featuredDiscount
                }
                is FeaturedDiscountState.Attending -> {
                    dismissProgress()
                    // The code is read from the discount bound by the last Success, so a Success
                    // must have arrived before Attending.
                    showSuccessToast(binding.discount!!.data.discountCode)
                    // the used count is read again
                    vm.getDiscountDetail()
                }
            }
        }
        vm.getDiscountDetail()
    }
}
