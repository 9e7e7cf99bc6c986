/*
 * Reads and writes UserInfoDto as a JSON object with a single "name" field, handing the string
 * itself to the String adapter that Moshi supplies. fromJson walks the object's keys and skips any
 * other field. A repeated "name" overwrites the earlier value, so the last one wins. After the
 * object closes, it fails if name never appeared, and it fails straight away if the value was
 * null. toJson writes the one field back out.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDto>() {
    /**
     * selectName returns 0 for "name" and -1 for any other key, which sends that key to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoDto? {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfoDto(
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfoDto?) {
        // Null values are refused here; wrapping the adapter with nullSafe() lets a JSON null be
        // written instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
