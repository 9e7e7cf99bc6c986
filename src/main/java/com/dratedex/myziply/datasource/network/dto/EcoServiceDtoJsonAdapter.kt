/*
 * Converts between JSON objects and EcoServiceDto. Reading matches each key against a fixed option
 * list, fills local variables and builds the object at the end. Writing puts out both keys in a
 * fixed order. One nullable string adapter, taken from the Moshi instance at construction, serves
 * both fields.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EcoServiceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcoServiceDto>() {

    /**
     * The order here sets the branch numbers in fromJson: 0 is authToken and 1 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authToken", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authToken")

    override fun fromJson(reader: JsonReader): EcoServiceDto {
        // A missing key leaves its variable null, so an empty object {} gives EcoServiceDto(null,
        // null).
        var authToken: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authToken = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra response fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EcoServiceDto(authToken, url)
    }

    override fun toJson(writer: JsonWriter, value: EcoServiceDto?) {
        // A null top-level value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value.authToken)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EcoServiceDto)"
}
