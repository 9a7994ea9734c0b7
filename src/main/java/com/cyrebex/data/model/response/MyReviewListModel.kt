/*
 * Gson-mapped response that holds a list of ReviewListModel.Data entries plus the meta block
 * reused from LoginResModel.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MyReviewListModel(
    @SerializedName("data")
    val data: ArrayList<ReviewListModel.Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
