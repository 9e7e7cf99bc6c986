/*
 * Converts NotificationsDto, three required boolean flags, to and from JSON objects. fromJson
 * walks the object's names, stores each recognised flag in a nullable local, skips anything else,
 * then builds the DTO only if all three were seen. A flag given as JSON null fails at once, and a
 * flag never given fails after the object closes; both raise JsonDataException with the reader
 * path. toJson writes the three flags in the same fixed order and throws on a null value.
 */
package com.dratedex.myziply.ui.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [AccountNotificationDto.NotificationsDto].
 * A generated adapter for [AccountNotificationDto.NotificationsDto]
 */
class AccountNotificationDto_NotificationsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AccountNotificationDto.NotificationsDto>() {
    /**
     * Name order fixes the indexes used in fromJson: serviceUpdates 0, marketingPromotions 1,
     * accountInformation 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceUpdates",
            "marketingPromotions", "accountInformation")

    /**
     * One boolean adapter is reused for all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "serviceUpdates")

    override fun toString(): String = "GeneratedJsonAdapter(AccountNotificationDto.NotificationsDto)"

    override fun fromJson(reader: JsonReader): AccountNotificationDto.NotificationsDto {
        var serviceUpdates: Boolean? = null
        var marketingPromotions: Boolean? = null
        var accountInformation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"accountInformation":true,"serviceUpdates":false} sets locals 2 and 0.
            // marketingPromotions stays null, so construction below throws a missing-property
            // error.
            when (reader.selectName(this.options)) {
                0 -> serviceUpdates =
                        booleanAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'serviceUpdates' was null at " +
                                reader.path)
                1 -> marketingPromotions =
                        booleanAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'marketingPromotions' was null at "
                                + reader.path)
                2 -> accountInformation =
                        booleanAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'accountInformation' was null at " +
                                reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // -1 leaves the unknown name unread, so both the name and its value are
                    // skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throw here reports a key that never appeared; explicit nulls were already
        // caught in the loop.
        return AccountNotificationDto.NotificationsDto(
            serviceUpdates = serviceUpdates ?: throw
                    JsonDataException("Required property 'serviceUpdates' missing at " +
                    reader.path),
            marketingPromotions = marketingPromotions ?: throw
                    JsonDataException("Required property 'marketingPromotions' missing at " +
                    reader.path),
            accountInformation = accountInformation ?: throw
                    JsonDataException("Required property 'accountInformation' missing at " +
                    reader.path)
        )
    }

    /**
     * Writes all three flags every time, in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: AccountNotificationDto.NotificationsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("serviceUpdates")
        booleanAdapter.toJson(writer, value.serviceUpdates)
        writer.name("marketingPromotions")
        booleanAdapter.toJson(writer, value.marketingPromotions)
        writer.name("accountInformation")
        booleanAdapter.toJson(writer, value.accountInformation)
        writer.endObject()
    }
}
