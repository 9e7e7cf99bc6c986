package com.dratedex.myziply.security

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads Firebase Remote Config values by key and returns each value as a string.
 */
class RemoteConfigReader (private val firebaseRemoteConfig : FirebaseRemoteConfig){
	
	fun getConfigValue(input: String): String {
		return firebaseRemoteConfig.getValue(input).asString()
	}
}
