package com.dratedex.myziply.ui.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// The numbers passed to notifyPropertyChanged are data binding property ids
class ForgotPasswordFormState: BaseObservable() {

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    /** What the forgot-password email field shows: the typed email, kept in password. */
    val displayEmail: String? get() = password

    @get:Bindable
    var confirmPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }
}
