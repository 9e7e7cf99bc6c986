/*
 * Converts between JSON objects and ForgotIdDto. fromJson reads keys in a loop, keeps the value of
 * email through a nullable string adapter and skips every other key. toJson writes just that key.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForgotIdDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotIdDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ForgotIdDto {
        // If the key is missing, email stays null, so {} gives ForgotIdDto(null).
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Other keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ForgotIdDto(email)
    }

    override fun toJson(writer: JsonWriter, value: ForgotIdDto?) {
        // A null top-level value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ForgotIdDto)"
}
