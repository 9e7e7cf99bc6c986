/*
 * Converts AccountNotificationDto to and from JSON with Moshi, passing both nested preference
 * objects to one NotificationsDto adapter taken from the Moshi instance. fromJson accepts the
 * fields in any order, skips unknown names and throws JsonDataException when a field is null or
 * missing. toJson writes both fields in fixed order and refuses a null value.
 */
package com.dratedex.myziply.ui.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [AccountNotificationDto].
 * A generated adapter for [AccountNotificationDto]
 */
class AccountNotificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountNotificationDto>() {
    /**
     * selectName returns each name's index here, so 0 is emailPreferences and 1 is
     * mobilePreferences, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailPreferences",
            "mobilePreferences")

    /**
     * One adapter serves both fields because they share a type.
     */
    private val notificationsDtoAdapter: JsonAdapter<AccountNotificationDto.NotificationsDto>
            = moshi.adapter(AccountNotificationDto.NotificationsDto::class.java, emptySet(),
        "emailPreferences")

    override fun toString(): String = "GeneratedJsonAdapter(AccountNotificationDto)"

    override fun fromJson(reader: JsonReader): AccountNotificationDto {
        var emailPreferences: AccountNotificationDto.NotificationsDto? = null
        var mobilePreferences: AccountNotificationDto.NotificationsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"emailPreferences":{…},"extra":1,"mobilePreferences":{…}} yields 0, then
            // -1 for extra, then 1. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> emailPreferences =
                        notificationsDtoAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'emailPreferences' was null at " +
                                reader.path)
                1 -> mobilePreferences =
                        notificationsDtoAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'mobilePreferences' was null at " +
                                reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name is still unread, so both the name and its value must be
                    // consumed before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here can only mean the key never appeared, since an explicit JSON null already
        // threw inside the loop.
        return AccountNotificationDto(
            emailPreferences = emailPreferences ?: throw
                    JsonDataException("Required property 'emailPreferences' missing at " +
                    reader.path),
            mobilePreferences = mobilePreferences ?: throw
                    JsonDataException("Required property 'mobilePreferences' missing at " +
                    reader.path)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AccountNotificationDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("emailPreferences")
        notificationsDtoAdapter.toJson(writer, value.emailPreferences)
        writer.name("mobilePreferences")
        notificationsDtoAdapter.toJson(writer, value.mobilePreferences)
        writer.endObject()
    }
}
