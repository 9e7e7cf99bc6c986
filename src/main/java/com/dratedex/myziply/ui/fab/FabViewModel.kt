/*
 * Exposes FAB text and enabled flags as LiveData, and reads ecoServiceAddress from a TokenStore
 * looked up once, when the view model is built.
 */
package com.dratedex.myziply.ui.fab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore

class FabViewModel : ViewModel() {
    private val repository: TokenStore = ServiceLocator.getService(TokenStore::class.java)!!
    val text = MutableLiveData("")
    val enabled = MutableLiveData(false)

    fun getRepositoryText(): String {
        return repository.ecoServiceAddress!!
    }

    fun hasText(): Boolean {
        // True only when text holds a non-null, non-empty string, so it is false for the initial
        // empty value.
        return !text.value.isNullOrEmpty()
    }
}
