/*
 * Lists the user's company reviews from MyAccountViewModel, with paging and pull to refresh. It
 * deletes one after a confirmation dialog. Any tap on a row opens that dialog. Confirming stores
 * the review id and row position on the view model and calls deleteReview, which removes the row
 * only after the server confirms.
 */
package com.cyrebex.main.profile.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.MyReviewsBaseBinding
import com.cyrebex.data.model.response.ReviewListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's own company reviews, paged; the row's delete control removes one. */
class MyReviewActivity : BaseActivity<MyReviewsBaseBinding, MyAccountViewModel>(R.layout.activity_my_review) {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setViewModel(AdapterConfig(R.layout.row_my_review, 6, this, vm.reviews).apply {
            setPrimaryView(findViewById(R.id.tv_no_data))
            retryAction = { vm.loadMoreReviews() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    AlertDialog.Builder(this@MyReviewActivity).apply {
                        // The cast here also smart-casts item, so the OK handler can read item.id
                        // without a second cast.
                        setMessage("Delete your review of ${(item as ReviewListModel.Data).company.companyName}?")
                        setPositiveButton(android.R.string.ok) { _, _ ->
                            vm.reviewId.value = item.id
                            // deleteReview reads deletePos when the reply arrives, so it must be
                            // set first and still index the reviews list then.
                            vm.deletePos.value = position
                            vm.deleteReview()
                        }
                        setNegativeButton(android.R.string.cancel, null)
                    }.show()
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner stops at once, and the reset offset makes getMyReview replace the list
            // with the first page.
            binding.swipeRefresh.isRefreshing = false
            vm.offset = 0
            vm.getMyReview()
        }
        vm.uiEvents.observe(this) {
            if (it is ProfileState.Loading) showProgress() else dismissProgress()
            // The toast text is the delete response's meta message.
            if (it is ProfileState.DeleteSuccess) showSuccessToast(it.deleteRes.meta.message)
        }
        vm.getMyReview()
    }
}
