/*
 * Holds the recovery token, address and auth option id together.
 */
package com.dratedex.myziply.ui.login

data class ForgotPasswordAccount(
    val token: String,
    val address: String,
    val authOptionId: String
)
