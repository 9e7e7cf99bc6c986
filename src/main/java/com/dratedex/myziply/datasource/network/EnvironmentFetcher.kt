/*
 * Loads the backend environments from the bundled environments.json asset, filling its tokens with
 * const1 and const2 before Moshi parses it. findEnvironment picks the entry whose name matches the
 * one saved in SharedPrefsStore. It reaches the fetcher and the store through ServiceLocator, so
 * both must be registered first, and it registers the parsed array there too. saveEnvironment
 * persists the new name, registers the config and rebuilds the API services around it.
 */
package com.dratedex.myziply.datasource.network

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.dratedex.myziply.di.AppInitializer
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.SharedPrefsStore

class EnvironmentFetcher constructor(
    val application: Application
) {

    fun getEnvironments(): Array<EnvironmentConfig> {
        val json =
            application.assets.open("environments.json").bufferedReader().use { it.readText() }
                .replace("###1###", const1)
                .replace("###2###", const2)
        val moshi = Moshi.Builder()
            .build()
        val jsonAdapter: JsonAdapter<Array<EnvironmentConfig>> =
            moshi.adapter(Array<EnvironmentConfig>::class.java)
        val types = jsonAdapter.fromJson(json)

        // A null parse gives an empty array; findEnvironment then fails on envs[0].
        return types ?: arrayOf()
    }

    fun findEnvironment(): EnvironmentConfig {
        val envs = ServiceLocator.get(EnvironmentFetcher::class.java).getEnvironments()
        ServiceLocator.register(Array<EnvironmentConfig>::class.java, envs)
        val saved = ServiceLocator.get(SharedPrefsStore::class.java).getString("environment")
        return if (saved.isNullOrBlank()) {
            envs[0]
        } else {
            val env = envs.firstOrNull {
                it.name == saved
            }
            // A saved name missing from the asset falls back to the first entry, the same as when
            // nothing was saved.
            env ?: envs[0]
        }
    }

    fun saveEnvironment(environment: EnvironmentConfig) {
        ServiceLocator.get(SharedPrefsStore::class.java).saveString("environment", environment.name)
        ServiceLocator.register(EnvironmentConfig::class.java, environment)
        AppInitializer.registerApiServices(
            AppInitializer.createApiClient(
                ServiceLocator.get(
                    Application::class.java
                ), environment
            )
        )
    }
}
