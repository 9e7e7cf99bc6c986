/*
 * Reads and writes BillingHistoryDto as a JSON object with Moshi. It matches keys by index against
 * a fixed name list and hands each value to a nested adapter taken from the Moshi instance at
 * construction. fromJson accepts any subset of the six keys in any order and leaves absent ones
 * null. toJson always writes all six names in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingHistoryDto>() {
    /**
     * Order matters: selectName returns the position in this list, so indices 0 to 5 in fromJson
     * must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billInserts", "statementId",
            "amount", "status", "date", "pdfLink")
    private val nullableBillInsertDtoAdapter: JsonAdapter<BillInsertDto?> =
            moshi.adapter(BillInsertDto::class.java, emptySet(), "billInserts")
    /**
     * One String adapter serves all five string fields, and since it is typed String? a JSON null
     * simply yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "statementId")

    /**
     * No field is required, so an empty object {} yields a BillingHistoryDto with every property
     * null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BillingHistoryDto {
        var billInserts: BillInsertDto? = null
        var statementId: String? = null
        var amount: String? = null
        var status: String? = null
        var date: String? = null
        var pdfLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billInserts = nullableBillInsertDtoAdapter.fromJson(reader)
                1 -> statementId = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> date = nullableStringAdapter.fromJson(reader)
                5 -> pdfLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BillingHistoryDto(
                billInserts = billInserts,
                statementId = statementId,
                amount = amount,
                status = status,
                date = date,
                pdfLink = pdfLink
        )
    }

    override fun toJson(writer: JsonWriter, value: BillingHistoryDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billInserts")
        nullableBillInsertDtoAdapter.toJson(writer, value.billInserts)
        writer.name("statementId")
        nullableStringAdapter.toJson(writer, value.statementId)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("pdfLink")
        nullableStringAdapter.toJson(writer, value.pdfLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BillingHistoryDto)"
}
