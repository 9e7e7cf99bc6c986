/*
 * Data-binding adapter that tints a MaterialButton's background with its own stroke color when the
 * selected state is ON. Otherwise it tints it with color 0, which is fully transparent.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

object TroubleshootingBindingAdapters {
    @JvmStatic
    @BindingAdapter("selectedBackgroundColor")
    fun setSelectedBackgroundColor(view: MaterialButton, selected: FloatingActionMenuActivity.FabOnOff) {
        if (selected == FloatingActionMenuActivity.FabOnOff.ON)
            view.background.setTint(view.strokeColor!!.defaultColor)
        else view.background.setTint(0)
    }
}
