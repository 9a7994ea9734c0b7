/*
 * Keeps the forum post list, loading the first page on creation and later pages on request, with
 * offset stepping by 10, and emits each page's result as a ForumListState event.
 */
package com.cyrebex.main.forum.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.repo.ForumFragRepo
import com.cyrebex.main.forum.state.ForumListState

class ForumListViewModel : BaseViewModel() {

    private var totalCount = 0
    var offset = 0
    private val repository = ForumFragRepo()

    val forums = MutableLiveData<ArrayList<PostListModel.Data.Forum>>(arrayListOf())
    val state = SingleLiveEvent<ForumListState>(ForumListState.Idle)

    init {
        loadForums()
    }

    /**
     * Offset 0 replaces the held list and any other offset appends, so a refresh needs offset
     * reset first.
     */
    fun loadForums() {
        launchInScope {
            repository.forumList(offset, errorHandler)?.let {
                state.value = ForumListState.ForumListSuccess(it)
                totalCount = it.meta.count
                if (offset == 0) {
                    forums.value!!.clear()
                }
                forums.value?.addAll(it.data)
                // Reassign so observers get notified
                forums.value = forums.value
            }
        }

    }

    fun loadMore() {
        // With 10 held and a count of 25, offset becomes 10 and then 20; at 25 held no request is
        // made.
        if (forums.value!!.size < totalCount) {
            offset += 10
            loadForums()
        }
    }

}
