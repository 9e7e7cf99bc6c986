/*
 * Converts VerifyProfileDto to and from a JSON object with "token" and "authentication" fields.
 * The token goes to Moshi's String adapter and the nested object to the AuthenticationDto adapter.
 * fromJson matches each key against the options, overwrites a field when its key repeats and skips
 * unknown keys. It builds the object only if both fields were seen with non-null values. toJson
 * writes both fields in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyProfileDto>() {
    /**
     * selectName returns 0 for "token", 1 for "authentication" and -1 for anything else, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "authentication")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    private val authenticationDtoAdapter: JsonAdapter<AuthenticationDto> =
            moshi.adapter(AuthenticationDto::class.java, emptySet(), "authentication")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VerifyProfileDto").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyProfileDto? {
        var token: String? = null
        var authentication: AuthenticationDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'token' was null at ${reader.path}")
                // The nested adapter consumes the whole authentication object, leaving the reader
                // at the next key of this one.
                1 -> authentication = authenticationDtoAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'authentication' was null at ${reader.path}")
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run after endObject. A JSON null fails in its branch, while an
        // absent key fails here; for example, {"token":"a"} throws for authentication.
        return VerifyProfileDto(
                token = token ?: throw JsonDataException("Required property 'token' missing at ${reader.path}"),
                authentication = authentication ?: throw
                JsonDataException("Required property 'authentication' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyProfileDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("authentication")
        authenticationDtoAdapter.toJson(writer, value.authentication)
        writer.endObject()
    }
}
