/*
 * Three troubleshooting flow kinds: troubleshooting, generic, and timed-out troubleshooting.
 */
package com.dratedex.myziply.ui.troubleshooting

enum class TroubleshootingType {
    TROUBLESHOOTING,
    GENERIC,
    TROUBLESHOOTING_TIMED_OUT
}
