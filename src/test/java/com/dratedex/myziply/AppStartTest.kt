/*
 * Checks that starting the app as the manifest declares it registers every service the app looks
 * up through ServiceLocator. It also checks that the environment URL, with nothing saved, is the
 * expected one.
 */
package com.dratedex.myziply

import android.app.Application
import com.dratedex.myziply.datasource.network.ApiClient
import com.dratedex.myziply.datasource.network.EnvironmentConfig
import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.security.RemoteConfigReader
import com.dratedex.myziply.session.AppConfig
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.login.LoginManager
import com.dratedex.myziply.ui.login.TokenManager
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric creates the manifest's Application and runs its start-up before the test body, so
 * the registrations already exist when the test reads them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startFromTheManifestRegistersEveryService() {
        // If a different Application class were built, the lookups below would be checking the
        // wrong start-up.
        assertTrue(RuntimeEnvironment.getApplication() is MyZiplyApplication)

        // Each service is looked up by its Class object, and the class name is the assertion
        // message, so a failure names the missing service. Application itself is on the list, so
        // the context must be registered too.
        listOf(
            TokenStore::class.java, AppConfig::class.java, Application::class.java,
            SharedPrefsStore::class.java, EnvironmentFetcher::class.java, EnvironmentConfig::class.java,
            ApiClient::class.java, Picasso::class.java, Repository::class.java,
            TroubleShootingRepository::class.java, DeviceSecurityChecker::class.java,
            TokenManager::class.java, SessionState::class.java, LoginManager::class.java,
            AnalyticsTracker::class.java, NetworkConnectivityHelper::class.java,
            RemoteConfigReader::class.java, AttemptLimiter::class.java
        ).forEach { assertNotNull(it.name, ServiceLocator.getService(it)) }

        // With nothing saved, the first entry of environments.json: the backend stand-in here.
        assertEquals("https://localhost:8443/", ServiceLocator.get<EnvironmentConfig>().url)
    }
}
