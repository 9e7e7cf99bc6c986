/*
 * Reads and writes PaymentTokenDto as a JSON object whose only known key is token; any other key
 * on input is ignored.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTokenDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * A missing token key leaves token null, and a repeated one keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PaymentTokenDto {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name other than token gives -1, and both that name and its value are skipped.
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
    return PaymentTokenDto(
        token = token
    )
  }

  /**
   * Throws on a null DTO. A null token inside a DTO is still passed to the nullable String
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: PaymentTokenDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentTokenDto)"
}
