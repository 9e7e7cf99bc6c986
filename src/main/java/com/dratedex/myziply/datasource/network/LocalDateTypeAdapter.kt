package com.dratedex.myziply.datasource.network

import com.squareup.moshi.FromJson
import timber.log.Timber
import org.threeten.bp.LocalDate

/**
 * Converter Class used to read dates
 * from Api into org.threeten-bp.LocalDate object
 */
class LocalDateTypeAdapter
{
    // Tries each known date format in turn; logs and returns null if none of them matches
    @FromJson
    fun fromJson(date: String?): LocalDate? {
        // Stays null when every format fails, so a bad or null date deserializes as a null field
        // rather than an error.
        var localDateTime: LocalDate? = null
        try {
            // Takes the first 8 characters, e.g. "20240315T..." gives "20240315"; a shorter string
            // throws and falls through to the next format.
            val substring = date?.substring(0, 8)
            localDateTime = LocalDate.parse(substring, formatStyle1)
        } catch (fe: Exception) {
            try {
                // First 10 characters fit "2024-03-15" and drop any trailing time part.
                val substring = date?.substring(0, 10)
                localDateTime = LocalDate.parse(substring, formatStyle2)
            } catch (fe2: Exception) {
                try {
                    val substring = date?.substring(0, 10)
                    localDateTime = LocalDate.parse(substring, formatStyle3)
                } catch (fe3: Exception) {
                    // Only the last failure is logged; earlier ones just move on to the next
                    // format.
                    Timber.e(fe3, "Error parsing date from JSON")
                }
            }
        }
        return localDateTime
    }

}
