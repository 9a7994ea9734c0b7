/*
 * Maps an event-attendance JSON response for Gson: a list of attendance records, each tying an
 * event id and a string attend flag to the attending user, plus a meta block typed as
 * LoginResModel.Meta.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter here and in the nested classes has a default, so Kotlin emits a no-argument
 * constructor and Gson leaves missing keys at these empty values instead of null.
 */
data class EventAttendModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("event_id")
        val eventId: String = "",
        @SerializedName("is_attend")
        val isAttend: String = "",
        @SerializedName("user")
        val user: User = User()
    ) {
        data class User(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("first_name")
            val firstName: String = "",
            @SerializedName("last_name")
            val lastName: String = "",
            @SerializedName("email")
            val email: String = "",
            @SerializedName("mobile_no")
            val phoneNumber: String = "",
            @SerializedName("profile_photo")
            val profilePhoto: String = "",
            @SerializedName("is_active")
            val isActive: String = ""
        )
    }

    data class Meta(
        @SerializedName("api")
        val api: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("count")
        val count: Int = 0
    )
}
