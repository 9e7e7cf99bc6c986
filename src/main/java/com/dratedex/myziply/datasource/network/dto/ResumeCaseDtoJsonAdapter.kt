/*
 * Reads and writes ResumeCaseDto as a JSON object keyed SequenceID, sCaseID and
 * InterstitialMessage, which are the @Json names and not the Kotlin property names. Every field is
 * nullable, so a missing key and an explicit JSON null both give null instead of an error. Unknown
 * keys are skipped with their values.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResumeCaseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResumeCaseDto>() {
    /**
     * The index of each name here is what the 0, 1 and 2 branches in fromJson switch on; keep both
     * in step when adding a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SequenceID", "sCaseID", "InterstitialMessage")
    /**
     * One nullable String adapter serves all three fields, since they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "seqID")

    override fun toString(): String = "GeneratedJsonAdapter(ResumeCaseDto)"

    override fun fromJson(reader: JsonReader): ResumeCaseDto {
        var seqID: String? = null
        var sCaseId: String? = null
        var interstitialMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> seqID = nullableStringAdapter.fromJson(reader)
                1 -> sCaseId = nullableStringAdapter.fromJson(reader)
                2 -> interstitialMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required checks, so an empty object {} becomes a DTO whose three fields are
        // all null.
        return ResumeCaseDto(
            seqID = seqID,
            sCaseId = sCaseId,
            interstitialMessage = interstitialMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResumeCaseDto?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SequenceID")
        nullableStringAdapter.toJson(writer, value_.seqID)
        writer.name("sCaseID")
        nullableStringAdapter.toJson(writer, value_.sCaseId)
        writer.name("InterstitialMessage")
        nullableStringAdapter.toJson(writer, value_.interstitialMessage)
        writer.endObject()
    }
}
