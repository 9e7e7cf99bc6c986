/*
 * An AppCompatImageView with the three standard view constructors, each passing its arguments
 * straight to the superclass. It adds no behavior of its own.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class InformationalImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
