package com.dratedex.myziply.security

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

/**
 * Runs the action on every property change, whatever the propertyId, so callers cannot tell which
 * property changed. The callback is never removed, so it stays registered as long as the
 * observable lives.
 */
fun BaseObservable.observeChanges(action: () -> Unit){
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    action()
        }
    })
}
