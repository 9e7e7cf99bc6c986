package com.dratedex.myziply.ui.billing

/**
 * An item with two elements: a label and the label's text.
 */
class LabelItem(private val labelResId: Int, private val textString: String) {
    /**
     * Returns a string resource id, not resolved text; callers resolve it against a Context.
     */
    fun getLabelResId(): Int = labelResId
    fun getText(): String = textString
}
