/*
 * Declares two top-level string constants holding the status texts "Done" and "Processing".
 */
package com.dratedex.myziply.datasource.network.dto

const val DONE_PROCESSING = "Done"
const val PROCESSING = "Processing"
