package com.dratedex.myziply.security

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.ui.login.TokenManager

/**
 * A single shared no-argument function object that sets `TokenManager`'s `reauthNeeded` flag to
 * false.
 */
object ResetLoginFlagAction : () -> Unit {
	override fun invoke() {
		ServiceLocator.get(TokenManager::class.java).reauthNeeded.set(false)
	}
}
