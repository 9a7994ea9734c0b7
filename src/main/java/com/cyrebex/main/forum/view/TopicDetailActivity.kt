/*
 * Shows one forum topic: a pull-to-refresh list of posts, a forum header, an auto-advancing ad
 * slider and per-post actions. initViews reads the post id, starts the post and ad loads, then
 * wires the state observer, the scroll and refresh listeners and the post list adapter. The view
 * model's state LiveData drives the UI: it toggles the refresh spinner, binds the forum, builds
 * the slider and drops deleted rows from vm.posts. Row clicks are dispatched by view id to like,
 * dislike, the options menu, edit, delete, report or the detail screen, and a successful add or
 * edit result reloads from the first page.
 */
package com.cyrebex.main.forum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.TopicDetailBinding
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.helper.util.ActivityUtil.dialNumber
import com.cyrebex.helper.util.ActivityUtil.openWebPage
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.forum.model.TopicDetailViewModel
import com.cyrebex.main.forum.state.PostListState
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as its own click listener through getClickListener, and onClick handles only
 * btn_write_post.
 */
class TopicDetailActivity :
    BaseActivity<TopicDetailBinding, TopicDetailViewModel>(R.layout.activity_topic_detail),
    View.OnClickListener {

    private val vm: TopicDetailViewModel by viewModel()
    override fun getViewModel() = vm

    override fun getClickListener() = this

    /**
     * Set once in initViews and reused by the refresh listener and onActivityResult.
     */
    private var postId: String = ""

    /**
     * Replaced whenever a non-empty ad response arrives, and the slider click lambda reads this
     * field at click time.
     */
    private var adList: ArrayList<ForumAdModel.Data> = ArrayList()
    /**
     * Starts as an empty Forum so the write and edit actions always have a value to pass as
     * "forumData", even before the first load succeeds.
     */
    private var forum: PostListModel.Data.Forum = PostListModel.Data.Forum()

    override fun initViews() {
        // The !! throws if the extras or the "postId" key are missing, while an empty id only
        // skips the initial loads.
        postId = intent.extras?.getString("postId")!!

        if (postId.isNotEmpty()) {
            vm.loadPostList(postId)
            vm.loadAdList(postId)
        }

        observeState()
        setupListeners()
        setupPostList()
    }

    private fun observeState() {
        // The observer is tied to this activity's lifecycle. Every handled state except Loading
        // clears the refresh spinner, and unmatched states are ignored.
        vm.state.observe(this) { state ->
            when (state) {
                is PostListState.Loading -> binding.refreshLayout.isRefreshing = true
                is PostListState.PostListSuccess -> {
                    dismissProgress()
                    binding.refreshLayout.isRefreshing = false
                    forum = state.postList.data.forum
                    binding.setForum(forum)
                }
                is PostListState.ForumAdState -> {
                    binding.refreshLayout.isRefreshing = false
                    // An empty ad response keeps the previous adList and slider, so a slider that
                    // was never shown stays hidden.
                    if (state.forumAd.data.isNotEmpty()) {
                        adList = state.forumAd.data
                        setupAdSlider()
                    }
                }
                is PostListState.DeletePostState -> {
                    binding.refreshLayout.isRefreshing = false
                    showSuccessToast(state.pair.second.meta.message)
                    // Removes the row at pair.first in place, then assigns the same list back so
                    // observers of vm.posts are notified. Without that assignment the adapter
                    // would not refresh. For example, deleting index 2 of 5 posts leaves 4 rows.
                    vm.posts.value?.removeAt(state.pair.first)
                    vm.posts.value = vm.posts.value
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun setupListeners() {
        // Resetting offset to 0 makes the reload start from the first page, and the ads are
        // fetched again.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            vm.offset = 0
            vm.loadPostList(postId)
            vm.loadAdList(postId)
        }

        // Loads the next page once the scroll view reaches its bottom.
        binding.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            // Measures the scroll view's last child. diff is the child's bottom minus the visible
            // height plus scrollY, so zero means scrolled exactly to the end. For example, bottom
            // 2000, height 800 and scrollY 1200 give 0, which triggers loadNextPage.
            val view = findViewById<NestedScrollView>(R.id.scroll)
                .getChildAt(findViewById<NestedScrollView>(R.id.scroll).childCount - 1)
            val diff =
                view.bottom - (findViewById<NestedScrollView>(R.id.scroll).height + findViewById<NestedScrollView>(
                    R.id.scroll
                ).scrollY)

            if (diff == 0) {
                vm.loadNextPage()
            }
        }
    }

    private fun setupPostList() {
        binding.setViewModel(AdapterConfig(
            R.layout.row_post, 6, this, vm.posts
        ).apply {
            // The single reportOptionVisible flag is handed to every row as an extra binding, so
            // all rows share one value.
            setExtraBindings(mapOf(22 to reportOptionVisible))
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val data = item as PostListModel.Data.ForumPost

                    // Each click first closes the clicked row's options, and only the iv_report
                    // branch reopens them.
                    vm.posts.value!![position].isOptionShow.set(false)
                    when (view.id) {
                        // Like and dislike fire only when the icon is not already selected. The
                        // current reaction type is passed along and is null when the post has no
                        // reaction.
                        R.id.iv_like -> if (!view.isSelected) vm.likePost(
                            data.id, true, position, data.forumPostLike?.type
                        )
                        R.id.iv_dislike -> if (!view.isSelected) vm.likePost(
                            data.id, false, position, data.forumPostLike?.type
                        )
                        R.id.iv_report -> {
                            // selectedPosition remembers the row whose options are open, so
                            // opening another row closes the previous one. -1 means no row is
                            // open.
                            if (selectedPosition != -1) {
                                vm.posts.value!![selectedPosition].isOptionShow.set(false)
                            }
                            vm.posts.value!![position].isOptionShow.set(true)
                            selectedPosition = position
                            // The report option is hidden when the post belongs to the logged-in
                            // user.
                            if (data.user.id == prefs.loginResponse.data.id) {
                                reportOptionVisible.set(false)
                            } else {
                                reportOptionVisible.set(true);
                            }
                            // Returning here skips the isSelected marking at the end, which
                            // applies only to the like and dislike icons.
                            return
                        }
                        R.id.tv_edit_post -> {
                            launchActivityForResult(
                                AddForumActivity::class.java,
                                ADD_FORUM_REQUEST_CODE,
                                Bundle().apply {
                                    putSerializable("forumData", forum)
                                    putSerializable("postData", data)
                                }
                            )
                            return
                        }
                        R.id.tv_delete_post -> {
                            vm.deletePost(data.id, position)
                            return
                        }
                        R.id.tv_report_post -> {
                            launchActivity(
                                ReportActivity::class.java,
                                Bundle().apply {
                                    putSerializable("postData", data)
                                    putString("reportFor", "forum post")
                                }
                            )
                            return
                        }
                        else -> {
                            launchActivity(
                                ForumDetailActivity::class.java,
                                Bundle().apply { putSerializable("forumData", data) }
                            )
                            return
                        }
                    }
                    // Only the iv_like and iv_dislike branches reach this line. Marking the icon
                    // selected makes later taps on it no-ops.
                    view.isSelected = true
                }
            })
            setPrimaryView(findViewById<MaterialTextView>(R.id.tv_no_data))
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the add/edit screen reloads posts from offset 0. Ads are not
        // reloaded here.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_FORUM_REQUEST_CODE) {
            vm.offset = 0
            vm.loadPostList(postId)
        }
    }


    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    companion object {
        /**
         * Shared by the write and edit launches, so both trigger the reload in onActivityResult.
         */
        const val ADD_FORUM_REQUEST_CODE = 1
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_write_post -> {
                launchActivityForResult(
                    AddForumActivity::class.java,
                    ADD_FORUM_REQUEST_CODE,
                    Bundle().apply { putSerializable("forumData", forum) }
                )
            }
        }
    }


    private fun setupAdSlider(){
        // Each call builds a new adapter and registers another page callback with its own Handler.
        findViewById<ViewPager2>(R.id.rv_forum_event).visibility = View.VISIBLE
        findViewById<View>(R.id.view).visibility = View.VISIBLE
        findViewById<ViewPager2>(R.id.rv_forum_event).apply {
            clipToPadding = false
            clipChildren = false
            val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.pageMargin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.offset)
            setPageTransformer(PageTransformer(offsetPx, pageMarginPx))

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = DataBindingAdapter<ForumAdModel.Data>(
                R.layout.row_forum_slider,
                adList,
                6,
                { view, item, position ->
                    when (view.id) {
                        R.id.card -> {
                            if (adList[position].url.isNotEmpty())
                                openWebPage(adList[position].url, this@TopicDetailActivity)
                        }
                        R.id.btn_contact -> dialNumber(adList[position].contactNo, this@TopicDetailActivity)
                    }
                }
            )
            // A Handler made without a Looper uses the calling thread's looper, which is the main
            // thread here. Runnables posted with postDelayed carry what = 0, so removeMessages(0)
            // cancels a pending auto-advance.
            val handler = Handler()
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Starting a drag cancels the pending advance so a manual swipe is not
                    // overridden.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) handler.removeMessages(0)
                }

                // Auto-advances the slider after 3 seconds, wrapping back to the first page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The previous advance is cancelled before a new one is scheduled, so each
                    // handler keeps at most one pending. With 3 ads, selecting page 2 schedules a
                    // jump to 0 after 3000 ms, and selecting page 0 schedules page 1.
                    handler.removeMessages(0)
                    val myRunnable =
                        if (position == findViewById<ViewPager2>(R.id.rv_forum_event).adapter?.itemCount!! - 1)
                            Runnable {
                                findViewById<ViewPager2>(R.id.rv_forum_event).currentItem = 0
                            }
                        else
                            Runnable {
                                findViewById<ViewPager2>(R.id.rv_forum_event).currentItem = position + 1
                            }
                    handler.postDelayed(myRunnable, 3000)
                }
            })
        }
    }

    class PageTransformer(private val offset: Int, private val pageMargin: Int) :
        ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // The page's parent is the ViewPager2's internal RecyclerView, whose parent is the
            // ViewPager2 itself.
            val viewPager = (page.parent.parent as ViewPager2)
            // Pulls neighbouring pages toward the centre so they peek in. With offset 20,
            // pageMargin 10 and position 1, x is -50 px. The sign flips under right-to-left
            // layout.
            val x = (-(2 * offset + pageMargin) * position)
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL)
                page.translationX =
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -x else x
            else
                page.translationY = x
        }
    }

    /**
     * Set to true in the iv_report branch when the selected post is not the logged-in user's.
     */
    private var reportOptionVisible: ObservableBoolean = ObservableBoolean(false)

    private var selectedPosition = -1

}
