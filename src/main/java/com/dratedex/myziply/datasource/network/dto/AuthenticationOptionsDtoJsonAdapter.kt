/*
 * Converts AuthenticationOptionsDto to and from a JSON object by hand with Moshi's streaming
 * reader and writer. Reading matches each key against a fixed option list, routes every value
 * through one shared nullable String adapter, and builds the DTO once the object closes; writing
 * emits all five keys in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationOptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationOptionsDto>() {
  /**
   * Indexes here must match the branches in fromJson: id is 0 through pin at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "telephoneNumber",
      "address", "pin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): AuthenticationOptionsDto {
    // Keys absent from the JSON leave their field null, and a repeated key keeps its last value.
    var id: String? = null
    var type: String? = null
    var telephoneNumber: String? = null
    var address: String? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> telephoneNumber = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableStringAdapter.fromJson(reader)
        4 -> pin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as an extra field, are dropped rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenticationOptionsDto(
        id = id,
        type = type,
        telephoneNumber = telephoneNumber,
        address = address,
        pin = pin
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticationOptionsDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("telephoneNumber")
    nullableStringAdapter.toJson(writer, value.telephoneNumber)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value.pin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticationOptionsDto)"
}
