/*
 * Maps AutoPayAmountDto to and from a two-key JSON object: fromJson walks the object matching type
 * and value by index, skips other keys and builds the DTO after endObject, while toJson writes
 * both keys in order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPayAmountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPayAmountDto>() {
  /**
   * Position in this list is the index selectName returns, so type is 0 and value is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): AutoPayAmountDto {
    var type: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoPayAmountDto(
        type = type,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoPayAmountDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    // value.value is the amount's value field, read from the DTO passed in as the parameter named
    // value.
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AutoPayAmountDto)"
}
