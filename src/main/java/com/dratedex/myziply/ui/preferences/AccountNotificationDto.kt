/*
 * Moshi-decoded notification preferences: three required boolean flags for email and three for
 * mobile.
 */
package com.dratedex.myziply.ui.preferences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountNotificationDto(
    val emailPreferences: NotificationsDto,
    val mobilePreferences: NotificationsDto
) {
    @JsonClass(generateAdapter = true)
    data class NotificationsDto(
        val serviceUpdates: Boolean,
        val marketingPromotions: Boolean,
        val accountInformation: Boolean
    )
}
