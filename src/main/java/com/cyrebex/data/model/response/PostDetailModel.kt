/*
 * Gson-mapped response for a single forum post, reusing PostListModel's ForumPost shape and
 * LoginResModel's meta block.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class PostDetailModel(
    @SerializedName("data")
    val `data`: PostListModel.Data.ForumPost = PostListModel.Data.ForumPost(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
