/*
 * Sends Adobe Mobile analytics states and actions with a merged set of context values. Values in
 * `data` stay across calls until `clearAll`, while `contextData` lasts for one send only.
 * `setDataMap` or `setSingleData` replaces `contextData` rather than adding to it. Each track call
 * merges `data` over it, sends it, and then drops it.
 */
package com.dratedex.myziply.security

import com.adobe.mobile.Analytics

class AnalyticsTracker : IAnalyticsService {
	private val data = HashMap<String, Any?>()
	private var contextData: HashMap<String, Any?>? = null
	
	override fun setPageName(pageName: String?): AnalyticsTracker {
		data["page.name"] = pageName
		return this
	}
	
	fun addData(key: String, value: Any?): AnalyticsTracker {
		data[key] = value
		return this
	}
	
	fun setDataMap(map: Map<String, Any?>): AnalyticsTracker {
		contextData = HashMap()
		contextData?.putAll(map)
		return this
	}
	
	fun setSingleData(key: String, value: Any?): AnalyticsTracker {
		contextData = HashMap()
		contextData?.set(key, value)
		return this
	}
	
	fun trackState(pageName: String?) {
		// On a shared key, the value from `data` replaces the one-shot value. The `pageName`
		// argument, not the stored page.name value, is what names the state.
		contextData?.putAll(data)
		Analytics.trackState(pageName, contextData ?: data)
		clearContextData()
	}
	
	override fun trackAction(action: String?) {
		contextData?.putAll(data)
		Analytics.trackAction(action, contextData ?: data)
		clearContextData()
	}
	
	fun clearAll() {
		clearContextData()
		data.clear()
	}
	
	private fun clearContextData() {
		contextData?.clear()
		contextData = null
	}
}
