package com.dratedex.myziply.datasource.network

/**
 * These values are substituted into environments.json at load time.
 */
val const1 = "CONST1_PLACEHOLDER"

val const2 = "CONST2_PLACEHOLDER"

val const3 = "CONST3_PLACEHOLDER"

val const4 = "CONST4_PLACEHOLDER"
