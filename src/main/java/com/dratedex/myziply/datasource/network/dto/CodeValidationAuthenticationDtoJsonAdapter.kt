/*
 * Converts CodeValidationAuthenticationDto to and from JSON, reading id as a string and value
 * through Moshi's generic Object adapter. As a result, value may be a string, number, boolean,
 * list or map. Both keys must be present and non-null, and unknown keys are skipped.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeValidationAuthenticationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CodeValidationAuthenticationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * For a number like 42 the generic adapter yields a Double, so code comparing value should not
     * expect an Int.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CodeValidationAuthenticationDto {
        var id: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    // An explicit null is rejected immediately, while an absent key is only
                    // detected at construction below.
                    value = anyAdapter.fromJson(reader)
                    if (value == null) {
                        throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodeValidationAuthenticationDto(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            value = value ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CodeValidationAuthenticationDto?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        // Writing goes through the same generic adapter, which serializes value according to its
        // runtime type.
        anyAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodeValidationAuthenticationDto)"
}
