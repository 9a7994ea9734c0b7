/*
 * Lists the user's own trades from MyAccountViewModel, with paging through the retry action and
 * pull to refresh. A tap on the like or dislike icon goes to likeTrade with the row position, and
 * the counts are adjusted in place after the server replies. Any other tap opens
 * TradeDetailActivity with the trade.
 */
package com.cyrebex.main.profile.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.ListBinding
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import com.cyrebex.main.trade.view.TradeDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's own trades, paged; like or dislike one, or open it. */
class MyTradeActivity : BaseActivity<ListBinding, MyAccountViewModel>(R.layout.activity_my_trade) {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setAdapter(AdapterConfig(R.layout.row_trade, 6, this, vm.trades).apply {
            setPrimaryView(findViewById(R.id.tv_no_data))
            retryAction = { vm.loadMoreTrades() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val trade = item as TradeListModel.Data
                    when (view.id) {
                        // Tapping the icon that is already selected sends nothing. Otherwise true
                        // means a like and false a dislike.
                        R.id.iv_like, R.id.iv_dislike -> if (!view.isSelected) vm.likeTrade(trade.id, view.id == R.id.iv_like, position)
                        else -> launchActivity(TradeDetailActivity::class.java, bundleOf("tradeData" to trade))
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            // Resetting offset first makes getMyTrade replace the list with page one instead of
            // appending.
            vm.offset = 0
            vm.getMyTrade()
        }
        // Only Loading shows progress, and every other state hides it.
        vm.uiEvents.observe(this) { if (it is ProfileState.Loading) showProgress() else dismissProgress() }
        vm.getMyTrade()
    }
}
