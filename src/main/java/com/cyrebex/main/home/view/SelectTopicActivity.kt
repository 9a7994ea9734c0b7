/*
 * Lists forum topics from ForumListViewModel in a paged list and hands the tapped topic to
 * AddForumActivity under the key forumData. Further pages come through the retry action calling
 * loadMore. Errors reach the base activity through errorEvent.
 */
package com.cyrebex.main.home.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.ForumListBinding
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.adapter.RecyclerBinder
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.forum.model.ForumListViewModel
import com.cyrebex.main.forum.view.AddForumActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First step of a new post from the main screen's create button: the user picks the forum topic,
 * then writes the post in AddForumActivity.
 */
class SelectTopicActivity : BaseActivity<ForumListBinding, ForumListViewModel>(R.layout.activity_select_topic) {

    private val vm: ForumListViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        // The adapter is bound on the list view through RecyclerBinder, with vm.forums supplying
        // the rows.
        RecyclerBinder.bindAdapter(binding.forumList, AdapterConfig(R.layout.row_topic, 6, this, vm.forums).apply {
            retryAction = { vm.loadMore() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    // The tapped item goes into the bundle as it is, with no cast to a topic type.
                    launchActivity(AddForumActivity::class.java, bundleOf("forumData" to item))
                }
            }
        })
    }
}
