/*
 * Data-bound phone number holder whose setter reformats ten-digit input and notifies binding
 * listeners on every set.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratedex.myziply.dialog.KeyboardUtils

class PhoneNumberObservable : BaseObservable() {

    @get:Bindable
    var phoneNumber: String? = null
        set(phoneNumber) {
            // Non-digits are dropped only for the length test: "(555) 123-4567" gives ten digits
            // and is reformatted, while "12345" and null are stored as given.
            val digits = phoneNumber?.filter { it.isDigit() }.orEmpty()
            field = when {
                digits.length == 10 -> KeyboardUtils.formatPhoneNumber(digits)
                else -> phoneNumber
            }
            // data binding id of the bindable phone number
            notifyPropertyChanged(13)
        }
}
