/*
 * Converts between a JSON object and PaymentDto, with twelve keys each matched by its index in a
 * fixed options list. fromJson starts every field at null, loops over the object's names, reads
 * known values through one shared String adapter or one Boolean adapter, and skips anything
 * unknown before building the DTO. toJson writes the same twelve keys in the same order. Both
 * adapters are obtained from Moshi once, at construction, so each parse reuses them.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [PaymentDto].
 *
 */
public class PaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "source",
            "batchId",
            "paymentId",
            "date",
            "status",
            "amount",
            "method",
            "automaticPaymentMethodId",
            "confirmation",
            "paymentMethodId",
            "updateable",
            "deletable"
    )

    /**
     * One adapter reads and writes all ten String fields; "source" is just the name given to Moshi
     * for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "source")

    /**
     * javaObjectType asks for the boxed Boolean so a JSON null is accepted; the primitive boolean
     * type would make Moshi reject null for updateable and deletable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "updateable")

    /**
     * A field whose key never appears stays null, and if a key repeats, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PaymentDto {
        var source: String? = null
        var batchId: String? = null
        var paymentId: String? = null
        var date: String? = null
        var status: String? = null
        var amount: String? = null
        var method: String? = null
        var automaticPaymentMethodId: String? = null
        var confirmation: String? = null
        var paymentMethodId: String? = null
        var updateable: Boolean? = null
        var deletable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> source = nullableStringAdapter.fromJson(reader)
                1 -> batchId = nullableStringAdapter.fromJson(reader)
                2 -> paymentId = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> amount = nullableStringAdapter.fromJson(reader)
                6 -> method = nullableStringAdapter.fromJson(reader)
                7 -> automaticPaymentMethodId = nullableStringAdapter.fromJson(reader)
                8 -> confirmation = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                10 -> updateable = nullableBooleanAdapter.fromJson(reader)
                11 -> deletable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested arrays or objects included, keeps the
                    // reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments tie each local to its property, so the constructor's parameter order
        // does not matter here.
        return PaymentDto(
                source = source,
                batchId = batchId,
                paymentId = paymentId,
                date = date,
                status = status,
                amount = amount,
                method = method,
                automaticPaymentMethodId = automaticPaymentMethodId,
                confirmation = confirmation,
                paymentMethodId = paymentMethodId,
                updateable = updateable,
                deletable = deletable
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentDto?) {
        // A null DTO is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case before toJson is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether such null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value.batchId)
        writer.name("paymentId")
        nullableStringAdapter.toJson(writer, value.paymentId)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value.method)
        writer.name("automaticPaymentMethodId")
        nullableStringAdapter.toJson(writer, value.automaticPaymentMethodId)
        writer.name("confirmation")
        nullableStringAdapter.toJson(writer, value.confirmation)
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("updateable")
        nullableBooleanAdapter.toJson(writer, value.updateable)
        writer.name("deletable")
        nullableBooleanAdapter.toJson(writer, value.deletable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDto)"
}
