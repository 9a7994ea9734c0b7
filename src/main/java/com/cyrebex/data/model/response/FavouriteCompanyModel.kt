/*
 * Describes the JSON shape of a favourite-companies response so Gson, through the SerializedName
 * alias c, maps it into nested immutable data classes. Each entry in data holds one company with
 * its category, subcategory and images, and meta reuses the type from LoginResModel.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Kotlin callers that leave out meta get a fresh LoginResModel.Meta().
 */
data class FavouriteCompanyModel(
    @c("data")
    val `data`: List<Data>,
    @c("meta")
    val meta : LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * isFavourite stays a String taken from the JSON, so code must check it by comparing text, not
     * as a boolean.
     */
    data class Data(
        @c("company")
        val company: Company,
        @c("company_id")
        val companyId: String,
        @c("id")
        val id: String,
        @c("is_favourite")
        val isFavourite: String,
        @c("user_id")
        val userId: String
    ) {
        /**
         * reviewCount is read as an Int but companyReview as a String. companyImage maps the
         * camel-case key companyImage, unlike the snake-case keys around it.
         */
        data class Company(
            @c("address")
            val address: String,
            @c("category")
            val category: Category,
            @c("companyImage")
            val companyImage: List<CompanyImage>,
            @c("company_name")
            val companyName: String,
            @c("company_review")
            val companyReview: String,
            @c("contact_no")
            val contactNo: String,
            @c("description")
            val description: String,
            @c("email")
            val email: String,
            @c("id")
            val id: String,
            @c("is_active")
            val isActive: String,
            @c("review_count")
            val reviewCount: Int,
            @c("subcategory")
            val subcategory: Subcategory,
            @c("website")
            val website: String
        ) {
            data class Category(
                @c("id")
                val id: String,
                @c("is_active")
                val isActive: String,
                @c("name")
                val name: String
            )

            data class CompanyImage(
                @c("id")
                val id: String,
                @c("image")
                val image: String
            )

            /**
             * Same three fields as Category, but a separate type for the subcategory object.
             */
            data class Subcategory(
                @c("id")
                val id: String,
                @c("is_active")
                val isActive: String,
                @c("name")
                val name: String
            )
        }
    }
}
