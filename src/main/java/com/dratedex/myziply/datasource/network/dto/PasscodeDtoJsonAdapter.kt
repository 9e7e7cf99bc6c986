/*
 * Turns a JSON object into PasscodeDto and back, matching three keys by their position in a fixed
 * options list. Reading loops over every name, routes each known value to a String or
 * CreatedUpdatedDto adapter taken from Moshi once at construction, and skips unknown names;
 * writing emits the same three keys in a fixed order.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [PasscodeDto].
 *
 */
public class PasscodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PasscodeDto>() {

    /**
     * Indices 0, 1 and 2 here must line up with the when branches in fromJson; reordering this
     * list without them would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountUuid", "created", "updated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountUuid")

    /**
     * One adapter serves both created and updated, since both have the same type.
     */
    private val nullableCreatedUpdatedDtoAdapter: JsonAdapter<CreatedUpdatedDto?>
    = moshi.adapter(CreatedUpdatedDto::class.java, emptySet(), "created")

    override fun fromJson(reader: JsonReader): PasscodeDto {
        var accountUuid: String? = null
        var created: CreatedUpdatedDto? = null
        var updated: CreatedUpdatedDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountUuid = nullableStringAdapter.fromJson(reader)
                1 -> created = nullableCreatedUpdatedDtoAdapter.fromJson(reader)
                2 -> updated = nullableCreatedUpdatedDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys missing from the input leave their field null; a repeated key keeps the last value
        // read.
        return PasscodeDto(accountUuid, created, updated)
    }

    override fun toJson(writer: JsonWriter, value: PasscodeDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accountUuid")
        nullableStringAdapter.toJson(writer, value.accountUuid)
        writer.name("created")
        nullableCreatedUpdatedDtoAdapter.toJson(writer, value.created)
        writer.name("updated")
        nullableCreatedUpdatedDtoAdapter.toJson(writer, value.updated)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PasscodeDto)"
}
