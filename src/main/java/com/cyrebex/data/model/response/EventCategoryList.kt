/*
 * Maps an event-category list response for Gson: category entries with id, name and active flag,
 * plus a LoginResModel.Meta block.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class EventCategoryList(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("is_active")
        val is_active: String,
        @SerializedName("name")
        val name: String
    )
}
