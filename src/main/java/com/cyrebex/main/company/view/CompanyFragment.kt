/*
 * Shows the company screen: a category row, a company list with favourite toggles, and a sponsored
 * carousel that advances on its own. setupViews asks the view model for the company list and the
 * featured list, then observes its state. Each state change sets the swipe-refresh spinner, and a
 * featured result with items builds the carousel. Pull-to-refresh and reaching the bottom of the
 * scroll view both call back into the same view model. Category selection is tracked both in
 * selectedIndex and in the isSelected flags of vm.communities, and the two are updated together.
 * Carousel timers run on one shared Handler, which is cleared in onDestroyView.
 */
package com.cyrebex.main.company.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.ReviewListBinding
import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.company.model.CompanyFragVM
import com.cyrebex.main.company.state.CompanyState
import com.cyrebex.main.home.view.QuickReviewActivity
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyFragment : BindingFragment<ReviewListBinding, CompanyFragVM>(R.layout.frag_company),
    View.OnClickListener {

    /**
     * Koin supplies the view model, and createViewModel hands the base class this same instance,
     * so both work on one shared state.
     */
    private val vm: CompanyFragVM by viewModel()
    override fun createViewModel() = vm

    /**
     * The base class gets vm.errorEvent as the LiveData of API results it watches.
     */
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    /**
     * OVERRIDE METHODS
     */
    override fun setupViews() {
        // clickListener is set when the fragment is constructed, so it is already non-null here
        // even though it is declared further down.
        binding.setVariable(2, clickListener)

        // Requests start before the state observer is attached; LiveData delivers its latest value
        // on observe, so an early result is not missed.
        vm.getCompanyList()
        vm.getFeaturedComList("")

        observeCompanyState()
        setupListeners()
        setupCategoryList()
        setupNothing()
        setupCompanyList()
    }

    private fun setupListeners() {
        binding.btnReview.setOnClickListener(this)
        binding.srlCompanay.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The offset goes back to 0 before reloading, so the list request starts from the
                // beginning instead of where loadMore left off.
                vm.offset = 0
                vm.getCompanyList()
                vm.getFeaturedComList("")
            }

        })
        binding.txtReviewCount.setOnClickListener(this)
        binding.txtReview.setOnClickListener(this)


        // Load the next page once the scroll container reaches its bottom
        binding.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            // The last child is the scrolled content, and diff is the gap between its bottom and
            // the visible bottom edge. For example, bottom 2400, height 800 and scrollY 1600 give
            // a diff of 0. Only an exact 0 triggers loadMore.
            val view =
                binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            val diff = view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)

            if (diff == 0) {
                vm.loadMore()
            }
        }
    }

    private fun observeCompanyState() {
        // Observing through viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        vm.state.observe(viewLifecycleOwner) {
            when (it) {
                is CompanyState.Idle -> {
                    // Idle is the only state that shows the spinner; every other state hides it.
                    binding.srlCompanay.isRefreshing = true
                }
                is CompanyState.CompanyList -> {
                    binding.srlCompanay.isRefreshing = false
                }
                is CompanyState.FeaturedComList -> {
                    binding.srlCompanay.isRefreshing = false
                    // Only a non-empty list builds the carousel, because setupSponsoredCarousel
                    // dereferences vm.featured.value with !!.
                    if (it.featuredComModel.data.featured.isNotEmpty()) setupSponsoredCarousel()
                }
                is CompanyState.CompanyCategory -> {
                    binding.srlCompanay.isRefreshing = false
                }
                is CompanyState.FavouriteList -> {
                    binding.srlCompanay.isRefreshing = false
                }
            }
        }
    }

    private fun setupCategoryList() {
        binding.setPrimaryViewModel(AdapterConfig<CommunityModel.Data>(
            R.layout.row_company_category,
            6,
            this,
            vm.communities
        ).apply {
            this.itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    // The old item is cleared and the new one flagged in place. The same list is
                    // then assigned back to the LiveData, because setting a value notifies
                    // observers even when the reference is unchanged, and this redraws the
                    // highlight.
                    if (selectedIndex != -1)
                        vm.communities.value!![selectedIndex].isSelected =
                            false
                    vm.communities.value!![position].isSelected = true
                    vm.communities.value = vm.communities.value!!
                    selectedIndex = position

                    val bundle = Bundle()
                    // The category screen receives the clicked item's id under the key
                    // "categoryId".
                    bundle.putString("categoryId", (item as CommunityModel.Data).id)
                    launchActivity(CategoryInnerPageActivity::class.java, bundle)
                }

            }
        })
    }

    private fun setupNothing() {

    }

    private fun setupCompanyList() {
        binding.setSecondaryViewModel(AdapterConfig<CompanyListModel.Data.Company>(
            R.layout.row_company,
            6,
            this,
            vm.companies
        ).apply {
            this.itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val company = item as CompanyListModel.Data.Company
                    when (view.id) {
                        R.id.iv_fav -> {
                            // The request sends the opposite of the icon's current selected state
                            // as "true" or "false". For example, an unselected icon sends "true".
                            // The position is passed along so the view model can update that row.
                            vm.addFavourite(
                                company.id,
                                (!view.isSelected).toString(),
                                position
                            )

                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("companyId", company.id)
                            launchActivity(CompanyDetailActivity::class.java, bundle)
                        }
                    }
                }

            }
            setPrimaryView(requireView().findViewById<MaterialTextView>(R.id.tv_no_data))
        })
    }

    private fun setupSponsoredCarousel() {
        // Clipping is turned off so the neighbouring pages, shifted by PagerTransformer, stay
        // visible outside the pager's padding.
        requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).apply {
            clipToPadding = false
            clipChildren = false
        }

        val pageMarginPx =
            resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val offsetPx = resources.getDimensionPixelOffset(R.dimen.offset)
        requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).setPageTransformer(
            PagerTransformer(
                offsetPx,
                pageMarginPx
            )
        )

        requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The adapter is built from the current vm.featured list. Each call replaces the
            // previous adapter.
            adapter =
                DataBindingAdapter(
                    R.layout.row_sponsored,
                    vm.featured.value!!,
                    6
                ) { _, item, _ ->
                    val bundle = Bundle()
                    bundle.putString("companyId", item.id)
                    launchActivity(CompanyDetailActivity::class.java, bundle)
                }
        }


        // Auto-advance the carousel every 3 seconds, wrapping to the first page after the last
        pageChangeCallback?.let {
            // Any earlier callback is removed first, so repeated featured results do not stack
            // callbacks that each post their own timer.
            requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Runnables posted with postDelayed carry message what 0, so removeMessages(0)
                    // cancels the pending auto-advance while the user drags.
                    handler.removeMessages(0)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handler.removeMessages(0)

                // With 4 pages, position 3 equals itemCount - 1, so the next runnable jumps back
                // to 0. Position 1 queues a move to 2.
                pageRunnable = if (requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).adapter!!.itemCount - 1 == position) {
                    Runnable { requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).currentItem = 0 }
                } else {
                    Runnable { requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).currentItem = position + 1 }
                }
                // Changing currentItem fires onPageSelected again, which queues the next step, so
                // the cycle keeps going until it is cancelled.
                handler.postDelayed(pageRunnable, 3000)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.rv_sponsored_company).registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private val clickListener = this

    override fun createClickListener(): View.OnClickListener {
        return clickListener
    }

    /**
     * This is the index in vm.communities of the highlighted category, or -1 when none is
     * highlighted.
     */
    var selectedIndex = -1

    /**
     * This undoes the highlight set by the category click handler and redraws the row in the same
     * way.
     */
    fun clearSelection() {
        if (selectedIndex != -1) {
            vm.communities.value!![selectedIndex].isSelected = false
            vm.communities.value = vm.communities.value!!
            selectedIndex = -1

        }
    }


    /**
     * A Handler built with no argument uses the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * This no-op placeholder gives the non-null field a value before any page has been selected.
     */
    var pageRunnable: Runnable = EmptyRunnable

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onDestroyView() {
        // Pending auto-advance runnables are dropped here so none of them calls requireView after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                launchActivity(QuickReviewActivity::class.java)
            }
            R.id.btn_fav_company -> {
                launchActivity(FavCompanyActivity::class.java)
            }
        }
    }
}
