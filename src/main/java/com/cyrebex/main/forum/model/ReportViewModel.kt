/*
 * Sends a report on a forum or trade post or comment, taking the target ids, reportFor and the
 * text from its LiveData fields and signalling progress through ImageState events.
 */
package com.cyrebex.main.forum.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.repo.ReportRepo
import com.cyrebex.main.forum.state.ImageState

class ReportViewModel : BaseViewModel() {


    private val repository = ReportRepo()
    val reportText = MutableLiveData("")
    /**
     * Each id defaults to an empty string, which the report call receives for any target left
     * unset.
     */
    val forumPostId = MutableLiveData("")
    val tradePostId = MutableLiveData("")
    val tradeCommentId = MutableLiveData("")
    val forumCommentId = MutableLiveData("")
    val reportFor = MutableLiveData("")
    val state = SingleLiveEvent<ImageState>(ImageState.Idle)

    /**
     * An empty text only emits the validation error and sends nothing; otherwise Loading comes
     * first and ImageUploadSuccess follows only when the repository returns a result. Every field
     * must hold a non-null value.
     */
    fun report() {
        launchInScope {
            if (reportText.value!!.isEmpty()) {
                state.value = ImageState.ErrorState(R.string.validation_empty_report)
                return@launchInScope
            }
            state.value = ImageState.Loading
            repository.report(
                forumPostId.value!!,
                tradePostId.value!!,
                tradeCommentId.value!!,
                forumCommentId.value!!,
                reportFor.value!!,
                reportText.value!!,
                errorHandler
            )?.let {
                state.value = ImageState.ImageUploadSuccess(it)
            }
        }
    }
}
