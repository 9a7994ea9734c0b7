/*
 * Builds seven horizontal sections through section. All of them share one click listener and take
 * their lists from HomeFragVM's LiveData. The listener checks the item type, then the tapped
 * view's id, to decide between a like or dislike call and opening the item's screen. Pull to
 * refresh and the uiState observer drive the dashboard request and its progress. setCommunityName
 * and resetToTop can be called from outside, even while the view is absent.
 */
package com.cyrebex.main.home.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.binding.HomeBinding
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.HomeResModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.apistate.HomeState
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.company.view.CompanyDetailActivity
import com.cyrebex.main.event.view.EventDetailActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.forum.view.TopicDetailActivity
import com.cyrebex.main.home.model.HomeFragVM
import com.cyrebex.main.trade.view.TradeDetailActivity
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab: featured and upcoming events, popular topics, latest posts and trades, company
 * reviews and featured discounts, all from one dashboard request. Posts and trades can be liked
 * or disliked here; any other tap opens the item's own screen.
 */
class HomeFragment : BindingFragment<HomeBinding, HomeFragVM>(R.layout.frag_home), View.OnClickListener {

    private val vm: HomeFragVM by viewModel()
    override fun createViewModel() = vm
    override fun createClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    /** Kept for a name that arrives before the view exists. */
    private var communityName = ""

    /**
     * One listener serves every section, so a new item type needs its own branch here.
     */
    private val itemClick = object : OnItemClickListener {
        override fun onItemClick(view: View, item: Any, position: Int) {
            when (item) {
                is PostListModel.Data.ForumPost -> when (view.id) {
                    // A selected icon marks the current vote, so tapping it again sends nothing.
                    R.id.iv_like, R.id.iv_dislike -> if (!view.isSelected)
                        // true sends a like. The position lets the view model update that row, and
                        // the current vote type, or null when there is none, goes with it.
                        vm.likePost(item.id, view.id == R.id.iv_like, position, item.forumPostLike?.type)
                    else -> launchActivity(ForumDetailActivity::class.java, bundleOf("forumData" to item))
                }
                is TradeListModel.Data -> when (view.id) {
                    R.id.iv_like, R.id.iv_dislike -> if (!view.isSelected)
                        // Works the same way as the post branch, using the trade's own vote type.
                        vm.likeTrade(item.id, view.id == R.id.iv_like, position, item.tradePostLike?.type)
                    else -> launchActivity(TradeDetailActivity::class.java, bundleOf("tradeData" to item))
                }
                is EventListModel.Data -> launchActivity(EventDetailActivity::class.java, bundleOf("eventId" to item.id))
                is HomeResModel.Data.FeaturedDiscount ->
                    launchActivity(DiscountDetailActivity::class.java, bundleOf("discountId" to item.id))
                is HomeResModel.Data.PopularTopic -> launchActivity(TopicDetailActivity::class.java, bundleOf("postId" to item.id))
                is HomeResModel.Data.CompanyReview ->
                    launchActivity(CompanyDetailActivity::class.java, bundleOf("companyId" to item.company.id))
            }
        }
    }

    private fun <T> section(layout: Int, list: MutableLiveData<ArrayList<T>>) =
        AdapterConfig(layout, 6, this, list).apply { itemClickListener = itemClick }

    override fun setupViews() {
        // Each adapter variable of frag_home's binding feeds the recycler whose visibility follows
        // the list given here.
        binding.setTradeItem(section(R.layout.row_latest_company_review, vm.companyReviews))
        // The binding variable names differ from their lists: setEventItem gets discounts,
        // setPostItem featured events, setCompanyItem upcoming events, setDiscountItem posts and
        // setReviewItem trades.
        binding.setEventItem(section(R.layout.row_featured_discount_home, vm.featuredDiscounts))
        binding.setPostItem(section(R.layout.row_featured_event_home, vm.featuredEvents))
        binding.setCompanyItem(section(R.layout.row_this_week_event, vm.upcomingEvents))
        binding.setTopicItem(section(R.layout.row_popular_topic, vm.popularTopics))
        binding.setDiscountItem(section(R.layout.row_post_home, vm.communities))
        binding.setReviewItem(section(R.layout.row_trade_home, vm.trades))
        binding.swipeRefresh.setOnRefreshListener {
            // The progress shown on Idle stands in for the spinner.
            binding.swipeRefresh.isRefreshing = false
            // A refresh fetches the whole dashboard, so every section reloads.
            vm.getDashboardList()
        }
        // Idle shows progress and Success hides it. Other states leave the progress as it is.
        vm.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeState.Idle -> showProgress()
                is HomeState.Success -> hideProgress()
            }
        }
        requireView().findViewById<View>(R.id.tv_search).setOnClickListener(this)
        // Applies a name that arrived before the view existed.
        setCommunityName(communityName)
    }

    fun setCommunityName(name: String) {
        communityName = name
        // Before the view exists or after it is destroyed, the name is only stored, and setupViews
        // applies it later.
        view?.findViewById<MaterialTextView>(R.id.tv_community_name)?.text = name
    }

    fun resetToTop() {
        // Does nothing when there is no view.
        view?.findViewById<NestedScrollView>(R.id.scroll_view)?.scrollTo(0, 0)
    }

    override fun onClick(v: View) {
        // Opens search with isForum set to true.
        if (v.id == R.id.tv_search) launchActivity(SearchActivity::class.java, bundleOf("isForum" to true))
    }
}
