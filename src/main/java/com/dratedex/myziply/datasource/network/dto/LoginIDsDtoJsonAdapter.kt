/*
 * Reads and writes LoginIDsDto's single emails list through a List<String> adapter that Moshi
 * builds once. fromJson skips unknown keys and leaves emails null when the key is absent. toJson
 * always writes the emails key.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "NAME_SHADOWING")
class LoginIDsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginIDsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emails")

    /**
     * Types.newParameterizedType requests an adapter for List<String> rather than a raw List, so
     * each element goes through Moshi's String handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "emails")

    public override fun fromJson(reader: JsonReader): LoginIDsDto {
        var emails: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A missing key or an explicit null leaves emails null, while an empty array gives
                // an empty list, which stays distinct from null.
                0 -> emails = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginIDsDto(
                emails = emails
        )
    }

    public override fun toJson(writer: JsonWriter, dto: LoginIDsDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        this.nullableListOfStringAdapter.toJson(writer, dto.emails)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("LoginIDsDto").append(')')
    }
}
