// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /**
     * Only asString is here, while Firebase's value also has asBoolean, asLong and asDouble.
     */
    String asString();
}
