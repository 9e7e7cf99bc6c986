/*
 * Passes every click to the given ActionMenuItem's performClick, whichever view was clicked.
 */
package com.dratedex.myziply.ui.custom

import android.view.View

internal class EditableHeaderClickListener(private val viewModel: ActionMenuItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.performClick()
    }
}
