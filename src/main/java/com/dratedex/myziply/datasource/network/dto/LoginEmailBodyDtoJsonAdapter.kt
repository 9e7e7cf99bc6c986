/*
 * Reads and writes LoginEmailBodyDto and requires email to be both present and non-null. fromJson
 * collects email into a nullable local and skips unknown keys. It builds the DTO only after
 * endObject. toJson writes the single key.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "NAME_SHADOWING")
class LoginEmailBodyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginEmailBodyDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    public override fun fromJson(reader: JsonReader): LoginEmailBodyDto {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for email throws here with the reader path, before the
                // missing-key check is reached.
                0 -> email = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key never appeared, so {} throws the "missing" error rather
        // than the "was null" one.
        return LoginEmailBodyDto(
                email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, dto: LoginEmailBodyDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, dto.email)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("LoginEmailBodyDto").append(')')
    }
}
