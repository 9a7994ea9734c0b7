package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Items are PostListModel.Data.ForumPost, so the user's own posts share one row type with the
 * forum list.
 */
data class MyPostListModel(
    @SerializedName("data")
    val `data`: ArrayList<PostListModel.Data.ForumPost> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
