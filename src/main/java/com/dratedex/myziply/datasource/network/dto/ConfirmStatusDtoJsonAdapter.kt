/*
 * Reads and writes ConfirmStatusDto as a JSON object with the keys StatusCode and StatusMessage,
 * both optional and nullable. Each key's value goes through the same nullable String adapter.
 * Per-field flags record which keys were seen, so the result keeps the constructor defaults for
 * the keys that were not.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConfirmStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmStatusDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("StatusCode", "StatusMessage")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "statusCode")

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmStatusDto)"
    override fun fromJson(reader: JsonReader): ConfirmStatusDto {
        var statusCode: String? = ""
        var statusMessage: String? = ""
        // The flags separate a key that was sent from one that was absent, so a sent null is kept
        // as null instead of falling back to the default.
        var statusCode_set = false
        var statusMessage_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    statusCode_set = true
                }
                1 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    statusMessage_set = true
                }
            }
        }
        reader.endObject()
        // fields not present in the JSON keep the constructor defaults
        val _result = ConfirmStatusDto()
        // For example, {"StatusCode":null} yields statusCode null and statusMessage "", while {}
        // yields both as "". A key given twice keeps its last value.
        return _result.copy(statusCode = if (statusCode_set)
            statusCode
        else
            _result.statusCode,
                statusMessage = if (statusMessage_set)
                    statusMessage
                else
                    _result.statusMessage)
    }

    override fun toJson(writer: JsonWriter, value: ConfirmStatusDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StatusCode")
        // Null properties are passed to the writer as JSON null rather than being replaced by the
        // empty-string defaults.
        nullableStringAdapter.toJson(writer, value.statusCode)
        writer.name("StatusMessage")
        nullableStringAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }
}
