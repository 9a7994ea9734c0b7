/*
 * Gson maps a forum page into Data: the Forum header and its ForumPost list, where each post nests
 * its author, its forum and its images. The vote and the like and dislike counts are var, so a
 * post can be changed in place. isOptionShow is an ObservableBoolean that data-bound views follow.
 * MyPostListModel reuses ForumPost.
 */
package com.cyrebex.data.model.response

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName

data class PostListModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("forum")
        val forum: Forum = Forum(),
        @SerializedName("forum_post")
        val forumPost: ArrayList<ForumPost> = arrayListOf()
    ) {
        data class Forum(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("image")
            val image: String = "",
            @SerializedName("small_image")
            val smallImage: String = "",
            @SerializedName("background_color")
            val backgroundColor: String = "",
            var isSelected: Boolean = false
        ) : java.io.Serializable

        /**
         * forumPostLike is the user's own vote (type true = like), or null when there is none.
         */
        data class ForumPost(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("user_id")
            val userId: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("created_at")
            val createdAt: String = "",
            @SerializedName("user")
            val user: User = User(),
            @SerializedName("forum")
            val forum: Forum = Forum(),
            @SerializedName("forum_post_image")
            val forumPostImage: ArrayList<CompanyDetailModel.Data.CompanyImage> = arrayListOf(),
            @SerializedName("forum_post_like")
            var forumPostLike: ForumPostLike? = null,
            @SerializedName("like_count")
            var likeCount: Int = 0,
            @SerializedName("dislike_count")
            var dislikeCount: Int = 0,
            @SerializedName("total_comment_count")
            val totalCommentCount: Int = 0,
            val isOptionShow: ObservableBoolean = ObservableBoolean(false)
        ) : java.io.Serializable {
            /**
             * Includes an id, unlike EventListModel's User. It is a separate type from
             * TradeListModel.Data.User, although the fields match.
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
             * type is var, so a changed vote can be written into the existing object. A post with
             * no vote keeps forumPostLike null rather than holding an instance with type false.
             */
            data class ForumPostLike(
                @SerializedName("type")
                var type: Boolean = false
            ) : java.io.Serializable
        }
    }
}
