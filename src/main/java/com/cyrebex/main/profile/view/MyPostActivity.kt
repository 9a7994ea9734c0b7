/*
 * Lists the user's own forum posts from MyAccountViewModel, with paging through the retry action
 * and pull to refresh. A tap on the like or dislike icon calls likePost with the row position, and
 * the counts are updated in place once the server replies. Any other tap opens ForumDetailActivity
 * with the post.
 */
package com.cyrebex.main.profile.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.SwipeRefreshListBinding
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's own forum posts, paged; like or dislike one, or open it. */
class MyPostActivity : BaseActivity<SwipeRefreshListBinding, MyAccountViewModel>(R.layout.activity_my_post) {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setState(AdapterConfig(R.layout.row_post, 6, this, vm.posts).apply {
            setPrimaryView(findViewById(R.id.tv_no_data))
            retryAction = { vm.loadMorePosts() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val post = item as PostListModel.Data.ForumPost
                    when (view.id) {
                        // A selected icon is the vote already cast, so tapping it again sends
                        // nothing. The id check gives true for a like and false for a dislike.
                        R.id.iv_like, R.id.iv_dislike -> if (!view.isSelected) vm.likePost(post.id, view.id == R.id.iv_like, position)
                        else -> launchActivity(ForumDetailActivity::class.java, bundleOf("forumData" to post))
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            // Offset 0 makes getMyPost replace the list instead of appending to it.
            vm.offset = 0
            vm.getMyPost()
        }
        vm.uiEvents.observe(this) { if (it is ProfileState.Loading) showProgress() else dismissProgress() }
        // The first load runs with the initial offset of 0.
        vm.getMyPost()
    }
}
