/*
 * Reads and writes AccountDiscoverDto with Moshi's streaming API, decoding the token through a
 * nullable String adapter and the options array through a list adapter. Unlike the token, the
 * options list is enforced as non-null, both when its value is JSON null and when its key never
 * appears.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountDiscoverDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDiscoverDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "authenticationOptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * Built from a parameterized List type, so each array element is decoded by whatever adapter
   * Moshi supplies for AuthenticationOptionsDto.
   */
  private val listOfAuthenticationOptionsDtoAdapter: JsonAdapter<List<AuthenticationOptionsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AuthenticationOptionsDto::class.java), emptySet(), "authenticationOptions")

  override fun fromJson(reader: JsonReader): AccountDiscoverDto {
    var token: String? = null
    var authenticationOptions: List<AuthenticationOptionsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        // An explicit null value fails here; for example, {"authenticationOptions":null} throws
        // with the reader path.
        1 -> authenticationOptions =
            listOfAuthenticationOptionsDtoAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'authenticationOptions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, as in {"token":"t"}, the variable is still null and construction
    // throws instead; an empty array is accepted.
    return AccountDiscoverDto(
        token = token,
        authenticationOptions = authenticationOptions ?: throw
            JsonDataException("Required property 'authenticationOptions' missing at ${reader.path}"),
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountDiscoverDto?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("authenticationOptions")
    listOfAuthenticationOptionsDtoAdapter.toJson(writer, value_.authenticationOptions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountDiscoverDto)"
}
