/*
 * Maps one discount offer rather than a list: a single Data object with its code, expiry, contact
 * fields, limits, category and posting user.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * going counts the coupons used so far.
 */
data class FeaturedDiscountModel(
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    /**
     * couponExpireDate, startTime and endTime arrive as text and are not parsed here. maxAttend
     * and going are integers that default to 0 when absent, so an offer with neither key reads as
     * 0 of 0.
     */
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("discount")
        val discount: String = "",
        @SerializedName("discount_code")
        val discountCode: String = "",
        @SerializedName("coupon_expire_date")
        val couponExpireDate: String = "",
        @SerializedName("address")
        val address: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("phone_no")
        val phoneNo: String = "",
        @SerializedName("price")
        val price: String = "",
        @SerializedName("max_attend")
        val maxAttend: Int = 0,
        @SerializedName("going")
        val going: Int = 0,
        @SerializedName("start_time")
        val startTime: String = "",
        @SerializedName("end_time")
        val endTime: String = "",
        @SerializedName("category")
        val category: Category = Category(),
        @SerializedName("user")
        val user: User = User()
    ) {
        /**
         * Only the category name is mapped, with no id.
         */
        data class Category(
            @SerializedName("name")
            val name: String = ""
        )

        /**
         * Only first and last name are mapped, with no photo or id.
         */
        data class User(
            @SerializedName("first_name")
            val firstName: String = "",
            @SerializedName("last_name")
            val lastName: String = ""
        )
    }
}
