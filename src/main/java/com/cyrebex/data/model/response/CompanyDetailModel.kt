/*
 * Maps a company-detail API response, made of a "data" object and a "meta" object, onto nested
 * Kotlin data classes that Gson fills by their @SerializedName keys. Data holds the company's own
 * fields and owns lists of images, reviews and services. It also owns single category,
 * subcategory, owner, favourite and optional weekly-hours objects, and each review owns its
 * replies and its author. Every class implements java.io.Serializable, so the whole tree can go
 * through Java serialization only while every non-transient field is serializable. MutableLiveData
 * is not Serializable, so the review's repliesData must stay transient or writing the tree throws
 * NotSerializableException.
 */
package com.cyrebex.data.model.response

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both properties are non-null in Kotlin, but Gson fills them by reflection without Kotlin's null
 * checks, so a response missing "data" or "meta" still yields null here.
 */
data class CompanyDetailModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("meta")
    val meta: Meta
):java.io.Serializable{
    /**
     * count is an Int, so Gson accepts a JSON number or a numeric string such as "3"; any other
     * text makes the whole parse fail.
     */
    data class Meta(
        @SerializedName("api")
        val api: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("url")
        val url: String
    ):java.io.Serializable

    /**
     * Data has parameters without defaults, so Kotlin emits no no-argument constructor and Gson
     * bypasses the constructor. Absent keys such as logo, latitude, longitude or
     * company_review_rating therefore come out null, not "", and working_hours is null when
     * missing. Those "" defaults apply only when Data is built in Kotlin. contactNo and offerLink
     * are var, so they can be replaced after parsing.
     */
    data class Data(
        @SerializedName("address")
        val address: String,
        @SerializedName("category")
        val category: Category,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("companyImage")
        val companyImage: ArrayList<CompanyImage>,
        @SerializedName("company_name")
        val companyName: String,
        @SerializedName("company_review")
        val companyReview: ArrayList<CompanyReview>,
        @SerializedName("company_review_rating")
        val companyReviewRating: String ="",
        @SerializedName("companyService")
        val companyService: List<CompanyService>,
        @SerializedName("contact_no")
        var contactNo: String,
        @SerializedName("offer_link")
        var offerLink: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("favourite")
        val favourite: Favourite,
        @SerializedName("id")
        val id: String,
        @SerializedName("discount")
        val discount: String,
        @SerializedName("is_active")
        val isActive: String,
        @SerializedName("review_count")
        val reviewCount: Int,
        @SerializedName("sub_category_id")
        val subCategoryId: String,
        @SerializedName("subcategory")
        val subcategory: Subcategory,
        @SerializedName("user")
        val user: User,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("website")
        val website: String,
        @SerializedName("working_hours")
        val workingHours: WorkingHours?=null,
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("latitude")
        val latitude: String = "",
        @SerializedName("longitude")
        val longitude: String = ""
    ):java.io.Serializable  {
        // isFavourite is a String, not a Boolean, so callers compare text. Its "" default is lost
        // under Gson because the other three parameters have no defaults.
        data class Favourite(
            @SerializedName("company_id")
            val companyId: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("is_favourite")
            val isFavourite: String = "",
            @SerializedName("user_id")
            val userId: String
        ):java.io.Serializable

        // Owner account, separate from CompanyReview.User, which has no email or is_active key.
        data class User(
            @SerializedName("email")
            val email: String,
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("is_active")
            val isActive: String,
            @SerializedName("last_name")
            val lastName: String,
            @SerializedName("profile_photo")
            val profilePhoto: String
        ):java.io.Serializable

        // sequence, price rates and discount all arrive as Strings. Sorting by sequence needs a
        // numeric conversion, since comparing the text puts "10" before "9".
        data class CompanyService(
            @SerializedName("company_id")
            val companyId: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("sequence")
            val sequence: String,
            @SerializedName("service_description")
            val serviceDescription: String,
            @SerializedName("service_image")
            val serviceImage: String,
            @SerializedName("service_prices_rates")
            val servicePriceRates: String,
            @SerializedName("service_discount")
            val serviceDiscount: String,
            @SerializedName("service_name")
            val serviceName: String
        ):java.io.Serializable

        // preview reads the preview_image key. Its "" fallback holds only for Kotlin construction,
        // so a parsed image without that key has a null preview.
        data class CompanyImage(
            @SerializedName("company_id")
            val companyId: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("preview_image")
            val preview: String = ""
        ):java.io.Serializable

        // repliesData is transient, so Gson and Java serialization both skip it. The
        // Kotlin default of an empty list applies only when the object is built from Kotlin.
        data class CompanyReview(
            @SerializedName("anonymous")
            val anonymous: Boolean = false,
            @SerializedName("avg")
            val avg: Int,
            @SerializedName("company_id")
            val companyId: String,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("replies")
            val replies: List<Reply>,
            @SerializedName("review")
            val review: String,
            @Transient
            var repliesData: MutableLiveData<ArrayList<Reply>> = MutableLiveData(ArrayList()),
            @SerializedName("title")
            val title: String,
            @SerializedName("user")
            val user: User,
            @SerializedName("user_id")
            val userId: String
        ):java.io.Serializable{
            /**
             * Every Reply parameter has a default, so Kotlin also emits a no-argument constructor.
             * Gson calls it, so any key missing from a reply's JSON keeps "" instead of becoming
             * null.
             */
            data class Reply(
                @SerializedName("company_id")
                val companyId: String = "",
                @SerializedName("created_at")
                val createdAt: String = "",
                @SerializedName("id")
                val id: String = "",
                @SerializedName("review")
                val review: String = "",
                @SerializedName("title")
                val title: String = "",
                @SerializedName("user_id")
                val userId: String = ""
            ):java.io.Serializable

            /**
             * Review author. None of its fields has a default, so a missing key parses as null.
             */
            data class User(
                @SerializedName("first_name")
                val firstName: String,
                @SerializedName("id")
                val id: String,
                @SerializedName("last_name")
                val lastName: String,
                @SerializedName("profile_photo")
                val profilePhoto: String
            ):java.io.Serializable
        }

        // Same three keys as Subcategory, but a separate type, so the "category" and "subcategory"
        // objects never share instances.
        data class Category(
            @SerializedName("id")
            val id: String,
            @SerializedName("is_active")
            val isActive: String,
            @SerializedName("name")
            val name: String
        ):java.io.Serializable

        // Every weekday key reuses the Monday type. All seven parameters have defaults, so Gson
        // uses the no-argument constructor, and a weekday absent from the JSON stays an empty
        // Monday. A weekday sent as JSON null still becomes null.
        data class WorkingHours(
            @SerializedName("Monday")
            val monday: Monday = Monday(),
            @SerializedName("Tuesday")
            val tuesday: Monday = Monday(),
            @SerializedName("Wednesday")
            val wednesday: Monday = Monday(),
            @SerializedName("Thursday")
            val thursday: Monday = Monday(),
            @SerializedName("Friday")
            val friday: Monday = Monday(),
            @SerializedName("Saturday")
            val saturday: Monday = Monday(),
            @SerializedName("Sunday")
            val sunday: Monday = Monday()
        ):java.io.Serializable{
            data class Monday(
                @SerializedName("opening_hours")
                val startTime: String = "",
                @SerializedName("closing_hours")
                val endTime: String = "",
                @SerializedName("day_off")
                val close: String = "false",
                val day: String = ""
            ):java.io.Serializable
        }
        // Parsed like Category; is_active is kept as text here too.
        data class Subcategory(
            @SerializedName("id")
            val id: String,
            @SerializedName("is_active")
            val isActive: String,
            @SerializedName("name")
            val name: String
        ):java.io.Serializable
    }
}
