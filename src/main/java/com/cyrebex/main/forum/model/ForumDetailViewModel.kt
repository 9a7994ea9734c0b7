/*
 * Holds a post's comments and runs the post detail, like, delete and comment-list requests, each
 * launched through launchInScope and reported as CommentState events. Comments arrive in pages
 * whose offset steps by 10: loadComments appends each page to comments, resetting the list when
 * offset is 0, and loadMoreComments advances offset while fewer rows are held than the server's
 * count.
 */
package com.cyrebex.main.forum.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logWarning
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.repo.ForumDetailRepo
import com.cyrebex.main.forum.state.CommentState

class ForumDetailViewModel : BaseViewModel() {

    /**
     * Offset of the next page request; only offset 0 clears comments, so a fresh list needs it
     * reset to 0 before loadComments.
     */
    var offset = 0
    private var totalCount = 0
    private var postId = ""
    private var shown = 0

    private val repository = ForumDetailRepo()
    val commentId = MutableLiveData("")
    val comments = MutableLiveData<ArrayList<CommentResModel.Data>>(arrayListOf())
    val events = SingleLiveEvent<CommentState>(CommentState.Idle)

    /**
     * Needs commentId set first; emits Loading, then DeleteComment only when the repository
     * returns a result.
     */
    fun deleteComment() {
        launchInScope {
            events.value = CommentState.Loading
            repository.deleteForumComment(commentId.value!!, errorHandler)?.let {
                events.value = CommentState.DeleteComment(it)
            }
        }
    }

    /**
     * postId is stored so loadMoreComments can ask for the next page of the same post.
     */
    fun loadComments(postId: String) {
        launchInScope {
            this@ForumDetailViewModel.postId = postId
            repository.commentList(postId, offset, errorHandler)?.let {
                events.value = CommentState.CommentListState(it)
                if (offset == 0) {
                    // shown keeps the row count from before the reload: with 10 rows shown, a
                    // reload returning 10 rows requests offset 10 if totalCount is above 10.
                    shown = comments.value!!.size
                    comments.value!!.clear()
                }
                totalCount = it.meta.count
                // Only the first reply is shown until the replies are expanded
                it.data.map {
                    if (it.replies.isNotEmpty()) {
                        val replies = arrayListOf(it.replies[0])
                        it.repliesData.value = replies
                    }
                    // A comment with 3 replies gets isMoreShow true and "View 2 more", the 2
                    // replies hidden behind the first.
                    it.isMoreShow = it.replies.size > 1
                    it.viewMoreText = "View ${it.replies.size - 1} more"
                }
                comments.value?.addAll(it.data)
                // Reassign so observers get notified
                comments.value = comments.value
                // A reload that brings back as many rows as were shown changes no laid-out row, so
                // the list's load-more never fires: the next page is asked for here.
                if (comments.value!!.size == shown) loadMoreComments()
            }
        }
    }

    fun likePost(postId: String, like: Boolean) {
        launchInScope {
            repository.likePost(postId, like, errorHandler)?.let {
                events.value = CommentState.LikePost(Pair(like, it))
            }
        }
    }


    fun loadMoreComments() {
        logWarning("loadMoreComments")
        // Stops once the held rows reach the meta.count of the last page, so 20 rows out of 20
        // makes no request.
        if (comments.value!!.size < totalCount) {
            offset += 10
            loadComments(postId)
        }
    }

    fun expandReplies(position: Int) {
        // Replaces the one-reply preview with every reply of that comment; position must be a
        // valid index into comments.
        comments.value!![position].repliesData.value = comments.value!![position].replies
    }

    fun loadPostDetail(postId: String) {
        launchInScope {
            repository.postDetail(postId, errorHandler)?.let {
                events.value = CommentState.PostDetailState(it)
            }
        }
    }
}
