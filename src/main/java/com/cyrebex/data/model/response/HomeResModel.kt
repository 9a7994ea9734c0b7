/*
 * Describes the JSON reply for a home screen, which Gson reads through the SerializedName
 * annotation imported as c. The root holds a Data block of several content lists and a Meta block
 * borrowed from LoginResModel. Some lists reuse item types from the event, post and trade models.
 * Every property has a default, so keys missing from the JSON keep an empty string, zero, false,
 * an empty list or an empty nested object.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use so that these defaults apply.
 */
data class HomeResModel(
    @c("data")
    val data: Data = Data(),
    @c("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * Each list defaults to empty, so callers can iterate a section the server left out without a
     * null check; trade alone is a mutable ArrayList.
     */
    data class Data(
        @c("featured_events")
        val featuredEvents: List<EventListModel.Data> = listOf(),
        @c("upcoming_events")
        val upcomingEvents: List<EventListModel.Data> = listOf(),
        @c("popular_topics")
        val popularTopics: List<PopularTopic> = listOf(),
        @c("communities")
        val communities: List<PostListModel.Data.ForumPost> = listOf(),
        @c("trade")
        val trade: ArrayList<TradeListModel.Data> = arrayListOf(),

        @c("featured_discounts")
        val featuredDiscounts: List<FeaturedDiscount> = listOf(),
        @c("company_reviews")
        val companyReviews: List<CompanyReview> = listOf()
    ) {
        /**
         * isActive is kept as the raw string from the JSON rather than a Boolean, so any check
         * against it compares strings.
         */
        data class PopularTopic(
            @c("id")
            val id: String = "",
            @c("name")
            val name: String = "",
            @c("image")
            val image: String = "",
            @c("small_image")
            val smallImage: String = "",
            @c("background_color")
            val backgroundColor: String = "",
            @c("is_active")
            val isActive: String = ""
        )

        /**
         * Unlike the other models here, these properties are var, so a parsed discount can be
         * changed in place afterwards.
         */
        data class FeaturedDiscount(
            @c("category")
            var category: Category = Category(),
            @c("discount")
            var discount: String = "",
            @c("id")
            var id: String = "",
            @c("image")
            var image: String = "",
            @c("title")
            var title: String = ""
        ) {
            /**
             * Only id and name are read here; this type is separate from Company.Category, which
             * also carries isActive.
             */
            data class Category(
                @c("id")
                var id: String = "",
                @c("name")
                var name: String = ""
            )
        }

        /**
         * avg is read as an Int and anonymous as a Boolean, so the JSON must send a number and a
         * true or false value for them.
         */
        data class CompanyReview(
            @c("id")
            val id: String = "",
            @c("avg")
            val avg: Int = 0,
            @c("title")
            val title: String = "",
            @c("review")
            val review: String = "",
            @c("anonymous")
            val anonymous: Boolean = false,
            @c("created_at")
            val createdAt: String = "",
            @c("user")
            val user: User = User(),
            @c("company")
            val company: Company = Company(),
            @c("replies")
            val replies: ArrayList<Replies> = ArrayList()
        ) {
            data class User(
                @c("id")
                val id: String = "",
                @c("first_name")
                val firstName: String = "",
                @c("last_name")
                val lastName: String = "",
                @c("profile_photo")
                val profilePhoto: String = ""
            )

            data class Replies(
                @c("id")
                val id: String = "",
                @c("company_id")
                val companyId: String = "",
                @c("user_id")
                val userId: String = "",
                @c("title")
                val title: String = "",
                @c("review")
                val review: String = "",
                @c("created_at")
                val createdAt: String = ""
            )

            /**
             * The companyImage key is camelCase, unlike the snake_case keys around it, and must
             * match the JSON exactly.
             */
            data class Company(
                @c("id")
                val id: String = "",
                @c("company_name")
                val companyName: String = "",
                @c("companyImage")
                val companyImage: ArrayList<CompanyImage> = arrayListOf(),
                @c("logo")
                val logo: String = "",
                @c("category")
                val category: Category = Category()
            ) {
                data class CompanyImage(
                    @c("id")
                    val id: String = "",
                    @c("image")
                    val image: String = ""
                )

                data class Category(
                    @c("id")
                    val id: String = "",
                    @c("name")
                    val name: String = "",
                    @c("is_active")
                    val isActive: String = ""
                )
            }
        }
    }
}
