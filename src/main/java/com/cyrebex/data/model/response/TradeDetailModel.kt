/*
 * Wraps one trade, using the trade list item shape, with the shared login meta.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class TradeDetailModel(
    @SerializedName("data")
    val `data`: TradeListModel.Data = TradeListModel.Data(),
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
