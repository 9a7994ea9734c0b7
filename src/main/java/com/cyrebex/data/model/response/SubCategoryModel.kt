/*
 * Maps a response listing subcategories, each tied to a category id, with its own meta block for
 * count and message. No property has a default, so keys missing from the JSON may be left null
 * despite the non-null types.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class SubCategoryModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("meta")
    val meta: Meta
) {
    data class Data(
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_active")
        val isActive: String,
        @SerializedName("name")
        val name: String
    )

    data class Meta(
        @SerializedName("api")
        val api: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("url")
        val url: String
    )
}
