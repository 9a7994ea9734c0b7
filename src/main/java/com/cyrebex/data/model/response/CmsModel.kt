/*
 * A Gson model for CMS links that wraps the terms and privacy policy URLs and reuses
 * LoginResModel.Meta for meta. The privacy entry is read from the JSON key "privacy policy", with
 * a space. Missing objects fall back to empty URLs.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

data class CmsModel(
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("meta") val meta: LoginResModel.Meta = LoginResModel.Meta()
) {
    data class Data(
        @SerializedName("terms_conditions") val termsConditions: TermsConditions = TermsConditions(),
        @SerializedName("privacy policy") val privacyPolicy: PrivacyPolicy = PrivacyPolicy()
    ) {
        data class TermsConditions(
            @SerializedName("url") val url: String = ""
        )

        data class PrivacyPolicy(
            @SerializedName("url") val url: String = ""
        )
    }
}
