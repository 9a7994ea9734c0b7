/*
 * Shows the companies of one category: a selectable category strip, a company list that pages in
 * on scroll, an auto-advancing sponsored carousel, and bottom-sheet pickers for sub-category and
 * rating. Each user action writes a filter into the view model's LiveData (category, subCategory,
 * rating, offset) and re-issues the list requests. Results come back only through vm.state, whose
 * observer updates the views and the local subCategories and reviews lists. initViews attaches
 * observers and adapters before the first requests, so the first results have somewhere to land.
 * selectedPosition indexes vm.communities, and isSubCategoryPicker tells the picker callback which
 * list a picked index belongs to.
 */
package com.cyrebex.main.company.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.HomeFragmentBinding
import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.data.model.response.FeaturedComModel
import com.cyrebex.data.model.response.ReviewTypeModel
import com.cyrebex.data.model.response.SubCategoryModel
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.company.model.CompanyFragVM
import com.cyrebex.main.company.state.CompanyState
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryInnerPageActivity : BaseActivity<HomeFragmentBinding, CompanyFragVM>(R.layout.activity_category_innerpage),
    View.OnClickListener, BottomSheetListFragment.OnItemClickListener {

    /**
     * Sets isSubCategoryPicker before showing the sheet, so onItemClick can map the picked index
     * back to the right list. The sub-category sheet appears only once sub-categories have loaded,
     * but the rating sheet opens even when reviews is empty.
     */
    override fun onClick(v: View) {
        var fragment: DialogFragment? = null
        when (v.id) {
            R.id.sp_sub_category -> {
                if (!subCategories.isNullOrEmpty()) {
                    isSubCategoryPicker = true
                    fragment = BottomSheetListFragment(subCategories.map { it.name }, this)
                }
            }

            R.id.sp_rating -> {
                isSubCategoryPicker = false
                fragment = BottomSheetListFragment(reviews.map { it.name }, this)
            }
        }

        // fragment stays null when no id matched or no sub-categories exist, and then nothing is
        // shown.
        fragment?.show(supportFragmentManager, "")
    }

    /**
     * Replaced as a whole on each SubCategoryList state, and indexed by position in onItemClick.
     */
    var subCategories: ArrayList<SubCategoryModel.Data> = ArrayList()
    /**
     * Filled by addAll on each CompanyReview state, so entries are appended rather than replaced.
     */
    var reviews: ArrayList<ReviewTypeModel.Data.Review> = ArrayList()
    var categoryId: String = ""
    /**
     * -1 means no category is highlighted yet; otherwise this is an index into vm.communities.
     */
    var selectedPosition: Int = -1
    private val vm: CompanyFragVM by viewModel()
    override fun getViewModel() = vm
    private var isSubCategoryPicker = false
    private val rv_sponsored_company get() = binding.pager
    /**
     * One handler is shared by every carousel rebuild, so earlier advance runnables can be cleared
     * from it.
     */
    private val sliderHandler = Handler()
    /**
     * Kept so the next rebuild can unregister this callback before registering a new one.
     */
    private var sliderCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initViews() {
        binding.lifecycleOwner = this
        observeState()
        setupListeners()
        setupCategoryList()
        setupPlaceholder()
        setupCompanyList()
        // The category passed by the caller drives all of the first requests; an empty id skips
        // loading.
        categoryId = intent?.extras?.getString("categoryId")!!
        if (categoryId.isNotEmpty()) {
            vm.category.value = categoryId
            vm.getSubCategoryList()
            vm.getFeaturedComList("")
            vm.getCompanyList()
        }
    }

    override fun getResultData() = vm.errorEvent

    private fun setupListeners() {
        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        // Resetting offset to 0 restarts the company list from its first page; sub-categories are
        // not reloaded.
        binding.swipeRefresh.setOnRefreshListener {
            vm.offset = 0
            vm.getCompanyList()
            vm.getFeaturedComList("")
        }
        // Loads the next page once the scroll container reaches its bottom
        binding.scrollView?.viewTreeObserver?.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // Remaining distance = last child's bottom minus (visible height + scrollY). For
                // example, bottom 2400, height 1800 and scrollY 600 give 0, which triggers
                // loadMore. Only an exact 0 counts.
                binding.scrollView.getChildAt(binding.scrollView.childCount - 1).bottom.minus(
                    binding.scrollView.height.plus(binding.scrollView.scrollY)
                ).run {
                    if (this == 0) {
                        vm.loadMore()
                    }
                }

            }
        })
    }

    private fun observeState() {
        vm.state.observe(this, Observer { state ->
            when (state) {
                is CompanyState.Idle -> {
                    binding.swipeRefresh.isRefreshing = false
                }
                is CompanyState.CompanyList -> {
                    dismissProgress()
                    binding.swipeRefresh.isRefreshing = false
                }
                is CompanyState.SubCategoryList -> {
                    dismissProgress()
                    // The state's list is kept by reference as this activity's sub-category list.
                    subCategories = state.subCategoryModel.data as ArrayList<SubCategoryModel.Data>
                }

                is CompanyState.FeaturedComList -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The pager and empty text appear only when featured companies exist, and the
                    // carousel is rebuilt on every non-empty result.
                    if (state.featuredComModel.data.featured.isNotEmpty()) {
                        binding.pager.visibility = View.VISIBLE
                        binding.emptyText.visibility = View.VISIBLE
                        setupSponsoredCarousel()
                    } else {
                        binding.pager.visibility = View.GONE
                        binding.emptyText.visibility = View.GONE
                    }
                }

                is CompanyState.CompanyCategory -> {
                    // Highlights the community whose id equals the launch categoryId and remembers
                    // its index. If none matches, selectedPosition keeps its previous value.
                    for (i in 0 until vm.communities.value!!.size) {
                        if (vm.communities.value!![i].id == categoryId) {
                            vm.communities.value!![i].isSelected = true
                            selectedPosition = i
                        }
                    }
                    // Brings the highlighted category into view in the strip.
                    binding.recyclerPrimary.scrollToPosition(selectedPosition)
                }

                is CompanyState.CompanyReview -> {
                    reviews.addAll(state.companyReviewModel.data.reviews)
                }
            }
        })
    }

    override fun getClickListener() = this

    private fun setupCategoryList() {
        binding.setFirstItems(AdapterConfig(R.layout.row_company_category, 6, this, vm.communities).apply {
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val data = item as CommunityModel.Data

                    // Clears the old highlight before setting the new one, so only one item stays
                    // selected. postValue makes the list observers rebind.
                    if (selectedPosition >= 0) {
                        vm.communities.value!![selectedPosition].isSelected = false
                    }
                    vm.communities.value!![position].isSelected = true
                    vm.communities.postValue(vm.communities.value!!)

                    selectedPosition = position
                    vm.category.value = data.id
                    // A new category restarts paging from the first page before the three lists
                    // are refetched.
                    vm.offset = 0
                    vm.getSubCategoryList()
                    vm.getCompanyList()
                    vm.getFeaturedComList("")
                }
            })
        })
    }

    private fun setupCompanyList() {
        binding.setSecondItems(AdapterConfig(
            R.layout.row_company,
            6,
            this,
            vm.companies
        ).apply {
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    Bundle().run {
                        // The detail screen receives only the company id under the "companyId"
                        // key.
                        putString("companyId", (item as CompanyListModel.Data.Company).id)
                        launchActivity(CompanyDetailActivity::class.java, this)
                    }
                }
            })
        })
    }

    private fun setupPlaceholder() {

    }

    private fun setupSponsoredCarousel() {
        rv_sponsored_company.apply {
            // Turning off clipping lets the pages translated by CarouselPageTransformer draw
            // outside the pager's padding, so the neighbouring pages stay visible.
            clipToPadding = false
            clipChildren = false
        }
        val pageMarginPx: Int = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val offsetPx: Int = resources.getDimensionPixelOffset(R.dimen.offset)
        rv_sponsored_company.setPageTransformer(CarouselPageTransformer(offsetPx, pageMarginPx))
        rv_sponsored_company.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The adapter is built from the current vm.featured value at rebuild time.
            adapter = DataBindingAdapter<FeaturedComModel.Data.Featured>(R.layout.row_sponsored, vm.featured.value!!, 6) { view, item, position ->
                Bundle().run {
                    putString("companyId", item.id)
                    launchActivity(CompanyDetailActivity::class.java, this)
                }
            }
        }
        // Auto-advances the carousel every 3 seconds, wrapping to the first page after the last one
        val handler = sliderHandler
        // Drops advances queued by an earlier build, so repeated FeaturedComList results don't
        // stack several timers.
        handler.removeCallbacksAndMessages(null)
        sliderCallback?.let { rv_sponsored_company.unregisterOnPageChangeCallback(it) }
        sliderCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A user drag cancels the pending auto-advance.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Runnables posted via postDelayed carry message code 0, so removeMessages(0)
                    // cancels the queued advance.
                    handler.removeMessages(0)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page change cancels the previous timer, so only one advance is ever
                // pending.
                handler.removeMessages(0)
                val sliderRunnable: Runnable
                // With 4 pages, landing on page 3 schedules a jump to page 0; landing on page 1
                // schedules page 2.
                if (position == rv_sponsored_company.adapter?.itemCount!! - 1) {
                    sliderRunnable = object : Runnable {
                        override fun run() {
                            rv_sponsored_company.currentItem = 0
                        }
                    }
                } else {
                    sliderRunnable = object : Runnable {
                        override fun run() {
                            rv_sponsored_company.currentItem = position + 1
                        }
                    }
                }
                // Each page stays on screen for 3000 ms before the scheduled move.
                handler.postDelayed(sliderRunnable, 3000)
            }
        }
        rv_sponsored_company.registerOnPageChangeCallback(sliderCallback!!)
    }

    override fun onDestroy() {
        // Removes pending advances so no runnable touches the pager after the activity is
        // destroyed.
        sliderHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The flag set in onClick decides whether the index refers to subCategories or reviews. The
     * label shows the picked text, and both lists are refetched while vm.offset is left unchanged.
     */
    override fun onItemClick(string: String, position: Int) {
        if (isSubCategoryPicker) {
            binding.subtitleText.text = string
            vm.subCategory.value = subCategories[position].id
        } else {
            binding.titleText.text = string
            vm.rating.value = reviews[position].id
        }
        vm.getFeaturedComList("")
        vm.getCompanyList()
    }
}
