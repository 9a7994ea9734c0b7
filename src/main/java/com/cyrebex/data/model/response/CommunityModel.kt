/*
 * Gson fills these classes from a list response. Every parameter has a default, so Kotlin supplies
 * a no-argument constructor, and keys absent from the JSON keep the defaults shown.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Communities at sign-up, and company categories; isSelected is screen state.
 */
data class CommunityModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("image")
        val image: String = "",
        var isSelected: Boolean = false
    )
}
