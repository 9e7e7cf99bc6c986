/*
 * Codes ErrorInterceptor matches in response bodies or sets on synthetic responses.
 */
@file:JvmName("ErrorInterceptorKt")

package com.dratedex.myziply.datasource.network

const val API_ERROR = "error"

const val ICASE_EXPIRED_ERROR_CODE = 9000
const val SCASE_EXPIRED_ERROR_CODE = 9100

const val NO_INTERNET_ERROR_CODE = 1000
