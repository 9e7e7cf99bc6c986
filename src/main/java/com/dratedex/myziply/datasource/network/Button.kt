/*
 * Serializable pair of display text and value text, both nullable.
 */
package com.dratedex.myziply.datasource.network

import java.io.Serializable

data class Button(
    val displayText: String?,
    val valText: String?
):Serializable
