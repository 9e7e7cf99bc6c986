/*
 * Maps a deep-link URI to a navigation destination id, or to null for anything unrecognised. Only
 * the myziplyapp scheme is accepted; the host picks a section and the path picks a screen in it,
 * with an empty path giving the section's main screen.
 */
package com.dratedex.myziply.ui.deeplinking

import android.net.Uri
import com.dratedex.myziply.R

class DeepLinkDestinationResolver {

    fun resolveDestination(uri: Uri): Int? {
        if (uri.scheme != "myziplyapp") {
            return null
        }

        return when (uri.host) {
            "home" -> {
                R.id.homeFragment
            }
            "preferences" -> {
                when (uri.path) {
                    "" -> R.id.preferencesFragment
                    "/user-info" -> R.id.personalInfoPrefFragment
                    "/account-security" -> R.id.accountSecurityPrefFragment
                    "/notifications" -> R.id.notificationsFragment
                    else -> null
                }
            }
            "billing" -> {
                when (uri.path) {
                    "" -> R.id.billingFragment
                    "/auto-pay" -> R.id.autoPayBillingFragment
                    "/make-a-payment" -> R.id.makeAPaymentFragment
                    "/billing-history" -> R.id.billingHistoryFragment
                    "/payment-history" -> R.id.paymentHistoryFragment
                    else -> null
                }
            }
            else -> null
        }
    }
}
