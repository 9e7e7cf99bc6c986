/*
 * Converts NetworkInfoDto to and from JSON, reading the three string keys networkType, service and
 * serviceType. fromJson fills nullable locals by option index and skips unknown names. It then
 * calls the constructor with all three values. toJson rejects a null DTO and otherwise writes the
 * three keys in the same order as options.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "NAME_SHADOWING")
class NetworkInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("networkType", "service", "serviceType")

    /**
     * This one nullable String adapter serves all three fields, even though it is requested under
     * the name networkType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "networkType")

    public override fun fromJson(reader: JsonReader): NetworkInfoDto {
        var networkType: String? = null
        var service: String? = null
        var serviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order in options. An absent key leaves its local null. A
            // repeated key keeps the last value read.
            when (reader.selectName(this.options)) {
                0 -> networkType = this.nullableStringAdapter.fromJson(reader)
                1 -> service = this.nullableStringAdapter.fromJson(reader)
                2 -> serviceType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkInfoDto(
                networkType = networkType,
                service = service,
                serviceType = serviceType
        )
    }

    /**
     * All three keys are written even when their values are null, so the output always has the
     * same set of names.
     */
    public override fun toJson(writer: JsonWriter, dto: NetworkInfoDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("networkType")
        this.nullableStringAdapter.toJson(writer, dto.networkType)
        writer.name("service")
        this.nullableStringAdapter.toJson(writer, dto.service)
        writer.name("serviceType")
        this.nullableStringAdapter.toJson(writer, dto.serviceType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("NetworkInfoDto").append(')')
    }
}
