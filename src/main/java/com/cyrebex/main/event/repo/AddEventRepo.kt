/*
 * Sends event requests for creating and editing an event, fetching the category list and deleting
 * an event image, each wrapped in the base repository's safeApiCall. Every method returns the
 * response data. Only when that data is null does it also invoke the caller's callback with an
 * ApiResult carrying the result type, error and response code. A caller therefore gets either a
 * non-null model or a failure callback from one call, never both.
 */
package com.cyrebex.main.event.repo

import android.content.Context
import com.cyrebex.data.model.response.EditEventModel
import com.cyrebex.data.model.response.EventCategoryList
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class AddEventRepo : BaseRepo() {

    /**
     * Forwards every field, the image path list and the Context to addEvent2 in the declared
     * order; phone alone may be null.
     */
    suspend fun addEvent(
        title: String,
        description: String,
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String,
        venue: String,
        address: String,
        website: String,
        phone: String?,
        imagePaths: ArrayList<String>,
        categoryId: String,
        context: Context,
        callback: (ApiResult<Any?>) -> Unit
    ): EventListModel? {
        val response = safeApiCall {
            apiClient().addEvent2(
                title, description, startDate, endDate, startTime, endTime, venue, address, website, phone, imagePaths,categoryId,context
            )
        }
        // A null body is the only failure signal checked here, so the returned null and the
        // callback always arrive together.
        if (response.data == null) {
            callback(
                ApiResult(
                    null,
                    response.resultType,
                    response.error,
                    resCode = response.resCode
                )
            )
        }
        return response.data
    }

    /**
     * Takes no filter arguments; the callback fires only when no category list comes back.
     */
    suspend fun categoryList(
        callback: (ApiResult<Any?>) -> Unit
    ): EventCategoryList? {
        val response = safeApiCall {
            apiClient().categoryList2(
            )
        }
        if (response.data == null) {
            callback(
                ApiResult(
                    null,
                    response.resultType,
                    response.error,
                    resCode = response.resCode
                )
            )
        }
        return response.data
    }

    /**
     * The image id is passed through unchanged, and the result is typed as ForumAdModel rather
     * than an event model.
     */
    suspend fun deleteEventPostImage(
        image_id : String,
        callback: (ApiResult<Any?>) -> Unit
    ):ForumAdModel?{
        val response = safeApiCall {
            apiClient().deleteEventImage2(
                image_id
            )
        }
        if (response.data==null)
        {
            callback(
                ApiResult(
                    null,
                    response.resultType,
                    response.error,
                    resCode = response.resCode
                )
            )
        }
        return response.data
    }

    /**
     * Mirrors addEvent with eventId placed first in the editEvent2 call, and returns an
     * EditEventModel instead.
     */
    suspend fun editEvent(
        eventId: String,
        title: String,
        description: String,
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String,
        venue: String,
        address: String,
        website: String,
        phone: String?,
        imagePaths: ArrayList<String>,
        categoryId: String,
        context: Context,
        callback: (ApiResult<Any?>) -> Unit
    ): EditEventModel? {
        val response = safeApiCall {
            apiClient().editEvent2(
                eventId, title, description, startDate, endDate, startTime, endTime,venue,address,website, phone, imagePaths,categoryId,context)
        }
        // Same rule as the other methods: the callback fires only on null data.
        if (response.data == null) {
            callback(
                ApiResult(
                    null,
                    response.resultType,
                    response.error,
                    resCode = response.resCode
                )
            )
        }
        return response.data
    }

}
