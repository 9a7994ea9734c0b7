/*
 * Maps the featured companies block: a Data wrapper holding a list of Featured entries, each with
 * its images.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class FeaturedComModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("featured")
        val featured: ArrayList<Featured> = arrayListOf()
    ) {
        /**
         * companyReview defaults to "" here but to "0" in CompanyListModel. Converting a missing
         * rating to a number therefore fails, since "".toFloat() throws NumberFormatException.
         */
        data class Featured(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("company_name")
            val companyName: String = "",
            @SerializedName("company_review_rating")
            val companyReview: String = "",
            @SerializedName("companyImage")
            val companyImage: List<CompanyImage> = listOf()
        ) {
            data class CompanyImage(
                @SerializedName("image")
                val image: String = "",
                @SerializedName("preview_image")
                val preview: String = ""
            )
        }
    }
}
