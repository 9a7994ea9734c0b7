/*
 * Runs paged searches for forum posts and trades on one search text, appending each page to its
 * own observable list. Both kinds share offset and totalCount, so whichever search returned last
 * sets the limit that both load-more paths check, and a nonzero offset appends to whatever the
 * list already holds.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.apistate.HomeState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.SearchRepo

class SearchViewModel : BaseViewModel() {

    private val searchRepository = SearchRepo()

    val forumPosts = MutableLiveData<ArrayList<PostListModel.Data.ForumPost>>(arrayListOf())
    val tradeList = MutableLiveData<ArrayList<TradeListModel.Data>>(arrayListOf())
    val searchText = MutableLiveData("")
    val events = SingleLiveEvent<HomeState>(HomeState.Loading.INSTANCE)

    private var totalCount = 0

    var offset = 0

    fun loadMoreForumPosts() {
        // Only loads on when held posts are fewer than the last count; each call advances offset
        // by 10.
        if (forumPosts.value!!.size < totalCount) {
            offset += 10
            searchForumPosts()
        }
    }

    fun loadMoreTrades() {
        if (tradeList.value!!.size < totalCount) {
            offset += 10
            searchTrades()
        }
    }

    fun searchForumPosts() {
        launchInScope {
            val data = searchRepository.forumSearchList(searchText.value!!, offset, errorHandler)
            if (data != null) {
                // An offset of 0 marks a new query, so earlier posts are cleared before this page
                // is added.
                if (offset == 0) forumPosts.value?.clear()
                totalCount = data.meta.count
                forumPosts.value!!.addAll(data.data)
                // Setting the mutated list back onto itself is what triggers observers.
                forumPosts.value = forumPosts.value!!
            }
        }
    }

    fun searchTrades() {
        launchInScope {
            val data = searchRepository.tradeList(searchText.value!!, offset, errorHandler)
            if (data != null) {
                // Same reset rule as for posts: offset 0 replaces the trade list rather than
                // extending it.
                if (offset == 0) tradeList.value?.clear()
                totalCount = data.meta.count
                tradeList.value!!.addAll(data.data)
                // Reassignment pushes the appended trades to observers.
                tradeList.value = tradeList.value!!
            }
        }
    }
}
