/*
 * Carries an account's current balance, due date and past-due amount as plain strings.
 */
package com.dratedex.myziply.ui.onboarding

data class BillingInfo(
    val currentBalance: String,
    val dueDate: String,
    val pastDueAmount: String
)
