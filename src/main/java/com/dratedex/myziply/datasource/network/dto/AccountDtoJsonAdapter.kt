/*
 * Converts AccountDto to and from JSON with Moshi's streaming reader and writer, using a single
 * nullable String adapter for all four fields. Names are resolved by their index in the options
 * table, unknown keys are skipped, and toJson writes every key in the table's order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDto>() {
  /**
   * The order here fixes the indices 0 to 3 in fromJson; "uuid" fills accountUuid.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uuid", "accountNumber", "id", "pin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountUuid")

  override fun fromJson(reader: JsonReader): AccountDto {
    var accountUuid: String? = null
    var accountNumber: String? = null
    var id: String? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"uuid":"u","pin":"1","extra":true} matches cases 0 and 3, skips extra, and
      // returns id and accountNumber as null.
      when (reader.selectName(options)) {
        0 -> accountUuid = nullableStringAdapter.fromJson(reader)
        1 -> accountNumber = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> pin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountDto(
        accountUuid = accountUuid,
        accountNumber = accountNumber,
        id = id,
        pin = pin,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountDto?) {
    // Null input throws; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.accountUuid)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountDto)"
}
