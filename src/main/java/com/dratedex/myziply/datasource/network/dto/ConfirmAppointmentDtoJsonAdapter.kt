/*
 * Converts ConfirmAppointmentDto to and from a JSON object with seven string keys, all read and
 * written through one shared String adapter. fromJson walks the object key by key, matches each
 * name against options and stores the value in a local. It builds the DTO only after endObject, so
 * a missing required key is detected only once the whole object has been read. toJson writes the
 * same seven keys in the same order. On the wire the date and schedule properties are named
 * startDate, endDate and scheduledCode.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConfirmAppointmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmAppointmentDto>() {
    /**
     * selectName returns a position in this list, and the when branches below depend on this exact
     * order; the wire name scheduledCode fills the property scheduleCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "scheduledCode", "appointmentCode",
            "ticketType", "ticketNumber", "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "selectedAppointmentStartDate")
    override fun toString(): String = "GeneratedJsonAdapter(ConfirmAppointmentDto)"
    override fun fromJson(reader: JsonReader): ConfirmAppointmentDto {
        var selectedAppointmentStartDate: String? = null
        var selectedAppointmentEndDate: String? = null
        var scheduleCode: String? = null
        var appointmentCode: String? = null
        var ticketType: String? = null
        var ticketNumber: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is none of the seven, so both the name and its value are skipped
            // and unknown keys never fail parsing; a repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here at once, unlike an absent key, which is
                // only caught when the object is built below.
                0 -> selectedAppointmentStartDate = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'selectedAppointmentStartDate' was null at ${reader.path}")
                1 -> selectedAppointmentEndDate = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'selectedAppointmentEndDate' was null at ${reader.path}")
                2 -> scheduleCode = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'scheduleCode' was null at ${reader.path}")
                3 -> appointmentCode = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'appointmentCode' was null at ${reader.path}")
                4 -> ticketType = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'ticketType' was null at ${reader.path}")
                5 -> ticketNumber = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'ticketNumber' was null at ${reader.path}")
                6 -> action = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'action' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Six properties are required, and each elvis throws with that property's name if its key
        // never appeared; for example, an object lacking endDate fails on
        // selectedAppointmentEndDate. action is not passed in this call.
        val result = ConfirmAppointmentDto(
                selectedAppointmentStartDate ?: throw JsonDataException(
                        "Required property 'selectedAppointmentStartDate' missing at ${reader.path}"),
                selectedAppointmentEndDate ?: throw JsonDataException(
                        "Required property 'selectedAppointmentEndDate' missing at ${reader.path}"),
                scheduleCode ?: throw JsonDataException("Required property 'scheduleCode' missing at ${reader.path}"),
                appointmentCode ?: throw JsonDataException("Required property 'appointmentCode' missing at ${reader.path}"),
                ticketType ?: throw JsonDataException("Required property 'ticketType' missing at ${reader.path}"),
                ticketNumber ?: throw JsonDataException("Required property 'ticketNumber' missing at ${reader.path}")
        )
        // an absent action keeps the constructor's default
        return result.copy(action = action ?: result.action)
    }

    override fun toJson(writer: JsonWriter, value: ConfirmAppointmentDto?) {
        // A null DTO is refused here; a caller that needs null output must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.selectedAppointmentStartDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.selectedAppointmentEndDate)
        writer.name("scheduledCode")
        stringAdapter.toJson(writer, value.scheduleCode)
        writer.name("appointmentCode")
        stringAdapter.toJson(writer, value.appointmentCode)
        writer.name("ticketType")
        stringAdapter.toJson(writer, value.ticketType)
        writer.name("ticketNumber")
        stringAdapter.toJson(writer, value.ticketNumber)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
