/*
 * Builds the app's shared objects once at startup and stores each one in ServiceLocator under its
 * class, so later code looks them up instead of creating them. initialize runs a fixed order. It
 * registers the token store, AppConfig and the Application first. It then creates the
 * shared-preferences store and the environment, whose URL and mock flag shape the Retrofit
 * ApiClient. After those come the repositories, login objects, analytics, connectivity helper,
 * remote config and attempt limiter. Some steps pass their result straight to later ones, so the
 * session store must exist before the login objects, and the environment before the API client.
 */
package com.dratedex.myziply.di

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.moshi.Moshi
import com.squareup.picasso.Picasso
import com.dratedex.myziply.DeviceSecurityChecker
import com.dratedex.myziply.datasource.network.ApiClient
import com.dratedex.myziply.datasource.network.EnvironmentConfig
import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.datasource.network.ErrorInterceptor
import com.dratedex.myziply.datasource.network.LocalDateTypeAdapter
import com.dratedex.myziply.datasource.network.MockBehavior
import com.dratedex.myziply.datasource.network.MockedApiInterceptor
import com.dratedex.myziply.datasource.network.TokenInterceptor
import com.dratedex.myziply.datasource.network.const3
import com.dratedex.myziply.datasource.network.const4
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.security.RemoteConfigReader
import com.dratedex.myziply.session.AppConfig
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.session.SharedPrefsSessionState
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.EncryptedTokenStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.login.LoginManager
import com.dratedex.myziply.ui.login.LoginSession
import com.dratedex.myziply.ui.login.TokenManager
import net.api.adapter.ApiAdapterFactory
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class AppInitializer {
    companion object {
        /**
         * Must run before any code calls ServiceLocator.getService for these types, because a
         * class that has not been registered comes back as null.
         */
        fun initialize(application: Application) {
            registerFeatureFlags()

            ServiceLocator.putService(AppConfig::class.java, AppConfig())

            registerApplication(application)

            // The returned store is passed on to registerLoginServices, where
            // SharedPrefsSessionState wraps it.
            val sessionManager = createSessionManager(application)
            // Also registers the EnvironmentFetcher itself, which TroubleShootingRepository
            // queries again on every request.
            val environment = fetchEnvironmentConfig(application)
            // createApiClient registers ApiClient, and Picasso too when the context is not null;
            // registerApiServices then builds Repository around this same client.
            val apiClient = createApiClient(application, environment)
            registerApiServices(apiClient)
            registerAppHelper(application)
            registerLoginServices(sessionManager)
            registerAnalytics()
            registerNetworkStatus(application)
            registerRemoteConfig()
            registerDefaultConfig()
        }

        private fun registerApplication(application: Application) {
            ServiceLocator.putService(Application::class.java, application)
        }

        private fun registerDefaultConfig() {
            val attemptLimiter = AttemptLimiter()
            ServiceLocator.putService(AttemptLimiter::class.java, attemptLimiter)
        }

        private fun registerNetworkStatus(application: Application) {
            ServiceLocator.putService(NetworkConnectivityHelper::class.java,
                NetworkConnectivityHelper(application))
        }

        private fun createSessionManager(application: Application): SharedPrefsStore {
            val sessionManager = SharedPrefsStore(application)
            ServiceLocator.putService(SharedPrefsStore::class.java, sessionManager)
            return sessionManager
        }

        private fun registerAppHelper(application: Application) {
            ServiceLocator.putService(DeviceSecurityChecker::class.java, DeviceSecurityChecker(application))
        }

        /**
         * Public, so it can be called outside initialize; with a null context it skips Picasso,
         * and any mock interceptor is given the null context.
         */
        fun createApiClient(context: Context?, environment: EnvironmentConfig): ApiClient {
            // Host part of the base URL, used for certificate pinning
            val mainUrl = environment.url.split("https://")[1].substringBefore("/")
            val pinner = CertificatePinner.Builder()
                .add(mainUrl, const3)
                .add(mainUrl, const4)
                .build()

            // Application interceptors run in the order they are added, so ErrorInterceptor wraps
            // TokenInterceptor, and a mock interceptor, when present, runs last, nearest the
            // network. Both timeouts are 60 seconds.
            val httpClient = OkHttpClient.Builder()
                .certificatePinner(pinner)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(ErrorInterceptor())
                .addInterceptor(TokenInterceptor())
            // MockedApiInterceptor is added only when the environment is marked mocked, and it
            // runs in MOCK mode with an empty list.
            if (environment.mocked) {
                httpClient.addInterceptor(MockedApiInterceptor(context, MockBehavior.MOCK, emptyList()))
            }

            // One Moshi instance, carrying LocalDateTypeAdapter, serves both the call adapter
            // factory and the body converter, so both read and write types the same way.
            val moshi = Moshi.Builder()
                .add(LocalDateTypeAdapter())
                .build()
            val apiClient = Retrofit.Builder()
                .baseUrl(environment.url)
                .client(httpClient.build())
                .addCallAdapterFactory(ApiAdapterFactory.create(moshi))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(ApiClient::class.java)

            if (context != null) {
                // Picasso gets its own plain OkHttpClient, so image downloads use none of the
                // pins, timeouts or interceptors above.
                val picasso = Picasso.Builder(context)
                    .downloader(OkHttp3Downloader(OkHttpClient.Builder().build()))
                    .build()
                ServiceLocator.putService(Picasso::class.java, picasso)
            }
            // Registered after Picasso and also returned, so initialize can hand the client to
            // registerApiServices.
            ServiceLocator.putService(ApiClient::class.java, apiClient)
            return apiClient
        }

        fun registerApiServices(apiClient: ApiClient) {
            ServiceLocator.putService(Repository::class.java, Repository(apiClient))
            // TroubleShootingRepository takes no client here; it looks ApiClient up from
            // ServiceLocator each time it needs it.
            ServiceLocator.putService(TroubleShootingRepository::class.java, TroubleShootingRepository())
        }

        private fun registerAnalytics() {
            ServiceLocator.putService(AnalyticsTracker::class.java, AnalyticsTracker())
        }

        private fun registerLoginServices(sessionManager: SharedPrefsStore) {
            ServiceLocator.putService(TokenManager::class.java, TokenManager())
            // SessionState is backed by the SharedPrefsStore created earlier in initialize.
            ServiceLocator.putService(SessionState::class.java, SharedPrefsSessionState(sessionManager))
            ServiceLocator.putService(LoginManager::class.java, LoginManager())
            ServiceLocator.putService(LoginSession::class.java, LoginSession())
        }

        private fun registerRemoteConfig() {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            // Neither returned task is awaited, so RemoteConfigReader is registered before any
            // fetched values are active. Reads made before then see defaults or values activated
            // earlier. A new fetch is allowed at most once every 3600 seconds, which is one hour.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
            ServiceLocator.putService(RemoteConfigReader::class.java, RemoteConfigReader(remoteConfig))
        }

        private fun fetchEnvironmentConfig(application: Application): EnvironmentConfig {
            val envFetcher = EnvironmentFetcher(application)
            ServiceLocator.putService(EnvironmentFetcher::class.java, envFetcher)

            // The result is registered as EnvironmentConfig and returned for createApiClient.
            val environment = envFetcher.findEnvironment()
            ServiceLocator.putService(EnvironmentConfig::class.java, environment)
            return environment
        }

        private fun registerFeatureFlags() {
            // Registers the encrypted token store singleton under the TokenStore interface;
            // initialize calls this step first.
            val tokenStore = EncryptedTokenStore.getInstance()
            ServiceLocator.putService(TokenStore::class.java, tokenStore)
        }
    }
}
