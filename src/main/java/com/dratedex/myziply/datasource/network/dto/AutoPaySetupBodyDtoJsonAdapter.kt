/*
 * Reads and writes AutoPaySetupBodyDto as a JSON object with the keys paymentMethodId and
 * scheduleDayBefore. fromJson starts both values at null, fills whichever keys appear and skips
 * any other key along with its value. toJson names both keys in order and throws on a null body.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPaySetupBodyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPaySetupBodyDto>() {
    /**
     * Index 0 is paymentMethodId and 1 is scheduleDayBefore, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId",
        "scheduleDayBefore")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethodId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "scheduleDayBefore")

    override fun fromJson(reader: JsonReader): AutoPaySetupBodyDto {
        var paymentMethodId: String? = null
        var scheduleDayBefore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                1 -> scheduleDayBefore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both skip calls are
                    // needed to move past the entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoPaySetupBodyDto(
            paymentMethodId = paymentMethodId,
            scheduleDayBefore = scheduleDayBefore,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoPaySetupBodyDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        // For example, paymentMethodId "abc" with a null schedule writes
        // {"paymentMethodId":"abc"}, because the null drops its key unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("scheduleDayBefore")
        nullableIntAdapter.toJson(writer, value_.scheduleDayBefore)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AutoPaySetupBodyDto").append(')') }
}
