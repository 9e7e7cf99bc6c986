/*
 * Reads and writes one appointment slot: four required string fields under the keys scheduleCode,
 * appointmentCode, AppointmentStartDate and AppointmentEndDate. Each entry of an AppointmentList
 * has this shape. fromJson collects each value into a nullable local and builds the slot once the
 * object ends and every field is known to be present. toJson emits the four keys in the same
 * order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableAppointmentsDto_AppointmentDateTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableAppointmentsDto.AppointmentDateTime>() {

    /**
     * The first two keys are camelCase and the last two start with a capital, matching the payload
     * exactly. The index of each name is the number the when in fromJson switches on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("scheduleCode",
            "appointmentCode",
            "AppointmentStartDate",
            "AppointmentEndDate")

    /**
     * One String adapter serves all four fields because they share a type. The name passed here
     * only labels Moshi's error if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "scheduleCode")

    override fun toString(): String =
            "GeneratedJsonAdapter(AvailableAppointmentsDto.AppointmentDateTime)"

    override fun fromJson(reader: JsonReader): AvailableAppointmentsDto.AppointmentDateTime {
        reader.beginObject()
        var scheduleCode: String? = null
        var appointmentCode: String? = null
        var appointmentStartDate: String? = null
        var appointmentEndDate: String? = null
        // For each key, a known name reads its value. An unknown key is skipped together with its
        // value, which may be a nested object or array, so the reader stays aligned on the next
        // key.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    scheduleCode = this.stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'scheduleCode' was null at " +
                            reader.path)
                1 ->
                    appointmentCode = this.stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'appointmentCode' was null at " +
                            reader.path)
                // Start and end are kept as raw strings, so no date format is checked here and any
                // string is accepted.
                2 ->
                    appointmentStartDate = this.stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'appointmentStartDate' was null" +
                            " at " + reader.path)
                3 ->
                    appointmentEndDate = this.stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'appointmentEndDate' was null at " +
                            reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with three keys but no AppointmentEndDate gets through the loop and
        // throws here, reporting the path of the enclosing object.
        return AvailableAppointmentsDto.AppointmentDateTime(
            scheduleCode = scheduleCode ?: throw JsonDataException("Required property " +
                    "'scheduleCode' missing at " + reader.path),
            appointmentCode = appointmentCode ?: throw JsonDataException("Required property " +
                    "'appointmentCode' missing at " + reader.path),
            appointmentStartDate = appointmentStartDate ?: throw JsonDataException("Required" +
                    " property 'appointmentStartDate' missing at " + reader.path),
            appointmentEndDate = appointmentEndDate ?: throw JsonDataException("Required property" +
                    " 'appointmentEndDate' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableAppointmentsDto.AppointmentDateTime?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("scheduleCode")
        this.stringAdapter.toJson(writer, value.scheduleCode)
        writer.name("appointmentCode")
        this.stringAdapter.toJson(writer, value.appointmentCode)
        writer.name("AppointmentStartDate")
        this.stringAdapter.toJson(writer, value.appointmentStartDate)
        writer.name("AppointmentEndDate")
        this.stringAdapter.toJson(writer, value.appointmentEndDate)
        writer.endObject()
    }
}
