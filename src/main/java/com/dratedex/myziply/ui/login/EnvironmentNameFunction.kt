/*
 * Maps an EnvironmentConfig to its name so Transformations.map can show the selected environment
 * on the login screen.
 */
package com.dratedex.myziply.ui.login

import androidx.arch.core.util.Function

import com.dratedex.myziply.datasource.network.EnvironmentConfig

internal object EnvironmentNameFunction : Function<EnvironmentConfig, String> {
    override fun apply(input: EnvironmentConfig) = input.name
}
