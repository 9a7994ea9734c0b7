/*
 * Holds the form state for creating or editing a trade post or one of its comments, checks it,
 * calls AddTradeRepo and reports each outcome through uiState. Every action runs inside
 * launchInScope. A failed check posts a Failure carrying a string resource and stops. Otherwise
 * Reset is posted before the repository call, and a non-null response is wrapped in the
 * ForumResult for that action; a null response posts nothing after Reset.
 */
package com.cyrebex.main.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.ValidationUtilsKt.isValidMobile
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.event.ForumResult
import com.cyrebex.main.trade.repo.AddTradeRepo

class AddTradeViewModel : BaseViewModel() {
    private val repository = AddTradeRepo()
    val title = MutableLiveData("")
    val description = MutableLiveData("")
    val replyId = MutableLiveData("")
    val tradePostId = MutableLiveData("")
    val commentId = MutableLiveData("")
    val phoneNo = MutableLiveData("")

    /**
     * Handed to the repository as it stands when a trade is added or edited.
     */
    val photoList = MutableLiveData<ArrayList<String>>(ArrayList())

    /**
     * Starts as Idle before any action has run.
     */
    val uiState = SingleLiveEvent<ForumResult>(ForumResult.Idle.INSTANCE)

    fun addComment() {

        launchInScope {
            when {

                // The text is trimmed first, so a comment of only spaces fails here just like "".
                description.value!!.trim().isEmpty() -> {
                    uiState.value = ForumResult.Failure(R.string.validation_empty_comment)
                    return@launchInScope
                }

            }

            uiState.value = ForumResult.Reset.INSTANCE

            // A non-empty commentId edits that comment and ignores tradePostId and replyId. An
            // empty commentId adds a comment under tradePostId with replyId.
            val response = if (commentId.value!!.isNotEmpty()) {
                repository.editComment(
                    commentId.value!!,
                    description.value!!,
                    errorHandler
                )
            } else {
                repository.addComment(
                    tradePostId.value!!,
                    replyId.value!!,
                    description.value!!,
                    errorHandler
                )
            }
            if (response != null)
                uiState.value = ForumResult.AddComment(response)
        }
    }


    fun addTrade(tradePostId: String, context: Context) {

        launchInScope {
            // The first matching branch wins, so only one failure is reported: the title is
            // checked, then the description, then the phone.
            when {
                title.value!!.trim().isEmpty() -> {
                    uiState.value = ForumResult.Failure(R.string.validation_empty_post_title)
                    return@launchInScope
                }
                description.value!!.trim().isEmpty() -> {
                    uiState.value = ForumResult.Failure(R.string.validation_empty_post_desc)
                    return@launchInScope
                }
                // The phone is optional and is checked only when it is non-blank. isValidMobile
                // receives the untrimmed value.
                phoneNo.value!!.trim().length > 0 -> {
                    if (!isValidMobile(phoneNo.value!!)) {
                        uiState.value = ForumResult.Failure(R.string.validation_valid_phone)
                        return@launchInScope
                    }
                }
            }
            uiState.value = ForumResult.Reset.INSTANCE

            // The tradePostId parameter, not the LiveData field, decides between edit (reporting
            // EditTrade) and add (reporting ApiSuccess).
            if (tradePostId.isNotEmpty()) {

                val response = repository.editTrade(
                    tradePostId,
                    phoneNo.value!!,
                    title.value!!,
                    description.value!!,
                    photoList.value!!,
                    context,
                    errorHandler
                )

                if (response != null)
                    uiState.value = ForumResult.EditTrade(response)
            } else {
                val response = repository.addTrade(
                    phoneNo.value!!,
                    title.value!!,
                    description.value!!,
                    photoList.value!!,
                    context,
                    errorHandler
                )

                if (response != null)
                    uiState.value = ForumResult.ApiSuccess(response)

            }
        }
    }

    fun deleteImage(id: String, position: Int) {
        launchInScope {

            uiState.value = ForumResult.Reset.INSTANCE

            val response = repository.deleteTradePostImage(id, errorHandler)

            if (response != null)
                // position is not used by the call; it is returned paired with the response.
                uiState.value = ForumResult.DeletePostImage(Pair(position, response))
        }
    }
}
