/*
 * Gson model for a notification list response, where the items sit one level down under
 * data.notifications rather than directly in data. Every property has a default, so the generated
 * no-arg constructor lets a missing key yield an empty string, zero or empty list.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NotificationListModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * Wrapper for the notifications array nested inside the data object.
     */
    data class Data(
        @SerializedName("notifications")
        val notifications: ArrayList<Notification> = arrayListOf()
    ) {
        /**
         * Reference ids are kept as strings that default to empty when absent from the JSON, and
         * isRead is an integer flag rather than a Boolean.
         */
        data class Notification(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("content")
            val content: String = "",
            @SerializedName("slug")
            val slug: String = "",
            @SerializedName("flag")
            val flag: String = "",
            @SerializedName("forum_post_id")
            val forumPostId: String = "",
            @SerializedName("trade_post_id")
            val tradePostId: String = "",
            @SerializedName("event_id")
            val eventId: String = "",
            @SerializedName("company_id")
            val companyId: String = "",
            @SerializedName("created_at")
            val createdAt: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("is_read")
            val isRead: Int = 0
        )
    }
}
