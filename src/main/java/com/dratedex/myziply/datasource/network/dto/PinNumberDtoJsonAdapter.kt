/*
 * Reads and writes PinNumberDto as a JSON object with the single key "pinNumber". It streams
 * through Moshi's JsonReader and JsonWriter and hands the string value to Moshi's String adapter.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PinNumberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinNumberDto>() {

    /**
     * Key matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pinNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pinNumber")

    override fun fromJson(reader: JsonReader): PinNumberDto {
        var pinNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a missing key leaves pinNumber
                // null.
                0 -> pinNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are skipped, even when the value is a
                    // nested object, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PinNumberDto(pinNumber)
    }

    override fun toJson(writer: JsonWriter, value: PinNumberDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pinNumber")
        nullableStringAdapter.toJson(writer, value.pinNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinNumberDto)"
}
