/*
 * Backs a data-bound onboarding and billing form with twenty nullable string fields, each of which
 * notifies its binding id when set. The account number setter and both phone setters strip
 * non-digits, and store a formatted value only when the digit count matches. Every other setter
 * stores its input as given. Two checks compare the email pair case-insensitively and the password
 * pair exactly, and clearAll nulls every field through its setter so bound views refresh.
 */
package com.dratedex.myziply.ui.onboarding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratedex.myziply.dialog.KeyboardUtils
import java.util.Locale

// The numbers passed to notifyPropertyChanged are the generated binding property ids.
class BillingFormModel: BaseObservable() {

    @get:Bindable
    var accountNumber: String? = null
        set(value) {
            // Null input becomes an empty digit string, so a null value skips formatting and the
            // field is stored as null.
            val unformatted = value?.filter { it.isDigit() } ?: ""
            field = when {
                // Only exactly eight digits get formatted; for example "1234-5678" keeps eight
                // digits and is reformatted, while seven or nine digits leave the text exactly as
                // typed.
                unformatted.length == 8 -> KeyboardUtils.formatAccountNumber(unformatted)
                else -> value
            }
            // Notifying after assignment lets the binding read the formatted value rather than the
            // raw input.
            notifyPropertyChanged(8)
        }

    @get:Bindable
    var confirmEmail: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }

    @get:Bindable
    var dateOfBirth: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var firstName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    @get:Bindable
    var lastName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @get:Bindable
    var passcode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var securityAnswer: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var primaryPhone: String? = null
        set(value) {
            // Same rule as the account number but with ten digits: "555.123.4567" is reformatted,
            // while an eleven-digit "1 555 123 4567" is stored unchanged.
            val unformatted = value?.filter { it.isDigit() } ?: ""
            field = when {
                unformatted.length == 10 -> KeyboardUtils.formatPhoneNumber(unformatted)
                else -> value
            }
            notifyPropertyChanged(2)
        }

    @get:Bindable
    var secondaryPhone: String? = null
        set(value) {
            val unformatted = value?.filter { it.isDigit() } ?: ""
            field = when {
                unformatted.length == 10 -> KeyboardUtils.formatPhoneNumber(unformatted)
                else -> value
            }
            notifyPropertyChanged(13)
        }

    @get:Bindable
    var streetAddress: String? = null
        set(value) {
            field = value
            // Uses the same id as email, so setting either one signals bindings that watch the
            // other.
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var city: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @get:Bindable
    var zipCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }

    @get:Bindable
    var username: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }

    @get:Bindable
    var phoneNumber: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    @get:Bindable
    var confirmPasscode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var existingPasscode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var confirmPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }

    @get:Bindable
    var ssnLast4: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    fun emailsMatch(): Boolean {
        // Both sides are lowercased with a fixed locale so case differences never block a match;
        // two nulls match, while null against any string does not.
        val thisEmail: String? = email?.toLowerCase(Locale.US)
        val otherEmail: String? = confirmEmail?.toLowerCase(Locale.US)
        return thisEmail == otherEmail
    }

    /**
     * Exact comparison; two nulls count as a match.
     */
    fun passwordsMatch(): Boolean = password == confirmPassword

    /**
     * Each assignment goes through its setter, so every cleared field fires its own change
     * notification.
     */
    fun clearAll() {
        primaryPhone = null
        secondaryPhone = null
        streetAddress = null
        dateOfBirth = null
        username = null
        accountNumber = null
        lastName = null
        securityAnswer = null
        firstName = null
        zipCode = null
        email = null
        confirmEmail = null
        passcode = null
        city = null
        phoneNumber = null
        confirmPasscode = null
        existingPasscode = null
        password = null
        confirmPassword = null
        ssnLast4 = null
    }

}
