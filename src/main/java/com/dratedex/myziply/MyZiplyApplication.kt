package com.dratedex.myziply

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.adobe.mobile.Config
import com.google.firebase.FirebaseApp
import com.dratedex.myziply.di.AppInitializer
import com.dratedex.myziply.session.tokenstore.ConfigInitializer
import com.jakewharton.threetenabp.AndroidThreeTen
import timber.log.Timber
import java.io.IOException

/**
 * Startup order matters: logging first so later setup failures are logged, Firebase last.
 */
class MyZiplyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Logging is set up first.
        Timber.plant(CrashlyticsLogTree())

        ConfigInitializer.initialize(this)
        AndroidThreeTen.init(this)

        // Dependency injection starts after config and startup helpers are ready.
        AppInitializer.initialize(this)

        setupAnalytics()

        FirebaseApp.initializeApp(this)
    }

    /**
     * Gives the analytics SDK its context and loads its configuration file
     */
    private fun setupAnalytics() {
        // Give the analytics SDK the application context
        Config.setContext(applicationContext)

        // Load the analytics configuration from the bundled json config file
        try {
            // A missing or unreadable config file is logged and startup continues without
            // analytics configuration.
            val identifier = assets.open("ADBMobileConfig.json")
            Config.overrideConfigStream(identifier)
            Timber.i("Analytics Setup Successful")
        } catch (e: IOException) {
            Timber.e(e, "Analytics Setup Failed")
        }
    }

    /**
     * Creates an [AppViewModelFactory] bound to this application.
     */
    fun createViewModelFactory(): AppViewModelFactory {
        return AppViewModelFactory(this)
    }

    /**
     * Default AndroidViewModel factory bound to this application.
     */
    class AppViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)
}
