/*
 * Hosts the main screen's five tabs (home, forum, trade, events and companies) in a view pager and
 * keeps the tab strip, pager page and toolbar title in step. setupViews fills the page list before
 * the pager adapter is built from it, then observes the view model's profile state and asks it to
 * fetch the profile. On success the login data is saved to prefs and the photo and community name
 * are passed to the toolbar, the drawer and the home page. Clicks are routed to drawer, profile,
 * notification and add-content screens. A tab requested before the view exists is stored and
 * selected once setupViews runs.
 */
package com.cyrebex.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.R
import com.cyrebex.binding.MainTabsBinding
import com.cyrebex.helper.custom.CircularImageView
import com.cyrebex.helper.custom.CustomViewPager
import com.cyrebex.helper.util.LogExtensionsKt.logInfo
import com.cyrebex.main.adapter.TabFragmentAdapter
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.company.view.CompanyFragment
import com.cyrebex.main.event.view.AddEventActivity
import com.cyrebex.main.event.view.EventFragment
import com.cyrebex.main.forum.view.ForumFragment
import com.cyrebex.main.home.view.HomeFragment
import com.cyrebex.main.home.view.NotificationActivity
import com.cyrebex.main.home.view.QuickReviewActivity
import com.cyrebex.main.home.view.SelectTopicActivity
import com.cyrebex.main.profile.view.MyAcActivity
import com.cyrebex.main.trade.view.AddTradeActivity
import com.cyrebex.main.trade.view.TradeFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainFragment : BindingFragment<MainTabsBinding, MainViewModel>(R.layout.frag_main),
    View.OnClickListener {

    @SuppressLint("UseSparseArrays")
    private val fragments = ArrayList<Fragment>()
    /**
     * NONE skips locking, so the view model is looked up on first access through createViewModel
     * and then reused.
     */
    private val vm: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolves the view model through the dependency container, scoped to this fragment
        getViewModel<MainViewModel>()
    }

    /**
     * The fragment itself handles clicks, and createClickListener hands this same instance to the
     * base class.
     */
    private val clickListener: View.OnClickListener = this
    /**
     * Home and company pages are kept as fields because the tab listener and profile observer call
     * methods on these exact instances.
     */
    private val homeFragment = HomeFragment()
    private val companyFragment = CompanyFragment()
    // a tab chosen before this fragment has its view (a push opened the app); selected in setupViews
    private var startTab = 0

    private fun observeMainState() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Only
        // ApiSuccess is handled here, and errors reach the base class through getResultData
        // instead.
        createViewModel().uiStateLive.observe(viewLifecycleOwner, {
            when (it) {
                is MainResult.ApiSuccess -> {
                    // The login response is saved before the UI is updated, so prefs hold the
                    // latest profile even if a later step throws.
                    prefs.loginResponse = it.loginResModel
                    binding.toolbar.setText(it.loginResModel.data.profilePhoto)
                    (activity as MainActivity).setDrawerUrl(it.loginResModel.data.profilePhoto)
                    homeFragment.setCommunityName(it.loginResModel.data.community.name)
                }

            }
        })
    }

    private fun setupTabs() {
        // Cleared first so that running setupViews again for a new view does not add the five
        // pages a second time.
        fragments.clear()
        fragments.add(homeFragment)
        fragments.add(ForumFragment())
        fragments.add(TradeFragment())
        fragments.add(EventFragment())
        fragments.add(companyFragment)
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting only logs; titles and scroll resets happen in onTabSelected, which
                // fires only when the tab changes.
                logInfo("reselected tab index= ${requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                logInfo("selected tab index= ${requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition}")
                // A null tab falls back to page 0, and passing false jumps to the page without a
                // scroll animation.
                binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
                when(tab?.position) {
                    0 -> {
                        requireView().findViewById<MaterialTextView>(R.id.tv_title).text = getString(R.string.app_name)
                        // Switching to home also scrolls its content back to the top.
                        homeFragment.resetToTop()
                    }

                    1 -> {
                        requireView().findViewById<MaterialTextView>(R.id.tv_title).text = getString(R.string.forum)
                    }

                    2 -> {
                        requireView().findViewById<MaterialTextView>(R.id.tv_title).text = getString(R.string.trade)
                    }

                    3 -> {
                        requireView().findViewById<MaterialTextView>(R.id.tv_title).text = getString(R.string.events)
                    }

                    4 -> {
                        requireView().findViewById<MaterialTextView>(R.id.tv_title).text = getString(R.string.companies)
                        // requireView throws IllegalStateException if the company page has no view
                        // yet. Its category list is scrolled to the start and its selection
                        // cleared on each switch to this tab.
                        companyFragment.requireView().findViewById<RecyclerView>(R.id.rv_category).scrollToPosition(0)
                        companyFragment.clearSelection()
                    }
                }
            }
        })
    }

    private fun setupViewPager() {
        // The adapter gets the list that setupTabs filled, so setupTabs must run first. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        requireView().findViewById<CustomViewPager>(R.id.view_pager).adapter =
            TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // A limit equal to the page count (5) keeps every page alive once created, so switching
        // tabs does not rebuild them.
        requireView().findViewById<CustomViewPager>(R.id.view_pager).offscreenPageLimit = fragments.size
    }

    override fun createClickListener(): View.OnClickListener? {
        return clickListener
    }

    override fun setupViews() {
        // Tabs and the pager are set up before the profile observer is registered and fetchProfile
        // is called, so the observer is attached before the fetch is requested.
        setupTabs()
        setupViewPager()
        observeMainState()
        requireView().findViewById<CircularImageView>(R.id.iv_profile).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_drawer).setOnClickListener(this)
        createViewModel().fetchProfile()
        requireView().findViewById<AppCompatImageView>(R.id.notification).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.sheet).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.ll_main).setOnClickListener(this)
        (activity as MainActivity).updateBadgeVisibility()
        // Tab 0 is already the default, so only a stored later tab is applied. For example,
        // selectTab(2) called before the view existed stored 2, and tab 2 is selected here.
        if (startTab > 0) selectTab(startTab)
    }
    override fun getResultData(): LiveData<ApiResult<Any>> {
        return createViewModel().errorEvent
    }

    /**
     * Sets the pager page and then selects the matching tab, which triggers onTabSelected to
     * update the title. With no view yet, the page is only remembered in startTab. getTabAt(...)!!
     * throws for a page outside 0..4.
     */
    fun selectTab(page: Int) {
        if (view == null) { startTab = page; return }
        binding.viewPager.setCurrentItem(page, false)
        binding.tabLayout.getTabAt(page)!!.select()
    }

    override fun createViewModel(): MainViewModel {
        return vm
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is the one used when the notification screen is launched from onClick. A
        // cancelled result or an unknown flag leaves the current tab unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == 4) {
            // The notification screen reports which list the user wants to open
            when(data?.extras?.getString("flag") ) {
                "latest discussion" -> {
                    selectTab(1)
                }

                "latest items for trade" -> {
                    selectTab(2)
                }

                "upcoming event" -> {
                    selectTab(3)
                }
            }
        }
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE for the toolbar's
     * unread icon.
     */
    fun setUnreadIndicatorVisibility(visible: Int) {
        binding.toolbar.mIconImage.visibility = visible
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_profile -> {
                launchActivity(
                    MyAcActivity::class.java
                )
            }

            R.id.iv_drawer -> {
                (activity as MainActivity).findViewById<DrawerLayout>(R.id.drawer_layout)
                    .openDrawer(GravityCompat.END)
            }

            R.id.fab -> {
                // Flips the fab between expanded and collapsed. For example, a collapsed fab
                // becomes expanded, and isSelected then becomes true.
                requireView().findViewById<FloatingActionButton>(R.id.fab).setExpanded(
                    !requireView().findViewById<FloatingActionButton>(R.id.fab).isExpanded
                )
                // isSelected is kept equal to the fab's isExpanded state after every toggle.
                requireView().findViewById<FloatingActionButton>(R.id.fab).isSelected =
                    requireView().findViewById<FloatingActionButton>(R.id.fab).isExpanded
            }

            R.id.sheet, R.id.ll_main -> {
                // Taps on the sheet or the background only clear the fab state when isExpanded is true,
                // so repeated taps do nothing.
                if (requireView().findViewById<FloatingActionButton>(R.id.fab).isExpanded) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab).setExpanded(false)
                    requireView().findViewById<FloatingActionButton>(R.id.fab).isSelected =
                        requireView().findViewById<FloatingActionButton>(R.id.fab).isExpanded
                }
            }

            R.id.notification -> {
                // The result comes back through onActivityResult with this same request code.
                launchActivityForResult(
                    NotificationActivity::class.java,
                    requestCode = 4
                )
            }

            R.id.btn_forum -> {
                launchActivity(SelectTopicActivity::class.java)
            }

            R.id.btn_add_review -> {
                val bundle = Bundle()
                // isQuick set to true marks the review screen as opened from this quick-add
                // action.
                bundle.putBoolean("isQuick", true)
                launchActivity(QuickReviewActivity::class.java, bundle = bundle)
            }

            R.id.btn_add_event -> {
                launchActivity(AddEventActivity::class.java)
            }

            R.id.btn_trade -> {
                launchActivity(AddTradeActivity::class.java)
            }
        }
    }
}
