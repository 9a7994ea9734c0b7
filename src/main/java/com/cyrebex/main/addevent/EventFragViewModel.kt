/*
 * Holds the event list screen's data: featured and this-week events, plus a paged list of all
 * events. Creating the view model starts both loads at once. Each successful response is posted to
 * uiState and copied into the LiveData lists. The lists are mutated in place and then reassigned
 * to notify observers. loadNextPage uses the server's total count to decide whether another page
 * exists.
 */
package com.cyrebex.main.addevent

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.FeaturedEventModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.event.repo.EventFragRepo
import com.cyrebex.main.event.state.EventState

class EventFragViewModel : BaseViewModel() {
    /* Objects */
    private val repository = EventFragRepo()
    /**
     * Taken from meta.count on each list response and compared with the loaded size in
     * loadNextPage.
     */
    private var totalCount = 0
    /**
     * Passed to eventList and advanced by 10 per extra load, so it goes 0, 10, 20 and so on.
     */
    var page = 0

    /* Observables */
    val featuredEvents: MutableLiveData<ArrayList<EventListModel.Data>> = MutableLiveData(arrayListOf())
    val thisWeekEvents: MutableLiveData<ArrayList<EventListModel.Data>> = MutableLiveData(arrayListOf())
    val events: MutableLiveData<ArrayList<EventListModel.Data>> = MutableLiveData(arrayListOf())
    val uiState: SingleLiveEvent<EventState> = SingleLiveEvent(EventState.Idle.instance)

    /* Init Block */
    init {
        loadFeaturedEvents()
        loadEventList()
    }

    /* Functions */
    fun loadEventList() = launchInScope {
        val response: EventListModel? = repository.eventList(page, errorHandler)
        response?.let {
            uiState.value = EventState.EventListState(it)
            totalCount = it.meta.count

            // A request with page 0 replaces the list, and later pages append to it.
            if (page == 0) events.value!!.clear()
            events.value?.addAll(it.data)
            // Setting the same list again is needed, because addAll alone does not notify
            // observers.
            events.value = events.value
        }
    }

    fun loadFeaturedEvents() = launchInScope {
        uiState.value = EventState.Empty.instance
        val response: FeaturedEventModel? = repository.featuredEventList(errorHandler)
        response?.let {
            uiState.value = EventState.FeaturedEventList(it)

            // Both lists are cleared before refilling, so repeated calls do not duplicate entries.
            featuredEvents.value!!.clear()
            thisWeekEvents.value!!.clear()

            featuredEvents.value?.addAll(it.data.featuredEvents)
            featuredEvents.value = featuredEvents.value

            thisWeekEvents.value?.addAll(it.data.thisWeek)
            thisWeekEvents.value = thisWeekEvents.value
        }
    }

    fun loadNextPage() {
        // For example, with totalCount 25, loads happen at page 10 and page 20; after that, 25
        // items are held and nothing more is requested.
        if (events.value!!.size < totalCount) {
            page += 10
            loadEventList()
        }
    }
}
