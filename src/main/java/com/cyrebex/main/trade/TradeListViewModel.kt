/*
 * Backs the paged trade list. loadTrades fetches a page at offset through TradeFragRepo, emits it
 * as a PostResult and merges it into tradeList, while deletePost and likeTrade report on the same
 * single-shot state. tradeList is one ArrayList changed in place and then reassigned so observers
 * are told. offset rises by 10 per page, and setting it back to 0 starts the list again.
 */
package com.cyrebex.main.trade

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.event.PostResult
import com.cyrebex.main.trade.repo.TradeFragRepo

class TradeListViewModel : BaseViewModel() {
    val state = SingleLiveEvent<PostResult>(PostResult.Idle.INSTANCE)
    private val repository = TradeFragRepo()
    val tradeList = MutableLiveData<ArrayList<TradeListModel.Data>>(arrayListOf())
    private var totalCount = 0
    var offset = 0

    fun deletePost(postId: String, position: Int) {
        launchInScope {
            state.value = PostResult.Reset.INSTANCE
            repository.deleteTradePost(postId, errorHandler)?.let {
                // The position travels with the result; the row itself is not removed from
                // tradeList here.
                state.value = PostResult.DeletePost(position to it)
            }
        }
    }

    fun loadTrades() {
        launchInScope {
            // Reset before each fetch so the following TradeList is delivered as a fresh event.
            state.value = PostResult.Reset.INSTANCE
            repository.tradeList(offset, errorHandler)?.let {
                state.value = PostResult.TradeList(it)
                totalCount = it.meta.count
                if (offset == 0)
                    tradeList.value!!.clear()
                tradeList.value?.addAll(it.data)
                tradeList.value = tradeList.value
            }
        }
    }

    /**
     * wasLiked is the earlier vote (true liked, false disliked, null none); counts change only
     * after the repository returns a non-null result.
     */
    fun likeTrade(tradeId: String, like: Boolean, position: Int, wasLiked: Boolean?) {
        launchInScope {
            repository.likeTrade(tradeId, like, errorHandler)?.let {
                // A vote that replaces the opposite one also takes that one back
                if (like) {
                    if (wasLiked == false){
                        // Counts never drop below zero. For example, likes 5, dislikes 2, wasLiked
                        // false and like true give dislikes 1 and likes 6.
                        if (tradeList.value!![position].dislikeCount > 0) {
                            tradeList.value!![position].dislikeCount = tradeList.value!![position].dislikeCount - 1
                        }
                    }
                    tradeList.value!![position].likeCount = tradeList.value!![position].likeCount + 1
                } else {
                    if (wasLiked == true) {
                        if (tradeList.value!![position].likeCount > 0) {
                            tradeList.value!![position].likeCount =  tradeList.value!![position].likeCount - 1
                        }
                    }
                    tradeList.value!![position].dislikeCount = tradeList.value!![position].dislikeCount + 1
                }

                // A fresh TradePostLike records the vote just cast as its type.
                tradeList.value?.get(position)?.tradePostLike = TradeListModel.Data.TradePostLike()
                tradeList.value?.get(position)?.tradePostLike?.type = like

                tradeList.value = tradeList.value

            }
        }
    }

    fun loadMoreTrades() {
        // Fetches only while fewer rows are held than the count reported by the last page.
        if (tradeList.value!!.size < totalCount) {
            offset += 10
            loadTrades()
        }
    }

}
