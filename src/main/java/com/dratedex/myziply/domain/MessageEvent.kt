/*
 * A message event with a required type and two optional text lines, converted to and from JSON by
 * MessageEventJsonAdapter.
 */
package com.dratedex.myziply.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEvent(val eventType: EventType, val topText: String?, val bottomText: String?) {

    @JsonClass(generateAdapter = false)
    enum class EventType {
        GENERIC,
        APPOINTMENT,
        BILL,
        GENERAL
    }
}
