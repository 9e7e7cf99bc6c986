package com.dratedex.myziply.ui.preferences.notifications

/**
 * The constructor parameter is unused; each subclass supplies isEnabled through its own override.
 */
sealed class NotificationSetting(isEnabled: Boolean) {
    abstract val isEnabled: Boolean
    /**
     * Data classes compare by type and flag, so two settings are equal only if they are the same
     * kind with the same state.
     */
    data class ServiceEmail(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class ServiceSMS(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class AccountEmail(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class AccountSMS(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class MarketingEmail(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class MarketingSMS(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)

    data class PushNotifications(override val isEnabled: Boolean) :
        NotificationSetting(isEnabled)
}
