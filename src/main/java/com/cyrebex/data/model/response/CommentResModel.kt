/*
 * Holds one page of comments parsed by Gson, with its paging meta taken from LoginResModel.
 * Replies are further Data entries, so a thread is a tree of one type. Comment is a flat,
 * Serializable copy of one entry that reuses Data.User.
 */
package com.cyrebex.data.model.response

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

/**
 * A page of comments; each comment carries its replies. repliesData, isMoreShow and viewMoreText
 * are screen state and are not sent by the server.
 */
data class CommentResModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * Gson skips the transient repliesData, so it starts as an empty LiveData list, and only
     * replies is filled from the JSON. isMoreShow and viewMoreText have no SerializedName, so Gson
     * matches them by field name.
     */
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("user_id")
        val userId: String = "",
        @SerializedName("comment")
        val comment: String = "",
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("user")
        val user: User = User(),
        @SerializedName("replies")
        val replies: ArrayList<Data> = arrayListOf(),
        @Transient
        val repliesData: MutableLiveData<ArrayList<Data>> = MutableLiveData(arrayListOf()),
        var isMoreShow: Boolean = false,
        var viewMoreText: String = ""
    ) {
        /**
         * User is Serializable so it can sit inside the Serializable Comment. Data itself is not
         * Serializable.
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

    /**
     * The comment handed to the report screen.
     */
    data class Comment(
        val id: String = "",
        val comment: String = "",
        val time: String = "",
        val user: Data.User = Data.User()
    ) : java.io.Serializable
}
