/*
 * A Gson model of an app update check response. The data part holds the check and force flags and
 * the platform, and meta holds the api, message and url. Every property has a default, so absent
 * keys keep these values.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class AppUpdateResModel(
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("meta") val meta: Meta = Meta()
) {
    data class Data(
        @SerializedName("check_for_update") val checkForUpdate: Boolean = false,
        @SerializedName("forcefully_update") val forcefullyUpdate: Boolean = false,
        @SerializedName("platform") val platform: String = ""
    )

    data class Meta(
        @SerializedName("api") val api: String = "",
        @SerializedName("message") val message: String = "",
        @SerializedName("url") val url: String = ""
    )
}
