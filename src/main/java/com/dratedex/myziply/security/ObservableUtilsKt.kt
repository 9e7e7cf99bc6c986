package com.dratedex.myziply.security

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

/**
 * Runs the action on every property change, whatever the propertyId, so callers cannot tell which
 * property changed. The callback is returned, so the caller can remove it when it ends.
 */
fun BaseObservable.observeChanges(action: () -> Unit): Observable.OnPropertyChangedCallback {
    return object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    action()
        }
    }.also { addOnPropertyChangedCallback(it) }
}
