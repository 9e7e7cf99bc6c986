/*
 * Converts ICaseDto to and from JSON by hand. It uses one shared nullable String adapter for the
 * three text fields and a LocalDate adapter for PQStatus. fromJson walks the object's names,
 * matches each against options by index, and fills locals that start as null. toJson writes all
 * four keys in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

@Suppress("unused", "NAME_SHADOWING")
class ICaseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ICaseDto>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PQMessage", "PQStatus", "iCaseID",
            "WorkID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pqMessage")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "pqStatus")

    public override fun fromJson(reader: JsonReader): ICaseDto {
        var pqMessage: String? = null
        var pqStatus: LocalDate? = null
        var iCaseId: String? = null
        var workId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its local
            // null, so an empty object {} yields a DTO of four nulls.
            when (reader.selectName(this.options)) {
                0 -> pqMessage = this.nullableStringAdapter.fromJson(reader)
                1 -> pqStatus = this.nullableLocalDateAdapter.fromJson(reader)
                2 -> iCaseId = this.nullableStringAdapter.fromJson(reader)
                3 -> workId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue consumes the whole value, nested or not, so the
                    // next hasNext call lands on the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ICaseDto(
                pqMessage = pqMessage,
                pqStatus = pqStatus,
                iCaseId = iCaseId,
                workId = workId
        )
    }

    /**
     * A null DTO is rejected outright; a caller that may pass null needs the nullSafe wrapper
     * named in the message.
     */
    public override fun toJson(writer: JsonWriter, dto: ICaseDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PQMessage")
        this.nullableStringAdapter.toJson(writer, dto.pqMessage)
        writer.name("PQStatus")
        this.nullableLocalDateAdapter.toJson(writer, dto.pqStatus)
        writer.name("iCaseID")
        this.nullableStringAdapter.toJson(writer, dto.iCaseId)
        writer.name("WorkID")
        this.nullableStringAdapter.toJson(writer, dto.workId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("ICaseDto").append(')')
    }
}
