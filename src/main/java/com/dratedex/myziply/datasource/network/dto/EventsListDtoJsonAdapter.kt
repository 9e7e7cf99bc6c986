/*
 * Converts between JSON objects and EventsListDto. fromJson reads the object key by key, hands
 * each value to the adapter for its type and builds the DTO once the object closes. toJson writes
 * the three keys in the same order. Each adapter is taken once from the Moshi instance when this
 * adapter is built and reused on every call.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventsListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsListDto>() {

    /**
     * The position of each name is the index that selectName returns in fromJson: 0 for tickets, 1
     * for the error and 2 for service orders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TroubleTicketDetails",
        "BillDueDateError",
        "ServiceOrderDetails"
    )

    /**
     * Types.newParameterizedType builds the type List<TroubleTicketDetailsDto>, so Moshi gives an
     * adapter that parses each array element as that DTO.
     */
    private val nullableListOfTroubleTicketDetailsDtoAdapter: JsonAdapter<List<TroubleTicketDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TroubleTicketDetailsDto::class.java),
            emptySet(),
            "troubleTicketsDetailsList"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billDueDateError")

    /**
     * This is built the same way as the ticket list adapter, with ServiceOrderDetailsDto as the
     * element type.
     */
    private val nullableListOfServiceOrderDetailsDtoAdapter: JsonAdapter<List<ServiceOrderDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ServiceOrderDetailsDto::class.java),
            emptySet(),
            "serviceOrderDetailsList"
        )

    override fun fromJson(reader: JsonReader): EventsListDto {
        // Each variable stays null if its key is absent or its JSON value is null, so the DTO
        // cannot tell those two cases apart.
        var troubleTicketsDetailsList: List<TroubleTicketDetailsDto>? = null
        var billDueDateError: String? = null
        var serviceOrderDetailsList: List<ServiceOrderDetailsDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> troubleTicketsDetailsList = nullableListOfTroubleTicketDetailsDtoAdapter.fromJson(reader)
                1 -> billDueDateError = nullableStringAdapter.fromJson(reader)
                2 -> serviceOrderDetailsList = nullableListOfServiceOrderDetailsDtoAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key and its whole value, including any nested object or
                    // array, are consumed so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EventsListDto(troubleTicketsDetailsList, billDueDateError, serviceOrderDetailsList)
    }

    override fun toJson(writer: JsonWriter, value: EventsListDto?) {
        // A null top-level value throws here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TroubleTicketDetails")
        nullableListOfTroubleTicketDetailsDtoAdapter.toJson(writer, value.troubleTicketsDetailsList)

        writer.name("BillDueDateError")
        nullableStringAdapter.toJson(writer, value.billDueDateError)

        writer.name("ServiceOrderDetails")
        nullableListOfServiceOrderDetailsDtoAdapter.toJson(writer, value.serviceOrderDetailsList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsListDto)"
}
