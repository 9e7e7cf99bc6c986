/*
 * Exact-case strings that PaymentMethodDto compares type and subtype against.
 */
@file:JvmName("PaymentMethodDtoKt")

package com.dratedex.myziply.datasource.network.dto

const val CARD = "Card"
const val CHECKING = "Checking"
const val MASTERCARD = "MasterCard"
const val VISA = "Visa"
const val AMERICANEXPRESS = "AmericanExpress"
