/*
 * Changes the base troubleshooting view model's button handling. A button whose value text
 * contains CHAT fires a live event instead of the base click handling. logSupportSuccess marks the
 * primary button as CHAT when its label contains "Chat", and otherwise shows a second button
 * marked CHAT.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2

class TroubleshootingInformationalViewModel : BaseTroubleshootingViewModel() {

    private val liveEvent = LiveEvent2()

    override fun primaryButtonClicked() {
        if (primaryValText?.contains("CHAT") == true)
            liveEvent.fire()
        else
            super.primaryButtonClicked()
    }

    override fun secondButtonClicked() {
        if (secondValText?.contains("CHAT") == true)
            liveEvent.fire()
        else
            super.secondButtonClicked()
    }

    fun logSupportFail(): LiveEvent2 {
        return liveEvent
    }

    fun logSupportSuccess() {
        if (primaryButtonText.value?.contains("Chat") == true) {
            primaryValText = "CHAT"
        } else {
            hasSecondButton.value = true
            secondValText = "CHAT"
        }
    }

}
