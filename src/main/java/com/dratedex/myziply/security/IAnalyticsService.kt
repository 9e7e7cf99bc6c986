package com.dratedex.myziply.security

/**
 * The analytics calls a screen makes to name itself and record an action; AnalyticsTracker is
 * the implementation.
 */
interface IAnalyticsService {
    /**
     * Returns the service itself so trackAction can follow in one chain.
     */
    fun setPageName(pageName: String?): IAnalyticsService

    fun trackAction(action: String?)
}
