/*
 * Maps the single optional billDate key to and from BillInsertDto, treating a missing key and a
 * JSON null the same way.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillInsertDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillInsertDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("billDate")

    /**
     * This is a nullable String adapter, so a JSON null for billDate is returned as null instead
     * of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billDate")

    override fun toString(): String = "GeneratedJsonAdapter(BillInsertDto)"

    override fun fromJson(reader: JsonReader): BillInsertDto {
        reader.beginObject()
        var billDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> billDate = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check is made, so an empty object {} yields BillInsertDto(billDate =
        // null).
        return BillInsertDto(
            billDate = billDate
        )
    }

    override fun toJson(writer: JsonWriter, value: BillInsertDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        // The key is always named. Whether a null value then appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("billDate")
        this.nullableStringAdapter.toJson(writer, value.billDate)
        writer.endObject()
    }
}
