/*
 * Shows the paged trade feed from TradeListViewModel and handles every row action in one click
 * listener keyed on the tapped view's id. The scroll listener loads more pages. reload resets
 * offset and the open-options row before fetching page one, for both pull to refresh and a
 * successful return from AddTradeActivity. State events stop the spinner after a list load and
 * remove the row at the returned index after a delete. selectedPosition and reportOptionVisible
 * track the one row whose options are open.
 */
package com.cyrebex.main.trade.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.CompanySearchBaseBinding
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.forum.event.PostResult
import com.cyrebex.main.forum.view.ReportActivity
import com.cyrebex.main.home.view.SearchActivity
import com.cyrebex.main.trade.TradeListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Trade tab: the paged list of trade posts, with like, dislike, edit, delete and report on each
 * row, a search field and a button that opens a new trade post.
 */
class TradeFragment : BindingFragment<CompanySearchBaseBinding, TradeListViewModel>(R.layout.frag_trade),
    View.OnClickListener {

    private val vm: TradeListViewModel by viewModel()
    override fun createViewModel() = vm
    override fun createClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    /**
     * One flag shared by every row through the extra bindings. It is set again each time a row's
     * options open.
     */
    private val reportOptionVisible = ObservableBoolean(false)
    /**
     * Index of the row whose options are open, or -1 when none is.
     */
    private var selectedPosition = -1

    override fun setupViews() {
        // Results land in vm.tradeList, which the adapter reads once it is bound below.
        vm.loadTrades()
        vm.state.observe(viewLifecycleOwner) {
            when (it) {
                is PostResult.TradeList -> binding.swipeRefresh.isRefreshing = false
                is PostResult.DeletePost -> {
                    selectedPosition = -1
                    // The pair's first value is the index given to deletePost, so it must still
                    // point at the same row. The second is the server response.
                    vm.tradeList.value?.removeAt(it.pair.first)
                    vm.tradeList.value = vm.tradeList.value
                    showSuccessToast(it.pair.second.meta.message)
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener { reload() }
        binding.resultText.setOnClickListener(this)
        // Loads the next page once the scroll view reaches its bottom.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val last = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            // Zero means the last child's bottom edge sits exactly at the visible bottom. For
            // example, a bottom of 2400 with height 800 and scrollY 1600 triggers a load, but
            // scrollY 1599 does not.
            if (last.bottom - (binding.scrollView.height + binding.scrollView.scrollY) == 0) vm.loadMoreTrades()
        }
        setupTradeList()
    }

    private fun setupTradeList() {
        binding.setViewModel(AdapterConfig(R.layout.row_trade, 6, this, vm.tradeList).apply {
            setExtraBindings(mapOf(22 to reportOptionVisible))
            setPrimaryView(requireView().findViewById(R.id.tv_no_data))
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val trade = item as TradeListModel.Data
                    // Any tap closes this row's options first, and the report branch reopens them.
                    trade.isOptionShow.set(false)
                    when (view.id) {
                        // A selected icon marks the current vote, so tapping it again sends nothing.
                        R.id.iv_like -> if (!view.isSelected) vm.likeTrade(trade.id, true, position, trade.tradePostLike?.type)
                        R.id.iv_dislike -> if (!view.isSelected) vm.likeTrade(trade.id, false, position, trade.tradePostLike?.type)
                        R.id.btn_number -> ActivityUtil.dialNumber(trade.phoneNo, requireContext())
                        R.id.iv_report -> {
                            // Only one row shows its options; owners get edit and delete, others report.
                            if (selectedPosition != -1)
                                // The earlier row is closed by index, so selectedPosition must
                                // still match the current list.
                                vm.tradeList.value!![selectedPosition].isOptionShow.set(false)
                            trade.isOptionShow.set(true)
                            selectedPosition = position
                            reportOptionVisible.set(trade.user.id != prefs.loginResponse.data.id)
                        }
                        // A RESULT_OK from the edit screen reloads the list through
                        // onActivityResult.
                        R.id.tv_edit_post -> launchActivityForResult(AddTradeActivity::class.java, ADD_TRADE_REQUEST_CODE,
                            Bundle().apply { putSerializable("tradeData", trade) })
                        // The position goes with the request and comes back in DeletePost, where
                        // that row is removed.
                        R.id.tv_delete_post -> vm.deletePost(trade.id, position)
                        R.id.tv_report_post -> launchActivity(ReportActivity::class.java, Bundle().apply {
                            putSerializable("tradeData", trade)
                            putString("reportFor", "trade post")
                        })
                        else -> launchActivity(TradeDetailActivity::class.java, Bundle().apply { putSerializable("tradeData", trade) })
                    }
                }
            })
        })
    }

    private fun reload() {
        // The spinner is set here so a reload from onActivityResult shows it too. The TradeList
        // state turns it off.
        binding.swipeRefresh.isRefreshing = true
        selectedPosition = -1
        vm.offset = 0
        vm.loadTrades()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.resultText -> launchActivity(SearchActivity::class.java, Bundle().apply { putBoolean("isForum", false) })
            binding.favoriteButton -> launchActivityForResult(AddTradeActivity::class.java, ADD_TRADE_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_TRADE_REQUEST_CODE && resultCode == Activity.RESULT_OK) reload()
    }

    companion object {
        const val ADD_TRADE_REQUEST_CODE = 1
    }
}
