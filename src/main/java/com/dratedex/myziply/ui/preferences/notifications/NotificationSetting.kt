/*
 * Models the user's notification choices as a closed set of seven immutable variants, one per
 * channel and topic pairing, each carrying only an enabled flag; because the hierarchy is sealed,
 * a when over NotificationSetting can cover every variant without an else branch.
 */
package com.dratedex.myziply.ui.preferences.notifications

sealed class NotificationSetting(isEnabled: Boolean) {
    abstract val isEnabled: Boolean
    data class ServiceEmailSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class ServiceSmsSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class AccountEmailSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class AccountSmsSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class MarketingEmailSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class MarketingSmsSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class PushNotificationsSetting(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)
}
