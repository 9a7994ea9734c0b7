/*
 * Gson maps the account reply into Data (the profile with its community) and Meta.
 * PrefUtil.setLoginResponse stores this whole object as JSON under key "2", and getLoginResponse
 * reads it back. Renaming a @SerializedName key therefore also changes how earlier stored copies
 * are read: the renamed field comes back with its default.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of login, sign-up and the profile calls. Meta is shared by most other models.
 */
data class LoginResModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: Meta = Meta()
) {
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("email")
        val email: String = "",
        @SerializedName("mobile_no")
        val mobileNo: String = "",
        @SerializedName("company_name")
        val companyName: String = "",
        @SerializedName("street")
        val street: String = "",
        @SerializedName("building_area")
        val buildingArea: String = "",
        @SerializedName("house_number")
        val houseNumber: String = "",
        @SerializedName("profile_photo")
        val profilePhoto: String = "",
        @SerializedName("community")
        val community: Community = Community()
    ) {
        data class Community(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = ""
        )
    }

    /**
     * authToken stays empty unless a reply sets it. count and total default to 0 when a reply
     * omits them.
     */
    data class Meta(
        @SerializedName("api")
        val api: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("auth_token")
        val authToken: String = ""
    )
}
