/*
 * Converts AutoPayDto to and from JSON with Moshi using eight keys. fromJson walks one JSON object
 * and matches each key against the options table by index. It passes each value to a nullable
 * String, Int or AutoPayAmountDto adapter and skips unknown keys, so any key missing from the
 * input leaves its field null. toJson names all eight keys in a fixed order and hands each field,
 * null or not, to the same delegate adapters. The delegates are built once, from the Moshi passed
 * to the constructor.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoPayDto>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so inserting
     * or reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
        "paymentMethodId", "paymentMethod", "scheduleDayBefore", "startDate", "endDate",
        "systemOfOrigin")
    /**
     * One String adapter serves all six string fields; the "id" argument only names the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val nullableAutoPayAmountDtoAdapter: JsonAdapter<AutoPayAmountDto?> =
        moshi.adapter(AutoPayAmountDto::class.java, emptySet(), "amount")
    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null reads as null rather than
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "scheduleDayBefore")

    override fun fromJson(reader: JsonReader): AutoPayDto {
        var id: String? = null
        var amount: AutoPayAmountDto? = null
        var paymentMethodId: String? = null
        var paymentMethod: String? = null
        var scheduleDayBefore: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var systemOfOrigin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "startDate" yields 5 and fills startDate. If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableAutoPayAmountDtoAdapter.fromJson(reader)
                2 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                4 -> scheduleDayBefore = nullableIntAdapter.fromJson(reader)
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> endDate = nullableStringAdapter.fromJson(reader)
                7 -> systemOfOrigin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // must be skipped or the loop would not advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // resumes at the next token.
        reader.endObject()
        return AutoPayDto(
            id = id,
            amount = amount,
            paymentMethodId = paymentMethodId,
            paymentMethod = paymentMethod,
            scheduleDayBefore = scheduleDayBefore,
            startDate = startDate,
            endDate = endDate,
            systemOfOrigin = systemOfOrigin,
        )
    }

    /**
     * A null DTO throws instead of becoming JSON null; only the fields inside it may be null.
     */
    override fun toJson(writer: JsonWriter, value_: AutoPayDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Unless the writer has serializeNulls enabled, a null field causes JsonWriter to drop the
        // pending name, so that key is left out of the output.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        nullableAutoPayAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("scheduleDayBefore")
        nullableIntAdapter.toJson(writer, value_.scheduleDayBefore)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("systemOfOrigin")
        nullableStringAdapter.toJson(writer, value_.systemOfOrigin)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AutoPayDto").append(')') }
}
