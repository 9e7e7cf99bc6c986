/*
 * Holds the about screen's state: version and build text set once at construction, and five
 * LiveEvent2 fields, each triggered by its own fire method, so a view can react to the about,
 * rate, feedback, terms and privacy actions.
 */
package com.dratedex.myziply.ui.preferences

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2

class AboutViewModel : BaseViewModel() {

    val aboutEvent: LiveEvent2 = LiveEvent2()
    val rateEvent: LiveEvent2 = LiveEvent2()
    val feedbackEvent: LiveEvent2 = LiveEvent2()
    val termsEvent: LiveEvent2 = LiveEvent2()
    val privacyEvent: LiveEvent2 = LiveEvent2()
    val version = MutableLiveData<String>("")
    val build = MutableLiveData<String>("")


    init {
        initVersionInfo()
    }

    /**
     * Posts "Version 1.0.0" to version and "0" to build. postValue hands each change to the main
     * thread, so observers see them only after that thread next runs.
     */
    private fun initVersionInfo() {
        val currentVersion =  "1.0.0"
        this.version.postValue("Version $currentVersion")
        val versionCode = 0
        this.build.postValue(versionCode.toString())
    }

    fun fireRateEvent() {
        rateEvent.fire()
    }

    fun fireFeedbackEvent() {
        feedbackEvent.fire()
    }

    fun fireTermsEvent() {
        termsEvent.fire()
    }

    fun fireAboutEvent() {
        aboutEvent.fire()
    }

    fun firePrivacyEvent() {
        privacyEvent.fire()
    }

}
