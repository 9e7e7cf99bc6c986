/*
 * Backs the TechSee web view step. It keeps the first template button's label and, on close,
 * passes that label to the shared troubleshooting flow so the flow can resume.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.datasource.network.TemplateData
import kotlinx.coroutines.launch

class TechSeeWebViewFragmentViewModel: BaseTroubleshootingViewModel() {

    var buttonText: String = ""
        private set

    override fun updateFromTemplate(templateData: TemplateData) {
        super.updateFromTemplate(templateData)
        // If firstButton or its text is null, calling toString on null stores the text "null".
        buttonText = templateData.firstButton?.displayText.toString()
    }

    fun closeClicked() {
        viewModelScope.launch {
            troubleshootingViewModel.resumeTroubleShootingWithData(buttonText)
        }
    }
}
