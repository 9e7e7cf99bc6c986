/*
 * Turns a JSON object with TicketNo and AppointmentList keys into an AvailableAppointmentsDto, and
 * writes one back out with the same keys. Moshi supplies a String adapter and a List adapter when
 * the class is built. fromJson walks the object's keys and hands each known value to the matching
 * adapter. It builds the DTO only after the closing brace, once it can check that both required
 * fields were seen. toJson writes the two keys in a fixed order and rejects a null DTO.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AvailableAppointmentsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableAppointmentsDto>() {

    /**
     * Key names must match exactly, so a lowercase ticketNo in the payload goes to the unknown
     * branch and then fails as missing. Each name's position is the index fromJson switches on, so
     * reordering this list means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TicketNo",
            "AppointmentList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticketNo")

    private val listOfAppointmentDateTimeAdapter:
            JsonAdapter<List<AvailableAppointmentsDto.AppointmentDateTime>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableAppointmentsDto.AppointmentDateTime::class.java), emptySet(),
            "appointmentList")

    override fun toString(): String = "GeneratedJsonAdapter(AvailableAppointmentsDto)"

    override fun fromJson(reader: JsonReader): AvailableAppointmentsDto {
        reader.beginObject()
        var ticketNo: String? = null
        var appointmentList: List<AvailableAppointmentsDto.AppointmentDateTime>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    ticketNo = this.stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'ticketNo' was null at " +
                            reader.path)
                1 ->
                    appointmentList =
                            this.listOfAppointmentDateTimeAdapter.fromJson(reader) ?: throw
                                    JsonDataException("Non-null value 'appointmentList' was null" +
                                    " at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key that never appears throws here, while an
        // explicit null throws earlier, inside the loop.
        return AvailableAppointmentsDto(
            ticketNo = ticketNo ?: throw JsonDataException("Required property 'ticketNo' missing" +
                    " at " + reader.path),
            appointmentList = appointmentList ?: throw JsonDataException("Required property " +
                    "'appointmentList' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableAppointmentsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("TicketNo")
        this.stringAdapter.toJson(writer, value.ticketNo)
        writer.name("AppointmentList")
        this.listOfAppointmentDateTimeAdapter.toJson(writer, value.appointmentList)
        writer.endObject()
    }
}
