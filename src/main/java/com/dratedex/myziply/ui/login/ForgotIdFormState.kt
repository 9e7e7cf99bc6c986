/*
 * Holds the recovery form's three inputs in a data-binding observable; each setter stores the
 * value and then notifies bound views.
 */
package com.dratedex.myziply.ui.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// All three fields notify the same binding property id (20).
class ForgotIdFormState : BaseObservable() {

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var accountNumber: String? = null
        set(value) {
            // Assigning null, as the view models do on navigation, also sends a notification.
            field = value
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var passcode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }
}
