/*
 * Converts SCaseDto to and from a JSON object with six optional string keys. fromJson walks the
 * object once. It routes each recognised key, by its index in the options table, to a local
 * variable and skips anything else. It then builds the DTO from whatever was seen. toJson writes
 * the six keys back in the same fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SCaseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SCaseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("WorkID", "FlowName","ReturnStatus",
        "CaseStatus","sCaseID", "ActionID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "workId")

    override fun toString(): String = "GeneratedJsonAdapter(SCaseDto)"

    override fun fromJson(reader: JsonReader): SCaseDto {
        var workId: String? = null
        var flowName: String? = null
        var returnStatus: String? = null
        var caseStatus: String? = null
        var sCaseId: String? = null
        var actionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch is listed first here, but when matches by value, so its position does
            // not change behaviour.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> workId = nullableStringAdapter.fromJson(reader)
                1 -> flowName = nullableStringAdapter.fromJson(reader)
                2 -> returnStatus = nullableStringAdapter.fromJson(reader)
                3 -> caseStatus = nullableStringAdapter.fromJson(reader)
                4 -> sCaseId = nullableStringAdapter.fromJson(reader)
                5 -> actionId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appeared leave their variable null, and a repeated key keeps its last
        // value.
        return SCaseDto(
            workId = workId,
            flowName = flowName,
            returnStatus = returnStatus,
            caseStatus = caseStatus,
            sCaseId = sCaseId,
            actionId = actionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SCaseDto?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WorkID")
        nullableStringAdapter.toJson(writer, value_.workId)
        writer.name("FlowName")
        nullableStringAdapter.toJson(writer, value_.flowName)
        writer.name("ReturnStatus")
        nullableStringAdapter.toJson(writer, value_.returnStatus)
        writer.name("CaseStatus")
        nullableStringAdapter.toJson(writer, value_.caseStatus)
        writer.name("sCaseID")
        nullableStringAdapter.toJson(writer, value_.sCaseId)
        writer.name("ActionID")
        nullableStringAdapter.toJson(writer, value_.actionId)


        writer.endObject()
    }
}
