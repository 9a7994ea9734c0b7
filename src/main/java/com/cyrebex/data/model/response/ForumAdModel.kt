/*
 * Gson model for a list of forum ads, each with display text, image, contact number, link and a
 * nested forum id and name. A Meta declared here adds count and total to the api, url and message
 * fields. Every property has a default, so absent JSON fields come out empty or zero.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

import java.util.ArrayList

data class ForumAdModel(
    @c("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @c("meta")
    val meta: Meta = Meta()
) {

    data class Data(
        @c("id")
        val id: String = "",
        @c("forum_id")
        val forumId: String = "",
        @c("title")
        val title: String = "",
        @c("image")
        val image: String = "",
        @c("contact_no")
        val contactNo: String = "",
        @c("url")
        val url: String = "",
        @c("description")
        val description: String = "",
        @c("is_active")
        val isActive: String = "",
        @c("forum")
        val forum: Forum = Forum()
    ) {

        data class Forum(
            @c("id")
            val id: String = "",
            @c("name")
            val name: String = ""
        )
    }

    /**
     * Declared here rather than reusing LoginResModel.Meta; count and total are integers that
     * default to zero.
     */
    data class Meta(
        @c("api")
        val api: String = "",
        @c("url")
        val url: String = "",
        @c("message")
        val message: String = "",
        @c("count")
        val count: Int = 0,
        @c("total")
        val total: Int = 0
    )
}
