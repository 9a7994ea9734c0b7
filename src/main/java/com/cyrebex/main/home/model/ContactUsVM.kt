/*
 * Holds the subject and message typed for a contact request. contactUs checks that both are
 * non-empty, then sends them and reports the outcome through a single-event state.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.apistate.ContactUsState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.ContactUsRepo

class ContactUsVM:BaseViewModel() {
    private val repository : ContactUsRepo = ContactUsRepo()

    val subject=MutableLiveData("")
    val message=MutableLiveData("")
    val state = SingleLiveEvent<ContactUsState>(ContactUsState.Loading.INSTANCE)

    fun contactUs() {
        launchInScope {
            // The subject is checked first, so when both are empty only the empty-subject failure
            // is reported.
            if (subject.value!!.isEmpty()) {
                state.value = ContactUsState.Failure(R.string.validation_empty_subject)
                return@launchInScope
            }
            if (message.value!!.isEmpty()) {
                state.value = ContactUsState.Failure(R.string.validation_empty_message)
                return@launchInScope
            }
            state.value = ContactUsState.Idle.INSTANCE
            repository.contactUs(subject.value!!,message.value!!,errorHandler)?.let {
                state.value = ContactUsState.Success(it)
            }
        }
    }

}
