/*
 * Holds one troubleshooting step's screen state as LiveData and forwards button taps to a shared
 * TroubleShootingViewModel. updateFromTemplate fills the texts, button values, image and question
 * id from a TemplateData. A later button tap logs an analytics event keyed on that question id,
 * then launches resumeTroubleShootingWithData with the value tied to that button.
 * troubleshootingViewModel must be assigned before either button handler runs.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.ui.custom.InformationalImageEnum
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BaseTroubleshootingViewModel : BaseViewModel() {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException
     * inside the launched coroutine.
     */
    lateinit var troubleshootingViewModel: TroubleShootingViewModel

    private val analytics: AnalyticsTracker = ServiceLocator.get(AnalyticsTracker::class.java)

    val primaryButtonText = MutableLiveData<String>("")
    val secondaryButtonText = MutableLiveData<String>("")
    val pageTitle = MutableLiveData<String>("")
    val resolutionMessage = MutableLiveData<String>("")
    val message = MutableLiveData<String>("")
    val hasSecondButton = MutableLiveData(false)

    var imageEnum = MutableLiveData<InformationalImageEnum>()
    var imageVisible = MutableLiveData<Boolean>(false)    

    // The names the steps layout binds: heading and status above the list, footer and title on
    // the two buttons, loading showing the second button.
    val heading get() = pageTitle
    val status get() = message
    val footer get() = primaryButtonText
    val title get() = secondaryButtonText
    val loading get() = hasSecondButton
    fun continueNextStep() = primaryButtonClicked()
    fun stopTroubleshooting() = secondButtonClicked()
    /**
     * Set only by updateFromTemplate, so before the first template logButtonEvent matches no case
     * and logs nothing.
     */
    private var questionId: String? = null
    private fun logSupportFail() {        
        analytics.setSingleData("events.supportFail", "true")
        analytics.trackState("supportFail")
    }

    private fun logSupportSuccess() {
        analytics.setSingleData("events.supportSuccess", "true")
        analytics.trackState("supportSuccess")
    }

    /**
     * These are the values sent back on a tap rather than the button labels, and null is sent as
     * an empty string.
     */
    var primaryValText: String? = null
    var secondValText: String? = null

    open fun primaryButtonClicked() {
        logButtonEvent(primaryButtonText.value ?: "")
        viewModelScope.launch {
            // Launched in viewModelScope, so the resume call is cancelled if this view model is
            // cleared.
            troubleshootingViewModel.resumeTroubleShootingWithData(primaryValText ?: "")
        }
    }

    open fun secondButtonClicked() {
        logButtonEvent(secondaryButtonText.value ?: "")
        viewModelScope.launch {
            troubleshootingViewModel.resumeTroubleShootingWithData(secondValText ?: "")
        }
    }

    // Reports support success or failure depending on the current question and the chosen button
    private fun logButtonEvent(btnTitle: String) {
        // Lowercasing with Locale.US keeps the match independent of the device locale, so question
        // "TS_RecheckService" with button "No" logs success.
        val title = btnTitle.toLowerCase(Locale.US)
        when (questionId?.toLowerCase(Locale.US)) {
            "ts_troubleshooting_call" -> logSupportFail()
            "ts_recheckservice" -> if (title == "no") logSupportSuccess()
            "ts_manualstepsvideo" -> if (title == "yes") logSupportSuccess()
            "ts_ont_reboot_instructions" -> if (title == "issue resolved") logSupportSuccess()
        }
    }

    open fun updateFromTemplate(templateData: TemplateData) {
        // A missing first button still shows "OK", while a missing second button leaves an empty
        // label.
        primaryButtonText.value = templateData.firstButton?.displayText ?: "OK"
        secondaryButtonText.value = templateData.secondButton?.displayText ?: ""
        pageTitle.value = templateData.pageTitle
        resolutionMessage.value = templateData.resolutionMessage
        message.value = templateData.message
        primaryValText =  templateData.firstButton?.valText
        secondValText =  templateData.secondButton?.valText
        // The second button's visibility follows its valText, not its display text.
        hasSecondButton.value = (secondValText != null)

        //update image
        templateData.imageEnum?.let {
            imageEnum.value = it
            imageVisible.value = true
        }

        questionId = templateData.questionID
    }
}
