/*
 * Moshi adapter that converts ResumeCaseResult to and from a JSON object with three nullable
 * string fields. Names are matched through a prebuilt Options table whose order fixes the indices
 * used in fromJson, and all three values go through one shared nullable String adapter.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResumeCaseResultJsonAdapter(moshi: Moshi) : JsonAdapter<ResumeCaseResult>() {
    /**
     * The order matters: selectName returns 0, 1 and 2 for these names in this sequence, and the
     * when branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sequenceId",
            "interstitialMessage", "sCaseId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sequenceId")

    override fun toJson(writer: JsonWriter, value: ResumeCaseResult?) {
        // Only non-null objects are written here. Wrapping the adapter with nullSafe() makes a
        // null value come out as JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sequenceId")
        nullableStringAdapter.toJson(writer, value.sequenceId)
        writer.name("interstitialMessage")
        nullableStringAdapter.toJson(writer, value.interstitialMessage)
        writer.name("sCaseId")
        nullableStringAdapter.toJson(writer, value.sCaseId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResumeCaseResult? {
        // Fields missing from the input stay null, so {"sCaseId":"x"} gives a result with only
        // sCaseId set.
        var sequenceId: String? = null
        var interstitialMessage: String? = null
        var sCaseId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sequenceId = nullableStringAdapter.fromJson(reader)
                1 -> interstitialMessage = nullableStringAdapter.fromJson(reader)
                2 -> sCaseId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with its name, so the reader stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResumeCaseResult(
                sequenceId = sequenceId,
                interstitialMessage = interstitialMessage,
                sCaseId = sCaseId
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResumeCaseResult)"
}
