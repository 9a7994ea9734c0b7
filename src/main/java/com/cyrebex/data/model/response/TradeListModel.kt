/*
 * Gson maps trade posts into Data rows with their author, images, vote and counts. The layout
 * follows PostListModel.Data.ForumPost without a forum and with a phone number, but the types are
 * separate, so a change to one is not carried to the other. Counts and vote are var for in-place
 * updates, and isOptionShow is an ObservableBoolean that bound views follow.
 */
package com.cyrebex.data.model.response

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName

data class TradeListModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * tradePostLike is the user's own vote (type true = like), or null when there is none.
     */
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("user_id")
        val userId: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("phone_no")
        val phoneNo: String = "",
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("user")
        val user: User = User(),
        @SerializedName("trade_post_image")
        val tradePostImage: ArrayList<CompanyDetailModel.Data.CompanyImage> = arrayListOf(),
        @SerializedName("trade_post_like")
        var tradePostLike: TradePostLike? = null,
        @SerializedName("like_count")
        var likeCount: Int = 0,
        @SerializedName("dislike_count")
        var dislikeCount: Int = 0,
        @SerializedName("total_comment_count")
        val totalCommentCount: Int = 0,
        val isOptionShow: ObservableBoolean = ObservableBoolean(false)
    ) : java.io.Serializable {
        /**
         * Carries the author's id alongside name and photo; the row also holds it as userId.
         */
        data class User(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("first_name")
            val firstName: String = "",
            @SerializedName("last_name")
            val lastName: String = "",
            @SerializedName("profile_photo")
            val profilePhoto: String = ""
        ) : java.io.Serializable

        /**
         * A null tradePostLike means no vote, while type false is a dislike, so the two cases
         * differ.
         */
        data class TradePostLike(
            @SerializedName("type")
            var type: Boolean = false
        ) : java.io.Serializable
    }
}
