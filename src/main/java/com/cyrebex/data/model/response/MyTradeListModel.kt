/*
 * Gson-mapped response that holds a list of TradeListModel.Data entries, with the same meta block
 * shape as the login response.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MyTradeListModel(
    @SerializedName("data")
    val data: ArrayList<TradeListModel.Data> = arrayListOf(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
