package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the meta block is mapped; Gson ignores any other keys in the reply.
 */
data class ContactUsModel(
    @SerializedName("meta")
    val meta: LoginResModel.Meta = LoginResModel.Meta()
)
