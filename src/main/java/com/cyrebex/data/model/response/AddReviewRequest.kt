/*
 * A Gson-serialized request body for adding a company review. Every field has a default. The
 * rating is a string-to-string map, and anonymous is sent as the string "false" rather than a
 * boolean.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class AddReviewRequest(
    @SerializedName("company_id") 	val companyId  : String                = "",
    @SerializedName("title") 	    val title      : String                = "",
    @SerializedName("review") 		val review     : String                = "",
    @SerializedName("rating") 		val rating     : Map<String, String>  = mapOf(),
    @SerializedName("anonymous") 		val anonymous     : String  = "false",

    )
