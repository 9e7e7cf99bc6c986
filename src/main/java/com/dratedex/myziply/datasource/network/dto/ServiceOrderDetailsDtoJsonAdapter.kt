/*
 * Maps ServiceOrderDetailsDto to and from a JSON object whose keys are capitalised ("SOLastSms",
 * "OrderNumber" and so on), while the Kotlin properties are camel case. fromJson fills five local
 * strings by key index and builds the DTO only after the object ends. toJson writes the same five
 * keys in the same order. Every field goes through the one shared nullable String adapter.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceOrderDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceOrderDetailsDto>() {

    /**
     * Indexes 0 to 4 follow this order and must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "SOLastSms",
        "Message",
        "OrderNumber",
        "SOAppointmentDate",
        "SOStatus"
    )

    /**
     * This single adapter serves all five fields, not just soLastSms.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "soLastSms")

    override fun fromJson(reader: JsonReader): ServiceOrderDetailsDto {
        var soLastSms: String? = null
        var message: String? = null
        var orderNumber: String? = null
        var soAppointmentDate: String? = null
        var soStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"OrderNumber":"A1","Extra":5} selects index 2 for OrderNumber and -1
            // for Extra, which gives orderNumber "A1" and null for the other four fields.
            when (reader.selectName(options)) {
                0 -> soLastSms = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> orderNumber = nullableStringAdapter.fromJson(reader)
                3 -> soAppointmentDate = nullableStringAdapter.fromJson(reader)
                4 -> soStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Key matching is exact, so a lower-case "orderNumber" lands here and is
                    // dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ServiceOrderDetailsDto(
            soLastSms = soLastSms,
            message = message,
            orderNumber = orderNumber,
            soAppointmentDate = soAppointmentDate,
            soStatus = soStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceOrderDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are passed to the writer as nulls, and Moshi's writer omits them from
        // the object unless serializeNulls is on.
        writer.beginObject()
        writer.name("SOLastSms")
        nullableStringAdapter.toJson(writer, value.soLastSms)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("OrderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("SOAppointmentDate")
        nullableStringAdapter.toJson(writer, value.soAppointmentDate)
        writer.name("SOStatus")
        nullableStringAdapter.toJson(writer, value.soStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceOrderDetailsDto)"
}
