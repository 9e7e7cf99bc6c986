package com.dratedex.myziply.datasource.network

/**
 * These names are private to this file, so only code in this file can use them.
 */
private const val NAME_PARAMETER = "name"
private const val INDEX_PARAMETER = "index"
private const val OFFSET_PARAMETER = "offset"
