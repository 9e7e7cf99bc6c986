/*
 * Converts between a JSON object and NetworkStatusDto, reading and writing a single key,
 * HasNetworkIssue, which holds the status property. Decoding walks the object's names, hands the
 * matching value to a StatusAdapter adapter obtained from Moshi at construction, and skips every
 * other name; encoding writes that one key back.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [NetworkStatusDto].
 *
 */
public class NetworkStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStatusDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("HasNetworkIssue")

    private val nullableStatusAdapterAdapter: JsonAdapter<StatusAdapter?> =
            moshi.adapter(StatusAdapter::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): NetworkStatusDto {
        var status: StatusAdapter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed; if
            // HasNetworkIssue is absent, status stays null.
            when (reader.selectName(options)) {
                0 -> status = nullableStatusAdapterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkStatusDto(status = status)
    }

    override fun toJson(writer: JsonWriter, value: NetworkStatusDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("HasNetworkIssue")
        nullableStatusAdapterAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkStatusDto)"
}
