package com.cyrebex.main.event.state

import com.cyrebex.data.model.response.EditEventModel
import com.cyrebex.data.model.response.EventAttendModel
import com.cyrebex.data.model.response.EventCategoryList
import com.cyrebex.data.model.response.EventDetailModel
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.FeaturedEventModel
import com.cyrebex.data.model.response.ForumAdModel

/**
 * States of the event screens: the list, the detail and the add and edit form.
 */
sealed class EventState {
    object Idle : EventState() {
        val instance get() = this
    }
    /** A request is running. */
    object Empty : EventState() {
        val instance get() = this
    }
    /** errorCode is a string resource to show. */
    data class ErrorState(val errorCode: Int) : EventState()
    data class CategoryListState(val categoryList: EventCategoryList) : EventState()
    data class EventListState(val eventList: EventListModel) : EventState()
    data class FeaturedEventList(val featuredEvents: FeaturedEventModel) : EventState()
    data class EventDetailState(val eventDetail: EventDetailModel) : EventState()
    data class AttendEventState(val attendEvent: ForumAdModel) : EventState()
    /** first tells whether the list was asked for to show who attends. */
    data class EventAttendListState(val attendList: Pair<Boolean, EventAttendModel>) : EventState()
    data class EventListSuccess(val eventList: EventListModel) : EventState()
    data class EditEventState(val editEvent: EditEventModel) : EventState()
    /** first is the deleted image's position. */
    data class DeleteEventImageState(val pair: Pair<Int, ForumAdModel>) : EventState()
}
