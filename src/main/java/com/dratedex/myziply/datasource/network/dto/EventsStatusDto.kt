/*
 * Holds the status, outage flag, nested events list, general message and return status from one
 * response object. It turns a non-empty general message into a domain event.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.domain.MessageEvent

@JsonClass(generateAdapter = true)
data class EventsStatusDto(
    @Json(name = "Status") val status: SuspendedAdapter?,
    @Json(name = "Outage") val outage: Boolean?,
    @Json(name = "Events") val events: EventsListDto?,
    @Json(name = "General") val general: String?,
    @Json(name = "ReturnStatus") val returnStatus: String?
) {

    val generalMessageEvent: MessageEvent?
        get() =
            when {
                // A null or empty message gives no event. Otherwise a GENERAL event is made with
                // the text and no action label.
                general.isNullOrEmpty() -> null
                else -> MessageEvent(MessageEvent.EventType.GENERAL, general, null)
            }
}
