/*
 * Searches either forum posts or trades, chosen once from the launching intent, and lists the
 * results through a data-bound adapter. Each edit of the search field feeds the debounced search.
 * The search stores the text in the view model, resets the offset and starts the matching query.
 * The adapter reads the list of that kind from the view model, its retry action asks for the next
 * page, and a tap opens a detail screen chosen by the item's class.
 */
package com.cyrebex.main.home.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.cyrebex.R
import com.cyrebex.binding.SearchBarBinding
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.util.MiscUtil
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.home.model.SearchViewModel
import com.cyrebex.main.trade.view.TradeDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches forum posts (extra "isForum" true) or trades as the user types, a second after the
 * last key; a tap opens the post or trade.
 */
class SearchActivity : BaseActivity<SearchBarBinding, SearchViewModel>(R.layout.activity_search) {

    private val vm: SearchViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    /**
     * Lazy, so the intent is read on first use. A missing extra defaults to false, which selects
     * trades.
     */
    private val isForum by lazy { intent.getBooleanExtra("isForum", false) }

    /** A new text starts again from the first page. */
    private val search = MiscUtil.debounce(1000L, lifecycleScope) { text: String ->
        vm.searchText.value = text
        vm.offset = 0
        if (isForum) vm.searchForumPosts() else vm.searchTrades()
    }

    override fun initViews() {
        binding.enabled = false
        // row_search_forum shows the post's title when variable 19 is true, the trade's otherwise
        val config = if (isForum) AdapterConfig(R.layout.row_search_forum, 6, this, vm.forumPosts)
        else AdapterConfig(R.layout.row_search_forum, 59, this, vm.tradeList)
        binding.setViewModel(config.apply {
            extraBindings = mapOf(19 to isForum)
            // The adapter calls this for further pages. It asks only for the list of the same kind
            // the config was built with.
            retryAction = { if (isForum) vm.loadMoreForumPosts() else vm.loadMoreTrades() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    // The destination follows the item's runtime class, not isForum. Any item that
                    // is not a forum post is cast to a trade, so the bound list must hold only
                    // these two types.
                    if (item is PostListModel.Data.ForumPost) launchActivity(ForumDetailActivity::class.java, bundleOf("forumData" to item))
                    else launchActivity(TradeDetailActivity::class.java, bundleOf("tradeData" to item as TradeListModel.Data))
                }
            }
        })
        // Every edit passes the whole current text, and clearing the field sends an empty string
        // to be searched like any other.
        binding.etSearch.doAfterTextChanged { search(it.toString()) }
    }
}
