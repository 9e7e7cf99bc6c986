/*
 * Maps the destination names in troubleshooting JSON to enum constants through Moshi's @Json
 * names, which match exactly and case-sensitively. So "Chat" yields TextMessageTemplate, and only
 * the lower-case "webview" yields Webview. Moshi's enum adapter rejects any other name with
 * JsonDataException.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TroubleShootingDestination {
    @Json(name = "Appointment")
    AppointmentTemplate,

    @Json(name = "Informational")
    InformationalTemplate,

    @Json(name = "Multiple Selection")
    MultipleSelectionTemplate,

    @Json(name = "Phone")
    PhoneTemplate,

    @Json(name = "Service Selection")
    ServiceSelectionTemplate,

    @Json(name = "Single Selection")
    SingleSelectionTemplate,

    @Json(name = "Steps")
    StepsTemplate,

    @Json(name = "Success")
    SuccessTemplate,

    @Json(name = "Chat")
    TextMessageTemplate,

    @Json(name = "Interstitial")
    InterstitialTemplate,

    @Json(name = "webview")
    Webview,

    @Json(name = "GoHome")
    GO_HOME
}
