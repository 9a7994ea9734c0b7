package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Holds one community page as a single Data object, unlike the list in CommunityModel. It carries
 * the facilities and management team entries, plus the shared Meta.
 */
data class CommunityPageModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("image")
        val image: String = "",
        @SerializedName("facilities")
        val facilities: ArrayList<Facility> = arrayListOf(),
        @SerializedName("management_teams")
        val managementTeams: ArrayList<ManagementTeam> = arrayListOf()
    ) {
        data class Facility(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("image")
            val image: String = ""
        )

        /**
         * Only this nested type is Serializable, so a single team member can go into a Bundle or
         * Intent extra while the page and facility objects cannot. mobile_no arrives as text, so a
         * leading plus or zeros are kept.
         */
        data class ManagementTeam(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("designation")
            val designation: String = "",
            @SerializedName("image")
            val image: String = "",
            @SerializedName("email")
            val email: String = "",
            @SerializedName("mobile_no")
            val mobileNo: String = ""
        ) : java.io.Serializable
    }
}
