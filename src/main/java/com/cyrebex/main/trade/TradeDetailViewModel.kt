/*
 * Backs a trade detail screen. It fetches the trade, its paged comments and likes, and deletes
 * comments, all through TradeDetailRepo inside launchInScope. Each result is reported as a
 * CommentResult on the single-shot state event. Comments build up in the one ArrayList held by
 * comments, with pages fetched at offset steps of 10. loadMoreComments reuses the postId
 * remembered by the last loadComments call, and commentId must hold an id before deleteComment
 * runs.
 */
package com.cyrebex.main.trade

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.event.CommentResult
import com.cyrebex.main.trade.repo.TradeDetailRepo

class TradeDetailViewModel : BaseViewModel() {
    private val repository = TradeDetailRepo()
    /**
     * Start of the next page to fetch; set it back to 0 before loadComments to reload from the
     * top.
     */
    var offset = 0
    private var totalCount = 0
    private var postId = ""
    /**
     * Size of the list just before the last offset-0 reload, compared with the size after that
     * reload.
     */
    private var shown = 0
    val commentId = MutableLiveData("")
    val comments = MutableLiveData<ArrayList<CommentResModel.Data>>(arrayListOf())
    val state = SingleLiveEvent<CommentResult>(CommentResult.Idle.INSTANCE)

    fun deleteComment() {
        launchInScope {
            // Reset is emitted first so the following result arrives as a new event; when the
            // repository yields null, observers see only Reset.
            state.value = CommentResult.Reset.INSTANCE
            repository.deleteForumComment(commentId.value!!, errorHandler)?.let {
                state.value = CommentResult.DeleteComment(it)
            }
        }
    }
    fun loadComments(postId: String) {
        launchInScope {
            this@TradeDetailViewModel.postId = postId
            repository.commentList(postId, offset, errorHandler)?.let {
                state.value = CommentResult.CommentList(it)
                logDebug("Api" +
                        "Call")
                totalCount = it.meta.count
                it.data.map { data ->
                    // Only the first reply is shown until the replies are expanded
                    if (data.replies.isNotEmpty())
                    {
                        val repliesData: ArrayList<CommentResModel.Data> = arrayListOf()
                        repliesData.add(data.replies[0])
                        data.repliesData.value = repliesData
                    }
                    data.isMoreShow = data.replies.size > 1
                    // With 3 replies this reads "View 2 more".
                    data.viewMoreText = "View ${data.replies.size - 1} more"
                }
                if (offset == 0) {
                    shown = comments.value!!.size
                    comments.value!!.clear()
                }
                // Offset 0 starts the list again; later pages are appended until totalCount is reached.
                comments.value?.addAll(it.data)
                // The list is changed in place, so it is set again to make observers see the
                // change.
                comments.value = comments.value
                // A reload that brings back as many rows as were shown changes no laid-out row, so
                // the list's load-more never fires: the next page is asked for here.
                if (comments.value!!.size == shown) loadMoreComments()
            }
        }
    }

    fun likeTrade(postId: String, like: Boolean) {
        launchInScope {
            repository.likeTrade(postId, like, errorHandler)?.let {
                state.value = CommentResult.LikeTrade(like to it)
            }
        }
    }

    fun loadTradeDetail(postId: String) {
        launchInScope {
            repository.tradeDetail(postId, errorHandler)?.let {
                state.value = CommentResult.TradeDetail(it)
            }
        }
    }

    fun loadMoreComments() {
        logDebug("loadMoreComments")
        // Fetches nothing once every counted comment is held; for example, with 20 held of 25 it
        // moves offset from 10 to 20.
        if (comments.value!!.size < totalCount) {
            offset += 10
            loadComments(postId)
        }
    }
    fun loadReplies(position: Int) {
        // Swaps the single-reply preview for the full reply list; position must be a valid index
        // into comments.
        comments.value!![position].repliesData.value =  comments.value!![position].replies
    }
}
