/*
 * Top-level formatters that LocalDateTypeAdapter tries in order: compact uuuuMMdd first, then
 * dashed year-first, then dashed month-first.
 */
@file:JvmName("LocalDateTypeAdapterKt")

package com.dratedex.myziply.datasource.network

import org.threeten.bp.format.DateTimeFormatter

/**
 * Parse for commonly used date formats
 */
val formatStyle1: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuuMMdd")
val formatStyle2: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd")
val formatStyle3: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd-uuuu")
