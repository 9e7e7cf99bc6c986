/*
 * Reads and writes AuthenticationVerifiedDto as a single-key JSON object, looking up the token key
 * by option index and passing its value through a nullable String adapter.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationVerifiedDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationVerifiedDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): AuthenticationVerifiedDto {
    // Stays null when the object has no token key or its value is JSON null.
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenticationVerifiedDto(
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticationVerifiedDto?) {
    // The adapter itself never writes a JSON null for the whole object; a null DTO throws before
    // any output is written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticationVerifiedDto)"
}
