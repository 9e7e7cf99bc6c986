// Stand-in for Firebase Remote Config (not served by the registry), written from the app's
// callers (AppInitializer, RemoteConfigReader). No Firebase server is rebuilt: fetchAndActivate
// takes the values from a setting of its own, the properties file named by the system property
// "firebase.remoteconfig.file" (none by default, so every key reads as "", as the real library
// answers for a key it doesn't hold).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private final Properties active = new Properties();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored, whereas Firebase uses the minimum fetch interval to decide
        // whether a fetch reaches the server.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Loads the values of the settings file, if one is named, and makes them active. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (active) {
            active.clear();
            active.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        final String value;
        synchronized (active) {
            value = active.getProperty(key, "");
        }
        return () -> value;
    }
}
