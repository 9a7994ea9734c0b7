/*
 * Backs a form for writing or editing a forum post or comment and for deleting a post image,
 * sending the data through AddForumRepo. Each action runs inside launchInScope and reports its
 * progress through state, a SingleLiveEvent. After validation passes, Loading is published,
 * followed by a success state only when the repository returns a non-null response. Empty text
 * publishes ErrorState with a string resource and makes no repository call.
 */
package com.cyrebex.main.forum.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.repo.AddForumRepo
import com.cyrebex.main.forum.state.ImageState

class AddForumVM : BaseViewModel() {
    private val repository = AddForumRepo()
    val title = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    var photoList = MutableLiveData<ArrayList<String>>(arrayListOf())
    val state = SingleLiveEvent<ImageState>(ImageState.Idle)

    fun addPost(forumPostId: String, forumId: String, context: Context) {
        launchInScope {
            // The !! relies on the "" initial values, so posting null into title or description
            // would throw. The title is checked before the description, so only one error is shown
            // at a time.
            if (title.value!!.trim().isEmpty()) {
                state.value = ImageState.ErrorState(R.string.validation_empty_post_title)
                return@launchInScope

            } else if (description.value!!.trim().isEmpty()) {
                state.value = ImageState.ErrorState(R.string.validation_empty_post_desc)
                return@launchInScope
            }
            state.value = ImageState.Loading

            // A non-empty forumPostId means an existing post is being edited
            val response = if (forumPostId.isNotEmpty()) {
                repository.editPost(
                    forumPostId,
                    forumId,
                    title.value!!,
                    description.value!!,
                    photoList.value!!,
                    context,
                    errorHandler
                )
            } else {
                repository.addPost(
                    forumId,
                    title.value!!,
                    description.value!!,
                    photoList.value!!,
                    context,
                    errorHandler
                )
            }
            // A null response leaves state at Loading, because nothing else resets it here.
            response?.let {
                state.value = ImageState.ImageUploadSuccess(it)
            }
        }
    }

    /**
     * Because commentId defaults to empty, omitting it adds a new comment. A non-empty commentId
     * edits that comment and ignores forumPostId and replyId.
     */
    fun addComment(forumPostId: String, replyId: String, commentId: String = "") {
        launchInScope {
            if (description.value!!.trim().isEmpty()) {
                state.value = ImageState.ErrorState(R.string.validation_empty_comment)
                return@launchInScope
            }
            state.value = ImageState.Loading
            val response = if (commentId.isNotEmpty()) {
                repository.editComment(commentId, description.value!!, errorHandler)
            } else {
                repository.addComment(forumPostId, replyId, description.value!!, errorHandler)
            }
            response?.let {
                state.value = ImageState.ImageUploadSuccess(it)
            }
        }
    }


    fun deleteImage(id: String, position: Int) {
        launchInScope {
            state.value = ImageState.Loading
            val response = repository.deleteForumPostImage(id, errorHandler)
            response?.let {
                // The position is paired with the response so the observer knows which list entry
                // was deleted.
                state.value = ImageState.DeleteImage(Pair(position, it))
            }
        }
    }
}
