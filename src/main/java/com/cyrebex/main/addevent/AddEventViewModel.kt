/*
 * Holds the form state for creating or editing an event, checks it and sends it to AddEventRepo,
 * reporting every outcome through the single eventState stream. Each form field is a string
 * LiveData that starts empty. Building the model starts a load of the category list. addEvent
 * checks the fields in a fixed order and stops at the first failure, then either adds or edits
 * depending on eventId. deleteImage removes one stored image and echoes back the list position it
 * was given. Every repository call runs through launchInScope with the shared errorHandler, and a
 * null response leaves eventState untouched.
 */
package com.cyrebex.main.addevent

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.DateUtils
import com.cyrebex.helper.util.ValidationUtilsKt.isValidMobile
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.event.repo.AddEventRepo
import com.cyrebex.main.event.state.EventState

class AddEventViewModel : BaseViewModel() {

    private val repository = AddEventRepo()

    /**
     * Every field starts as an empty string rather than null, which the non-null assertions in
     * addEvent depend on; a field set to null would make addEvent throw.
     */
    val title = MutableLiveData("")

    val description = MutableLiveData("")

    val phoneNo = MutableLiveData("")

    val address = MutableLiveData("")

    val url = MutableLiveData("")

    val maxAttendees = MutableLiveData("")

    val price = MutableLiveData("")

    val date = MutableLiveData("")

    val startTime = MutableLiveData("")

    val endTime = MutableLiveData("")

    val category = MutableLiveData("")

    /**
     * Only this class can replace the LiveData itself, and addEvent refuses to submit while the
     * list inside it is empty.
     */
    var photoList: MutableLiveData<ArrayList<String>> = MutableLiveData(ArrayList())
        private set

    /**
     * Idle is the starting state, and each later state replaces the previous one, so observers see
     * one outcome at a time.
     */
    val eventState = SingleLiveEvent<EventState>(EventState.Idle)

    init {
        // Fetched once per model instance; nothing is emitted if the repository returns null.
        launchInScope {
            val response = repository.categoryList(errorHandler)
            response?.let {
                eventState.value = EventState.CategoryListState(it)
            }
        }
    }

    /**
     * An empty eventId means a new event is created; any other value edits that event.
     */
    fun addEvent(eventId: String = "", context: Context) {
        launchInScope {
            //add event validation
            when {
                // The checks run top to bottom and only the first failure is reported, so an empty
                // title together with an empty date yields just the title error. category is not
                // trimmed, so a blank but non-empty value passes.
                category.value!!.isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.select_category)
                }
                title.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_event_title)
                }
                description.value!!.trim().isEmpty() -> {
                    eventState.value =
                        EventState.ErrorState(R.string.validation_empty_event_description)
                }
                date.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_valid_event_date)
                }
                startTime.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_start_time)
                }
                endTime.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_end_time)
                }
                // url and phoneNo are optional: they are checked only when they contain more than
                // whitespace. The phone check receives the untrimmed value.
                url.value!!.trim().isNotEmpty() && !Patterns.WEB_URL.matcher(url.value!!.trim())
                    .matches() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_url)
                }
                phoneNo.value!!.trim().isNotEmpty() && !isValidMobile(phoneNo.value!!) -> {
                    eventState.value = EventState.ErrorState(R.string.validation_valid_phone)
                }
                // price is never checked here, so it may be submitted empty.
                address.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_address)
                }
                maxAttendees.value!!.trim().isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_event_attendee)
                }
                photoList.value!!.isEmpty() -> {
                    eventState.value = EventState.ErrorState(R.string.validation_empty_image)
                }
                else -> {
                    // Clears any earlier state before the request, so a repeated error or result
                    // is emitted again.
                    eventState.value = EventState.Empty
                    if (eventId.isEmpty()) {
                        val response = repository.addEvent(
                            title.value!!,
                            description.value!!,
                            phoneNo.value!!,
                            address.value!!,
                            maxAttendees.value!!,
                            price.value!!,
                            date.value!!,
                            startTime.value!!,
                            endTime.value!!,
                            url.value,
                            photoList.value!!,
                            category.value!!,
                            context,
                            errorHandler
                        )
                        response?.let {
                            eventState.value = EventState.EventListSuccess(it)
                        }
                    } else {
                        // Unlike the add path, the edit path converts the date from the "dd MMMMM
                        // yyyy" pattern (day, month name, four-digit year) into the numeric
                        // "dd-MM-yyyy" pattern.
                        val response = repository.editEvent(
                            eventId,
                            title.value!!,
                            description.value!!,
                            phoneNo.value!!,
                            address.value!!,
                            maxAttendees.value!!,
                            price.value!!,
                            DateUtils.changeDatePattern(
                                date.value!!, "dd MMMMM yyyy", "dd-MM-yyyy"
                            ),
                            startTime.value!!,
                            endTime.value!!,
                            url.value,
                            photoList.value!!,
                            category.value!!,
                            context, errorHandler
                        )
                        response?.let {
                            eventState.value = EventState.EditEventState(it)
                        }
                    }
                }
            }
        }
    }

    fun deleteImage(id: String, position: Int) {
        launchInScope {
            eventState.value = EventState.Empty
            val response =
                repository.deleteEventPostImage(id, errorHandler)
            response?.let {
                // The position is paired with the response so the observer knows which displayed
                // image to remove.
                eventState.value = EventState.DeleteEventImageState(Pair(position, it))
            }
        }
    }
}
