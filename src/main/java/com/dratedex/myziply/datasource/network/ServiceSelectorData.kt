/*
 * Serializable holder for a two-option selector screen: display and value text per option, plus
 * title and message.
 */
package com.dratedex.myziply.datasource.network

import java.io.Serializable

data class ServiceSelectorData(
        val firstDisplayText: String?,
        val firstValueText: String?,
        val secondDisplayText: String?,
        val secondValueText: String?,
        val screenTitle: String?,
        val screenMessage: String?
) : Serializable
