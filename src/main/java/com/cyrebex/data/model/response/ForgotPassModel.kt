/*
 * Gson response with a plain-string data field and LoginResModel's shared meta block.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName as c

data class ForgotPassModel(
    @c("data")
    val `data`: String = "",
    @c("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
