/*
 * Converts ChangeOrCancelAppointmentDto to and from a JSON object of three required strings, using
 * one shared String adapter for all of them. fromJson rejects bad input in two stages. An explicit
 * JSON null fails as soon as its key is read, while a key that never appears fails only after the
 * whole object is consumed. toJson writes the keys in the fixed order ticketType, ticketNumber,
 * action.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeOrCancelAppointmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeOrCancelAppointmentDto>() {
    /**
     * Indices 0, 1 and 2 in fromJson refer to positions in this list.
     */
    private val options = JsonReader.Options.of("ticketType", "ticketNumber", "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticketType")

    override fun fromJson(reader: JsonReader): ChangeOrCancelAppointmentDto {
        var ticketType: String? = null
        var ticketNumber: String? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ticketType = stringAdapter.fromJson(reader)
                    // The check runs right after reading, so the error path points at the null
                    // value; for example {"ticketType": null} fails here rather than at
                    // construction.
                    if (ticketType == null) {
                        throw JsonDataException("Non-null value 'ticketType' was null at ${reader.path}")
                    }
                }
                1 -> {
                    ticketNumber = stringAdapter.fromJson(reader)
                    if (ticketNumber == null) {
                        throw JsonDataException("Non-null value 'ticketNumber' was null at ${reader.path}")
                    }
                }
                2 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw JsonDataException("Non-null value 'action' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as extra fields from the server, are skipped name first
                    // and then value, so they never cause an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject, so a missing key is reported here; for example,
        // ticketNumber is reported as missing for {"ticketType":"a","action":"b"}.
        return ChangeOrCancelAppointmentDto(
            ticketType = ticketType ?: throw JsonDataException("Required property 'ticketType' missing at ${reader.path}"),
            ticketNumber = ticketNumber ?: throw JsonDataException("Required property 'ticketNumber' missing at ${reader.path}"),
            action = action ?: throw JsonDataException("Required property 'action' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeOrCancelAppointmentDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketType")
        stringAdapter.toJson(writer, value.ticketType)
        writer.name("ticketNumber")
        stringAdapter.toJson(writer, value.ticketNumber)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeOrCancelAppointmentDto)"
    }
}
