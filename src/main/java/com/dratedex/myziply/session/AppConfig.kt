/*
 * Returns fixed settings: request code 100001 and a feature switch that is always off.
 */
package com.dratedex.myziply.session

class AppConfig {

    fun getRequestCode(): Int = 100001

    fun isFeatureEnabled() : Boolean = false
}
