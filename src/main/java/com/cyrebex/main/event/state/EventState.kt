package com.cyrebex.main.event.state

import com.cyrebex.data.model.response.EditEventModel
import com.cyrebex.data.model.response.EventCategoryList
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.ForumAdModel

/**
 * States of the add and edit event form.
 */
sealed class EventState {
    object Idle : EventState()
    /** A request is running. */
    object Empty : EventState()
    /** errorCode is a string resource to show. */
    data class ErrorState(val errorCode: Int) : EventState()
    data class CategoryListState(val categoryList: EventCategoryList) : EventState()
    data class EventListSuccess(val eventList: EventListModel) : EventState()
    data class EditEventState(val editEvent: EditEventModel) : EventState()
    /** first is the deleted image's position. */
    data class DeleteEventImageState(val pair: Pair<Int, ForumAdModel>) : EventState()
}
