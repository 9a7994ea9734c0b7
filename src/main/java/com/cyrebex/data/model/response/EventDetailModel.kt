/*
 * Gson model for one event's detail: an EventListModel.Data record plus LoginResModel meta.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class EventDetailModel(
    @SerializedName("data")
    val `data`: EventListModel.Data = EventListModel.Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
