/*
 * Maps a response listing sub-communities, each linked by a community id, with the shared login
 * meta. Defaults let missing keys fall back to empty strings and an empty list.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class SubCommunityModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = ArrayList(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("community_id")
        val communityId: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("is_active")
        val isActive: String = ""
    )
}
