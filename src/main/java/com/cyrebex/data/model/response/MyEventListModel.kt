package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Rows use EventListModel.Data, so both lists share one row type and its Serializable nested
 * types.
 */
data class MyEventListModel(
    @SerializedName("data")
    val `data`: ArrayList<EventListModel.Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
