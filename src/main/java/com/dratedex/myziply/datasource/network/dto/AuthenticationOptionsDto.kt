/*
 * Holds one authentication option from the network JSON, with every field nullable, and classifies
 * it by comparing the raw type string against the wire values of the nested enum.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationOptionsDto(

	@Json(name = "id")
	val id: String?,

	@Json(name = "type")
	val type: String?,

	@Json(name = "telephoneNumber")
	val telephoneNumber: String?,

	@Json(name = "address")
	val address: String?,

	@Json(name = "pin")
	val pin: String?,
) {

	/**
	 * Each check is false when type is null or holds a string that no enum value matches.
	 */
	val isAuthOptionVoice: Boolean get() = type == AuthOption.VOICE.value
	val isAuthOptionSms: Boolean get() = type == AuthOption.SMS.value
	val isAuthOptionEmail: Boolean get() = type == AuthOption.EMAIL.value
	val isAuthOptionSSN: Boolean get() = type == AuthOption.SSN_DOB.value
	val isAuthOptionAutoPay: Boolean get() = type == AuthOption.AUTOPAY.value
	fun hasPasscode(): Boolean = type == AuthOption.PASSCODE.value

	@JsonClass(generateAdapter = false)
	enum class AuthOption(val value: String) {
		VOICE("voice"), PASSCODE("passcode"), SMS("sms"), EMAIL("email"), SSN_DOB("dobSsn"), AUTOPAY("payment_last4")
	}
}
