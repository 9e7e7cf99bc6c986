/*
 * Converts between JSON objects and EventsStatusDto. fromJson matches each of the five keys by
 * index and sends its value to the adapter for that field's type. The Events value is a nested
 * object, so it goes to EventsListDto's own adapter. toJson writes all five keys in declaration
 * order. The adapters are taken from Moshi once, when this adapter is built.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventsStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsStatusDto>() {

    /**
     * The order of these names must match the branch numbers 0 to 4 in fromJson; reordering them
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Status",
        "Outage",
        "Events",
        "General",
        "ReturnStatus"
    )

    /**
     * The Status value is parsed by whatever adapter Moshi provides for SuspendedAdapter.
     */
    private val nullableSuspendedAdapterAdapter: JsonAdapter<SuspendedAdapter?> =
        moshi.adapter(SuspendedAdapter::class.java, emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of a
     * primitive false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "outage")

    private val nullableEventsListDtoAdapter: JsonAdapter<EventsListDto?> =
        moshi.adapter(EventsListDto::class.java, emptySet(), "events")

    /**
     * One string adapter serves both General and ReturnStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "general")

    override fun fromJson(reader: JsonReader): EventsStatusDto {
        // All five fields start null and stay null if their key is missing from the object.
        var status: SuspendedAdapter? = null
        var outage: Boolean? = null
        var events: EventsListDto? = null
        var general: String? = null
        var returnStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableSuspendedAdapterAdapter.fromJson(reader)
                1 -> outage = nullableBooleanAdapter.fromJson(reader)
                // The whole nested Events object is consumed here, including its own unknown keys.
                2 -> events = nullableEventsListDtoAdapter.fromJson(reader)
                3 -> general = nullableStringAdapter.fromJson(reader)
                4 -> returnStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped together with its value, nested parts included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EventsStatusDto(
            status,
            outage,
            events,
            general,
            returnStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsStatusDto?) {
        // A null top-level value throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Status")
        nullableSuspendedAdapterAdapter.toJson(writer, value.status)

        writer.name("Outage")
        nullableBooleanAdapter.toJson(writer, value.outage)

        writer.name("Events")
        nullableEventsListDtoAdapter.toJson(writer, value.events)

        writer.name("General")
        nullableStringAdapter.toJson(writer, value.general)

        writer.name("ReturnStatus")
        nullableStringAdapter.toJson(writer, value.returnStatus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsStatusDto)"
}
