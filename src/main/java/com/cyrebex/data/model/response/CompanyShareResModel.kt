/*
 * Models a JSON response read with Gson: a Data part carrying a link, and a Meta part with api,
 * message, url and a nested request holding dynamic-link settings for Android, iOS, social tags
 * and a suffix option. Every property has a default, so Kotlin generates a no-argument constructor
 * for Gson to use, and keys absent from the JSON keep those defaults.
 */
package com.cyrebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to empty instances, so reading data.link when "data" is missing yields an
 * empty string.
 */
data class CompanyShareResModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("meta")
    var meta: Meta = Meta()
) {
    data class Data(
        @SerializedName("link")
        var link: String = ""
    )

    data class Meta(
        @SerializedName("api")
        var api: String = "",
        @SerializedName("message")
        var message: String = "",
        @SerializedName("request")
        var request: Request = Request(),
        @SerializedName("url")
        var url: String = ""
    ) {
        data class Request(
            @SerializedName("dynamicLinkInfo")
            var dynamicLinkInfo: DynamicLinkInfo = DynamicLinkInfo(),
            @SerializedName("suffix")
            var suffix: Suffix = Suffix()
        ) {
            data class DynamicLinkInfo(
                @SerializedName("androidInfo")
                var androidInfo: AndroidInfo = AndroidInfo(),
                @SerializedName("domainUriPrefix")
                var domainUriPrefix: String = "",
                @SerializedName("iosInfo")
                var iosInfo: IosInfo = IosInfo(),
                @SerializedName("link")
                var link: String = "",
                @SerializedName("socialMetaTagInfo")
                var socialMetaTagInfo: SocialMetaTagInfo = SocialMetaTagInfo()
            ) {
                /**
                 * Typed Any? so Gson accepts any JSON type here, such as a string, or a number
                 * read as Double.
                 */
                data class AndroidInfo(
                    @SerializedName("androidPackageName")
                    var androidPackageName: Any? = null
                )

                data class IosInfo(
                    @SerializedName("iosAppStoreId")
                    var iosAppStoreId: Int = 0,
                    @SerializedName("iosBundleId")
                    var iosBundleId: String = "",
                    @SerializedName("iosCustomScheme")
                    var iosCustomScheme: String = ""
                )

                data class SocialMetaTagInfo(
                    @SerializedName("socialDescription")
                    var socialDescription: String = "",
                    @SerializedName("socialImageLink")
                    var socialImageLink: String = "",
                    @SerializedName("socialTitle")
                    var socialTitle: String = ""
                )
            }

            /**
             * Gson maps only "option"; other keys under suffix are ignored.
             */
            data class Suffix(
                @SerializedName("option")
                var option: String = ""
            )
        }
    }
}
