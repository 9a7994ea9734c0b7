/*
 * Gson maps an event list into Data rows, each with its category, images and posting user. Data
 * and its nested types are Serializable, so a row can go into a Bundle or Intent extra. The start
 * and end times are the only nullable fields, so a JSON null there must be checked before use.
 * MyEventListModel reuses Data, so a field added here appears in both lists.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class EventListModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * going counts the attendees; isAttend tells whether the user attends.
     */
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("event_date")
        val eventDate: String = "",
        @SerializedName("event_start_time")
        val eventStartTime: String? = "",
        @SerializedName("event_end_time")
        val eventEndTime: String? = "",
        @SerializedName("phone_no")
        val phoneNo: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("address")
        val address: String = "",
        @SerializedName("max_attend")
        val maxAttend: Int = 0,
        @SerializedName("price")
        val price: String = "",
        @SerializedName("going")
        val going: Int = 0,
        @SerializedName("is_attend")
        val isAttend: Boolean = false,
        @SerializedName("category")
        val category: Category = Category(),
        @SerializedName("event_image")
        val eventImage: ArrayList<CompanyDetailModel.Data.CompanyImage> = arrayListOf(),
        @SerializedName("user")
        val user: User = User()
    ) : java.io.Serializable {
        /**
         * Keeps both id and name, unlike FeaturedDiscountModel's category, which maps only the
         * name.
         */
        data class Category(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = ""
        ) : java.io.Serializable

        /**
         * Carries the poster's name and photo but no id, so a row cannot be matched to a user
         * through this object.
         */
        data class User(
            @SerializedName("first_name")
            val firstName: String = "",
            @SerializedName("last_name")
            val lastName: String = "",
            @SerializedName("profile_photo")
            val profilePhoto: String = ""
        ) : java.io.Serializable
    }
}
