/*
 * Converts a MessageEvent to and from a JSON object with the keys eventType, topText and
 * bottomText. Each value goes through an adapter fetched from the Moshi instance at construction.
 * Reading fills local variables as keys arrive, in any order, and skips unknown keys before
 * building the event. eventType must be present and non-null, while either text may be missing or
 * null. Writing emits all three keys in a fixed order.
 */
package com.dratedex.myziply.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageEventJsonAdapter(moshi: Moshi) : JsonAdapter<MessageEvent>() {
    /**
     * The index order 0, 1, 2 must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "topText",
           "bottomText")

    private val eventTypeAdapter: JsonAdapter<com.dratedex.myziply.domain.MessageEvent.EventType>
            = moshi.adapter(com.dratedex.myziply.domain.MessageEvent.EventType::class.java,
            emptySet(), "eventType")

    /**
     * This one nullable adapter serves both topText and bottomText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "topText")

    override fun toString(): String = "GeneratedJsonAdapter(MessageEvent)"

    override fun fromJson(reader: JsonReader): MessageEvent {
        var eventType: com.dratedex.myziply.domain.MessageEvent.EventType? = null
        var topText: String? = null
        var bottomText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null throws here
                // instead of being treated as missing.
                0 -> eventType =
                    eventTypeAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'eventType' was null at ${reader.path}")
                1 -> topText = nullableStringAdapter.fromJson(reader)
                2 -> bottomText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        return MessageEvent(
            eventType = eventType ?:
            throw JsonDataException("Required property 'eventType' missing at ${reader.path}"),
            topText = topText,
            bottomText = bottomText
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.name("topText")
        nullableStringAdapter.toJson(writer, value.topText)
        writer.name("bottomText")
        nullableStringAdapter.toJson(writer, value.bottomText)
        writer.endObject()
    }
}
