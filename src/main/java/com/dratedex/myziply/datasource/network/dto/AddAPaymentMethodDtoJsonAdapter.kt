/*
 * Reads and writes AddAPaymentMethodDto as a JSON object with a single url key, and hands the
 * string value to Moshi's String adapter. fromJson walks every name in the object, keeps the last
 * url value it sees, and skips any other name together with its value. toJson always writes the
 * url key, even when url is null.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddAPaymentMethodDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddAPaymentMethodDto>() {
    /**
     * Prebuilt name table: selectName returns 0 for url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): AddAPaymentMethodDto {
        var url: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the url key never appears, url stays null. A missing key and an explicit null
        // therefore give the same result.
        return AddAPaymentMethodDto(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: AddAPaymentMethodDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddAPaymentMethodDto").append(')')
    }
}
