/*
 * Maps CustomerSummaryDto to and from a JSON object of thirteen keys, using one adapter each for
 * Double, String and LocalDate values, all obtained from the supplied Moshi instance. Parsing
 * fills one nullable local per key and passes them positionally to the constructor, so no key is
 * required and none is validated. Writing emits every key in the same order as options. The wire
 * names it uses match the @Json names on the class.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

internal class CustomerSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerSummaryDto>() {
    /**
     * selectName returns a position in this list, and the when branches below rely on it; uuid on
     * the wire maps to the property uuId, and scheduledAutopayDate maps to scheduledAutoPayDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentDueBalance", "billingAddressLine",
            "billingAddressState", "billingAddressCity", "billingAddressZip",
            "accountHolderFirstName", "accountHolderLastName", "usi", "accountNumber",
            "pin", "uuid", "btn", "scheduledAutopayDate")
    /**
     * javaObjectType requests the boxed Double, so the adapter can carry null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "currentDueBalance")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "billingAddressLine")
    /**
     * How a date string becomes a LocalDate, and back, depends entirely on the adapter that the
     * given Moshi supplies for that type.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter<LocalDate?>(LocalDate::class.java,
            emptySet(), "scheduledAutoPayDate")
    override fun toString(): String = "GeneratedJsonAdapter(CustomerSummaryDto)"
    override fun fromJson(reader: JsonReader): CustomerSummaryDto {
        var currentDueBalance: Double? = null
        var billingAddressLine: String? = null
        var billingAddressState: String? = null
        var billingAddressCity: String? = null
        var billingAddressZip: String? = null
        var accountHolderFirstName: String? = null
        var accountHolderLastName: String? = null
        var usi: String? = null
        var accountNumber: String? = null
        var pin: String? = null
        var uuId: String? = null
        var btn: String? = null
        var scheduledAutoPayDate: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values. A JSON null and a missing key
            // both leave the local at null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currentDueBalance = nullableDoubleAdapter.fromJson(reader)
                1 -> billingAddressLine = nullableStringAdapter.fromJson(reader)
                2 -> billingAddressState = nullableStringAdapter.fromJson(reader)
                3 -> billingAddressCity = nullableStringAdapter.fromJson(reader)
                4 -> billingAddressZip = nullableStringAdapter.fromJson(reader)
                5 -> accountHolderFirstName = nullableStringAdapter.fromJson(reader)
                6 -> accountHolderLastName = nullableStringAdapter.fromJson(reader)
                7 -> usi = nullableStringAdapter.fromJson(reader)
                8 -> accountNumber = nullableStringAdapter.fromJson(reader)
                9 -> pin = nullableStringAdapter.fromJson(reader)
                10 -> uuId = nullableStringAdapter.fromJson(reader)
                11 -> btn = nullableStringAdapter.fromJson(reader)
                12 -> scheduledAutoPayDate = nullableLocalDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameter order
        // exactly; swapping two String properties would still compile but would mix up the data.
        return CustomerSummaryDto(
                currentDueBalance,
                billingAddressLine,
                billingAddressState,
                billingAddressCity,
                billingAddressZip,
                accountHolderFirstName,
                accountHolderLastName,
                usi,
                accountNumber,
                pin,
                uuId,
                btn,
                scheduledAutoPayDate
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerSummaryDto?) {
        // A null DTO is refused; the nullSafe wrapper is the way to write one as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentDueBalance")
        // Null properties are handed to the writer as nulls, and whether their key still appears
        // depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.currentDueBalance)
        writer.name("billingAddressLine")
        nullableStringAdapter.toJson(writer, value.billingAddressLine)
        writer.name("billingAddressState")
        nullableStringAdapter.toJson(writer, value.billingAddressState)
        writer.name("billingAddressCity")
        nullableStringAdapter.toJson(writer, value.billingAddressCity)
        writer.name("billingAddressZip")
        nullableStringAdapter.toJson(writer, value.billingAddressZip)
        writer.name("accountHolderFirstName")
        nullableStringAdapter.toJson(writer, value.accountHolderFirstName)
        writer.name("accountHolderLastName")
        nullableStringAdapter.toJson(writer, value.accountHolderLastName)
        writer.name("usi")
        nullableStringAdapter.toJson(writer, value.usi)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value.pin)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuId)
        writer.name("btn")
        nullableStringAdapter.toJson(writer, value.btn)
        writer.name("scheduledAutopayDate")
        nullableLocalDateAdapter.toJson(writer, value.scheduledAutoPayDate)
        writer.endObject()
    }
}
