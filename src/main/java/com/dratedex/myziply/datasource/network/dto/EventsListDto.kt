/*
 * Holds the trouble ticket and service order detail lists and an optional bill due date error
 * message. It turns a non-empty message into a bill event for the domain layer.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.domain.MessageEvent

@JsonClass(generateAdapter = true)
data class EventsListDto(
    @Json(name = "TroubleTicketDetails") val troubleTicketsDetailsList: List<TroubleTicketDetailsDto>?,
    @Json(name = "BillDueDateError") val billDueDateError: String?,
    @Json(name = "ServiceOrderDetails") val serviceOrderDetailsList: List<ServiceOrderDetailsDto>?
) {

    val billingEvent: MessageEvent?
        get() =
            when {
                // An empty string counts as absent, so "" gives no event; any other text becomes a
                // BILL event with the label "Manage your bill".
                billDueDateError.isNullOrEmpty() -> null
                else -> MessageEvent(MessageEvent.EventType.BILL, billDueDateError, "Manage your bill")
            }
}
