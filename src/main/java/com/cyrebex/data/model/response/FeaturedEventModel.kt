/*
 * Gson response pairing featured and this-week event lists, both reusing EventListModel.Data, with
 * LoginResModel's meta block.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

data class FeaturedEventModel(
    @c("data")
    val `data`: Data = Data(),
    @c("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and a missing list stays
     * empty.
     */
    data class Data(
        @c("featured_events")
        val featuredEvents: List<EventListModel.Data> = listOf(),
        @c("this_week")
        val thisWeek: List<EventListModel.Data> = listOf()
    )
}
