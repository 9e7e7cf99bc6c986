/*
 * Converts ResumeBody to and from a JSON object with keys workId and AnswerSelected, both required
 * non-null strings. Reading matches each key against a prebuilt options table and hands the value
 * to one shared String adapter. It checks that both keys were present only after the object
 * closes. Writing emits both keys in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ResumeBody - JSON adapter
 * To read and write ResumeBody as JSON
 */
class ResumeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResumeBody>() {
    /**
     * selectName returns 0 or 1 by position in this list, and the when branches in fromJson rely
     * on it, so reordering these names swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workId", "AnswerSelected")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "workId")

    override fun toString(): String = "GeneratedJsonAdapter(ResumeBody)"

    override fun fromJson(reader: JsonReader): ResumeBody {
        var workId: String? = null
        var AnswerSelected: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only later,
                // when the object is built.
                0 -> workId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'workId' was null at ${reader.path}")
                1 -> AnswerSelected = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'AnswerSelected' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here rather than in the loop; a key that appears twice simply
        // overwrites the earlier value, so the last one wins.
        return ResumeBody(
            workId = workId ?: throw JsonDataException("Required property 'workId' missing at ${reader.path}"),
            AnswerSelected = AnswerSelected ?: throw JsonDataException(
                "Required property 'AnswerSelected' missing at ${reader.path}"
            )


        )
    }

    override fun toJson(writer: JsonWriter, value_: ResumeBody?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workId")
        stringAdapter.toJson(writer, value_.workId)
        writer.name("AnswerSelected")
        stringAdapter.toJson(writer, value_.AnswerSelected)
        writer.endObject()
    }
}
