package com.dratedex.myziply

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.adobe.mobile.Config
import com.google.firebase.FirebaseApp
import com.dratedex.myziply.di.AppInitializer
import com.dratedex.myziply.session.tokenstore.ConfigInitializer
import vendor.startup.core.AppStartupHelper
import logging.core.Logger
import java.io.IOException

/**
 * Startup order matters: logging first so later setup failures are logged, Firebase last.
 */
class MyZiplyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Logging is set up first.
        Logger.addTree(CrashlyticsLogTree())

        ConfigInitializer.initialize(this)
        AppStartupHelper.init(this)

        // Dependency injection starts after config and startup helpers are ready.
        AppInitializer.initKoin(this)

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
            Logger.info("Analytics Setup Successful")
        } catch (e: IOException) {
            Logger.error(e, "Analytics Setup Failed")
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
