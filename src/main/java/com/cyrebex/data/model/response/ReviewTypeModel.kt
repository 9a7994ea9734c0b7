/*
 * Maps a review-list response for Gson and reuses the login meta block. Every property has a
 * default, so keys missing from the JSON keep those defaults.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class ReviewTypeModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("reviews")
        val reviews: ArrayList<Review> = ArrayList()
    ) {
        data class Review(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("custom_id")
            val customId: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("is_active")
            val isActive: String = "",
            @SerializedName("created_at")
            val createdAt: String = "",
            @SerializedName("updated_at")
            val updatedAt: String = "",
            var review: String = "0"
        )
    }
}
