/*
 * Gson response listing forums, reusing PostListModel.Data.Forum for each entry and
 * LoginResModel's meta block.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

import java.util.ArrayList

data class ForumListModel(
    @c("data")
    val `data`: ArrayList<PostListModel.Data.Forum> = arrayListOf(),
    @c("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
