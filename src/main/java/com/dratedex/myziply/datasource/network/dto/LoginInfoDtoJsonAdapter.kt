/*
 * Maps the outer object holding loginIDs and hands the nested object's contents to the adapter
 * Moshi resolves for LoginIDsDto. fromJson skips unknown keys and yields null loginIDs when the
 * key is absent or null. toJson always writes the loginIDs key.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "NAME_SHADOWING")
class LoginInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loginIDs")

    /**
     * Looked up once when this adapter is built, then reused for every read and write of the
     * nested object.
     */
    private val nullableLoginIDsDtoAdapter: JsonAdapter<LoginIDsDto?> =
            moshi.adapter(LoginIDsDto::class.java, emptySet(), "loginIDs")

    public override fun fromJson(reader: JsonReader): LoginInfoDto {
        var loginIDs: LoginIDsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The delegate consumes the entire nested object, so this loop resumes at the next
                // outer name.
                0 -> loginIDs = this.nullableLoginIDsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginInfoDto(
                loginIDs = loginIDs
        )
    }

    public override fun toJson(writer: JsonWriter, dto: LoginInfoDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginIDs")
        this.nullableLoginIDsDtoAdapter.toJson(writer, dto.loginIDs)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("LoginInfoDto").append(')')
    }
}
