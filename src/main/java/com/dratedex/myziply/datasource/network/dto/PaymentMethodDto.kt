/*
 * Holds one payment method as read from JSON, with every field nullable, and turns it into the
 * billing screen's PaymentMethod through convertToPaymentMethod, which calls the three private
 * mapping helpers. Only id, type, subtype, nickName and default reach the result; the other fields
 * are carried but not used there.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.ui.billing.PaymentMethod
import com.dratedex.myziply.ui.billing.PaymentSubType
import com.dratedex.myziply.ui.billing.PaymentTypes

@JsonClass(generateAdapter = true)
class PaymentMethodDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "subtype")
    val subtype: String?,
    @Json(name = "nickName")
    val nickName: String?,
    @Json(name = "accountNumberEndsWith")
    val accountNumberEndsWith: String?,
    @Json(name = "primaryAccountOwnerName")
    val primaryAccountOwnerName: String?,
    @Json(name = "billingZipCode")
    val billingZipCode: String?,
    @Json(name = "expirationMM")
    val expirationMM: String?,
    @Json(name = "expirationYYYY")
    val expirationYYYY: String?,
    @Json(name = "billingAddress")
    val billingAddress: String?,
    @Json(name = "billingCity")
    val billingCity: String?,
    @Json(name = "billingSate")
    val billingSate: String?,
    @Json(name = "updateable")
    val updateable: Boolean?,
    @Json(name = "deleteable")
    val deleteable: Boolean?,
    @Json(name = "systemOfOrigin")
    val systemOfOrigin: String?,
    @Json(name = "default")
    val default: String?,
) {

    /**
     * Any type other than "Checking", including null or a value such as "Savings", falls through
     * to Card, so only an exact "Checking" gives BankAccount.
     */
    private fun getPaymentType(): PaymentTypes {
        return when (type) {
            CHECKING -> PaymentTypes.BankAccount
            CARD -> PaymentTypes.Card
            else -> PaymentTypes.Card
        }
    }

    /**
     * Matches subtype against the exact-case constants, so "visa" or null give Unknown.
     */
    private fun getSubType(): PaymentSubType {
        return when (subtype) {
            CHECKING -> PaymentSubType.Checking
            MASTERCARD -> PaymentSubType.MasterCard
            VISA -> PaymentSubType.Visa
            AMERICANEXPRESS -> PaymentSubType.AmericanExpress
            else -> PaymentSubType.Unknown
        }
    }

    /**
     * Only the exact string "Y" counts as default; "y", "true" or null give false.
     */
    private fun isDefault(): Boolean {
        return default == "Y"
    }

    /**
     * A null id or nickName becomes an empty string. checkMarkOnOff and default both come from
     * isDefault, and apiPaymentType keeps the raw type, which may be null.
     */
    fun convertToPaymentMethod(): PaymentMethod {
        return PaymentMethod(
            id = id ?: "",
            type = getPaymentType(),
            subtype = getSubType(),
            creditText = nickName ?: "",
            checkMarkOnOff = isDefault(),
            default = isDefault(),
            apiPaymentType = type
        )
    }
}
