/*
 * Converts AccessTokenDto to and from a JSON object by hand, using Moshi's streaming reader and
 * writer. Key names are matched by position in one options table. Each match is decoded by a
 * shared nullable String or nullable Long adapter, so every field is optional and stays null when
 * absent. Writing emits all six keys in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessTokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenDto>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering this list
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "refresh_token", "refresh_token_expires_in", "expires_in", "refresh_token_issued_at",
      "issued_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  /**
   * Uses the boxed Long type so the adapter can return null for a JSON null; this one instance
   * serves all four numeric fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "refreshTokenExpiresInSeconds")

  /**
   * Example: {"access_token":"a","expires_in":3600,"x":1} sets accessToken to a via case 0 and
   * accessTokenExpiresInSeconds to 3600 via case 3, skips x via case -1, and leaves the other four
   * fields null. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AccessTokenDto {
    var accessToken: String? = null
    var refreshToken: String? = null
    var refreshTokenExpiresInSeconds: Long? = null
    var accessTokenExpiresInSeconds: Long? = null
    var refreshTokenIssueTime: Long? = null
    var accessTokenIssued: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> refreshToken = nullableStringAdapter.fromJson(reader)
        2 -> refreshTokenExpiresInSeconds = nullableLongAdapter.fromJson(reader)
        3 -> accessTokenExpiresInSeconds = nullableLongAdapter.fromJson(reader)
        4 -> refreshTokenIssueTime = nullableLongAdapter.fromJson(reader)
        5 -> accessTokenIssued = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessTokenDto(
        access_token = accessToken,
        refresh_token = refreshToken,
        refreshTokenExpiresInSeconds = refreshTokenExpiresInSeconds,
        accessTokenExpiresInSeconds = accessTokenExpiresInSeconds,
        refreshTokenIssueTime = refreshTokenIssueTime,
        accessTokenIssued = accessTokenIssued,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenDto?) {
    // A null DTO is rejected here; callers wanting null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("refresh_token_expires_in")
    nullableLongAdapter.toJson(writer, value_.refreshTokenExpiresInSeconds)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.accessTokenExpiresInSeconds)
    writer.name("refresh_token_issued_at")
    nullableLongAdapter.toJson(writer, value_.refreshTokenIssueTime)
    writer.name("issued_at")
    nullableLongAdapter.toJson(writer, value_.accessTokenIssued)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessTokenDto)"
}
