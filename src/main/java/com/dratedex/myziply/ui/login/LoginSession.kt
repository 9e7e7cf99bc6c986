package com.dratedex.myziply.ui.login

import com.dratedex.myziply.di.ServiceLocator

/**
 * The signed-in session as the TechSee view reads it: the current access token, empty when
 * signed out.
 */
class LoginSession {
    /**
     * Looked up on every read, so each read sees TokenManager's current deviceId.
     */
    val token: String
        get() = ServiceLocator.get(TokenManager::class.java).deviceId
}
