/*
 * Gson maps the company list response into a Data wrapper whose companies list holds Company rows.
 * Company and its image type are Serializable, so a row can be put into a Bundle or Intent extra.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class CompanyListModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * A missing companies key yields no rows rather than null. Inside Company, companyReview
     * defaults to "0", so a missing rating still converts: "0".toFloat() gives 0.0. favourite is
     * var so it can be replaced on the existing row.
     */
    data class Data(
        @SerializedName("companies")
        val companies: ArrayList<Company> = arrayListOf()
    ) {
        /**
         * companyReview is the average rating as text; favourite.isFavourite is "true" or "false".
         */
        data class Company(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("company_name")
            val companyName: String = "",
            @SerializedName("companyImage")
            val companyImage: List<CompanyImage> = listOf(),
            @SerializedName("company_review_rating")
            val companyReview: String = "0",
            @SerializedName("service_discount")
            val serviceDiscount: Boolean = false,
            @SerializedName("review_count")
            val reviewCount: Int = 0,
            @SerializedName("favourite")
            var favourite: CompanyDetailModel.Data.Favourite = CompanyDetailModel.Data.Favourite("", "", "", ""),
            @SerializedName("address")
            val address: String = "",
            @SerializedName("logo")
            val logo: String = ""
        ) : java.io.Serializable {
            /**
             * preview holds the preview_image key. A company can carry several image entries, and
             * an empty companyImage list means none arrived.
             */
            data class CompanyImage(
                @SerializedName("image")
                val image: String = "",
                @SerializedName("preview_image")
                val preview: String = ""
            ) : java.io.Serializable
        }
    }
}
