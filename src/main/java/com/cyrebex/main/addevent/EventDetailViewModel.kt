/*
 * Loads an event's detail, its attendee list, and the user's attendance change for the event whose
 * id is held in eventId. Each call runs in launchInScope, first resets uiState to Empty, then
 * posts a typed EventState only when the repository returns a non-null response. Failures are left
 * to the errorHandler passed to the repository, so uiState stays at Empty.
 */
package com.cyrebex.main.addevent

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.EventAttendModel
import com.cyrebex.data.model.response.EventDetailModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.event.repo.EventDetailRepo
import com.cyrebex.main.event.state.EventState

class EventDetailViewModel : BaseViewModel() {
    /* Instance Objects */
    private val repository: EventDetailRepo = EventDetailRepo()

    /* LiveData */
    val uiState: SingleLiveEvent<EventState> = SingleLiveEvent(EventState.Idle.instance)
    /**
     * Every request reads this id at launch, so the screen must set it before calling any method
     * below.
     */
    val eventId = MutableLiveData("")
    /**
     * Sent as-is to attendEvent.
     */
    val attending = MutableLiveData(false)

    /* Functions */
    fun attendEvent() = launchInScope {
        // Resetting first means a failed call leaves uiState at Empty instead of replaying the
        // previous result.
        uiState.value = EventState.Empty.instance
        logDebug(attending.value!!.toString())
        val response: ForumAdModel? = repository.attendEvent(eventId.value!!, attending.value!!, errorHandler)
        response?.let { uiState.value = EventState.AttendEventState(it) }
    }

    /**
     * The isAttend flag is not sent to the repository; it only travels back with the result.
     */
    fun loadEventAttendList(isAttend: Boolean) = launchInScope {
        uiState.value = EventState.Empty.instance
        val response: EventAttendModel? = repository.eventAttendList(eventId.value!!, errorHandler)
        // The caller's flag is paired with the response unchanged, so the observer can tell which
        // request this list answers.
        response?.let { uiState.value = EventState.EventAttendListState(Pair(isAttend, it)) }
    }

    fun getEventDetail() = launchInScope {
        uiState.value = EventState.Empty.instance
        logDebug(eventId.value!!)
        val response: EventDetailModel? = repository.eventDetail(eventId.value!!, errorHandler)
        response?.let { uiState.value = EventState.EventDetailState(it) }
    }
}
