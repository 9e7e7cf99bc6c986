/*
 * Converts between BillSummaryDto and a flat JSON object holding three amounts and a due date.
 * When the class is built, it asks Moshi for a boxed Double adapter and a LocalDate adapter.
 * fromJson fills four nullable locals from whichever keys appear and builds the DTO with no
 * presence checks. toJson writes all four keys in order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

class BillSummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillSummaryDto>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("totalBalance",
            "pastDueAmount",
            "currentBillAmount",
            "billDueDate")

    /**
     * javaObjectType picks java.lang.Double rather than the primitive double, whose adapter would
     * reject JSON null. One instance serves all three amounts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "totalBalance")

    /**
     * The date's text format is whatever the LocalDate adapter from this Moshi instance reads and
     * writes.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
            emptySet(), "billDueDate")

    override fun toString(): String = "GeneratedJsonAdapter(BillSummaryDto)"

    override fun fromJson(reader: JsonReader): BillSummaryDto {
        reader.beginObject()
        var totalBalance: Double? = null
        var pastDueAmount: Double? = null
        var currentBillAmount: Double? = null
        var billDueDate: LocalDate? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> totalBalance = this.nullableDoubleAdapter.fromJson(reader)
                1 -> pastDueAmount = this.nullableDoubleAdapter.fromJson(reader)
                2 -> currentBillAmount = this.nullableDoubleAdapter.fromJson(reader)
                3 -> billDueDate = this.nullableLocalDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"totalBalance": 42.5} gives totalBalance 42.5 and leaves the other three null.
        // An empty object is also accepted.
        return BillSummaryDto(
            totalBalance = totalBalance,
            pastDueAmount = pastDueAmount,
            currentBillAmount = currentBillAmount,
            billDueDate = billDueDate
        )
    }

    override fun toJson(writer: JsonWriter, value: BillSummaryDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("totalBalance")
        this.nullableDoubleAdapter.toJson(writer, value.totalBalance)
        writer.name("pastDueAmount")
        this.nullableDoubleAdapter.toJson(writer, value.pastDueAmount)
        writer.name("currentBillAmount")
        this.nullableDoubleAdapter.toJson(writer, value.currentBillAmount)
        writer.name("billDueDate")
        this.nullableLocalDateAdapter.toJson(writer, value.billDueDate)
        writer.endObject()
    }
}
