/*
 * Reads and writes WifiDto JSON objects with three optional fields. It uses Moshi's boxed Boolean
 * adapter for ecoSelfServiceSupported and one String adapter shared by the two string fields.
 * fromJson never throws for a missing or null field: each local starts as null and changes only
 * when its key appears. Unknown keys are skipped. toJson writes the three keys in a fixed order
 * and passes nulls straight to the adapters.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WifiDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WifiDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ecoSelfServiceSupported",
            "ssidName", "networkIconMessage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ecoSelfServiceSupported")

    /**
     * One adapter instance serves both ssidName and networkIconMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ssidName")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("WifiDto").append(')') }

    /**
     * Declares a non-null WifiDto return, narrowing the nullable type of the base method, since
     * every path either builds an object or throws from the reader.
     */
    override fun fromJson(reader: JsonReader): WifiDto {
        var ecoSelfServiceSupported: Boolean? = null
        var ssidName: String? = null
        var networkIconMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here just leaves the field null; no required-value check applies to
                // any field of this type.
                0 -> ecoSelfServiceSupported = nullableBooleanAdapter.fromJson(reader)
                1 -> ssidName = nullableStringAdapter.fromJson(reader)
                2 -> networkIconMessage = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WifiDto(
                ecoSelfServiceSupported = ecoSelfServiceSupported,
                ssidName = ssidName,
                networkIconMessage = networkIconMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: WifiDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ecoSelfServiceSupported")
        nullableBooleanAdapter.toJson(writer, value.ecoSelfServiceSupported)
        writer.name("ssidName")
        nullableStringAdapter.toJson(writer, value.ssidName)
        writer.name("networkIconMessage")
        nullableStringAdapter.toJson(writer, value.networkIconMessage)
        writer.endObject()
    }
}
