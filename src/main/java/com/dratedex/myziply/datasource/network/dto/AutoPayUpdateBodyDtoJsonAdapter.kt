/*
 * Maps AutoPayUpdateBodyDto to and from a JSON object with three keys. fromJson leaves any missing
 * key null and discards unknown keys. toJson names all three keys in a fixed order and throws on a
 * null body. Both string fields share one nullable String adapter, and scheduleDayBefore uses a
 * boxed Int adapter so that JSON null is allowed.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPayUpdateBodyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayUpdateBodyDto>() {
    /**
     * The order sets the indices 0 to 2 used in fromJson; for example, "paymentMethodType" maps to
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId",
        "paymentMethodType", "scheduleDayBefore")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethodId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "scheduleDayBefore")

    override fun fromJson(reader: JsonReader): AutoPayUpdateBodyDto {
        var paymentMethodId: String? = null
        var paymentMethodType: String? = null
        var scheduleDayBefore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                1 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                2 -> scheduleDayBefore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoPayUpdateBodyDto(
            paymentMethodId = paymentMethodId,
            paymentMethodType = paymentMethodType,
            scheduleDayBefore = scheduleDayBefore,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoPayUpdateBodyDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("paymentMethodType")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("scheduleDayBefore")
        // With the writer's serializeNulls off, a null scheduleDayBefore drops this key from the
        // output instead of writing null.
        nullableIntAdapter.toJson(writer, value_.scheduleDayBefore)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AutoPayUpdateBodyDto").append(')') }
}
