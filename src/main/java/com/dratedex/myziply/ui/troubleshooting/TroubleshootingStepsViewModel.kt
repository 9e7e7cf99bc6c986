/*
 * Extends the base troubleshooting template handling by also publishing the template's steps as a
 * LiveData list.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.datasource.network.dto.Step

class TroubleshootingStepsViewModel : BaseTroubleshootingViewModel() {
  val steps = MutableLiveData<List<Step>>()

   override  fun updateFromTemplate(templateData: TemplateData) {
        super.updateFromTemplate(templateData)
       // Runs after the base update has applied the template. toList turns steps into a List, and
       // null steps leave the value null.
       steps.value = templateData.steps?.toList()
    }
}
