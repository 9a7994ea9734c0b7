/*
 * Gson maps review rows, each with a whole-number avg rating, the review text and a slim company
 * with its category and images. There is no meta block, and a missing data key leaves an empty
 * list.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The user's own reviews; the list itself arrives through MyReviewListModel.
 */
data class ReviewListModel(
    @SerializedName("data")
    val `data`: ArrayList<Data> = arrayListOf()
) {
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("avg")
        val avg: Int = 0,
        @SerializedName("review")
        val review: String = "",
        @SerializedName("company")
        val company: Company = Company()
    ) {
        data class Company(
            @SerializedName("company_name")
            val companyName: String = "",
            @SerializedName("category")
            val category: Category = Category(),
            @SerializedName("companyImage")
            val companyImage: List<CompanyImage> = listOf()
        ) {
            data class Category(
                @SerializedName("name")
                val name: String = ""
            )

            /**
             * Only the image key is mapped, unlike CompanyListModel's image type, which also has
             * the preview.
             */
            data class CompanyImage(
                @SerializedName("image")
                val image: String = ""
            )
        }
    }
}
