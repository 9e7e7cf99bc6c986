/*
 * Reads and writes PhoneNumberDto, translating between the JSON keys created and updated and the
 * properties createdAt and updatedAt. Both nested values go through one CreatedUpdatedDto adapter
 * obtained from the Moshi instance.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneNumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberDto>() {
  /**
   * Indices 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneId", "created", "updated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneId")

  /**
   * Delegating to the Moshi instance lets whatever adapter it holds for CreatedUpdatedDto parse
   * both the created and updated objects.
   */
  private val nullableCreatedUpdatedDtoAdapter: JsonAdapter<CreatedUpdatedDto?> =
      moshi.adapter(CreatedUpdatedDto::class.java, emptySet(), "createdAt")

  /**
   * Missing keys stay null and unknown keys are skipped, so an object holding only phoneId still
   * yields a DTO.
   */
  override fun fromJson(reader: JsonReader): PhoneNumberDto {
    var phoneId: String? = null
    var createdAt: CreatedUpdatedDto? = null
    var updatedAt: CreatedUpdatedDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneId = nullableStringAdapter.fromJson(reader)
        1 -> createdAt = nullableCreatedUpdatedDtoAdapter.fromJson(reader)
        2 -> updatedAt = nullableCreatedUpdatedDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneNumberDto(
        phoneId = phoneId,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value: PhoneNumberDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneId")
    nullableStringAdapter.toJson(writer, value.phoneId)
    // The writer uses the JSON key created, not the property name, matching the key fromJson
    // reads.
    writer.name("created")
    nullableCreatedUpdatedDtoAdapter.toJson(writer, value.createdAt)
    writer.name("updated")
    nullableCreatedUpdatedDtoAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PhoneNumberDto)"
}
