/*
 * Passes the three standard view constructors straight to SingleDateAndTimePicker and adds no
 * behavior of its own, giving the picker a type in this package.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker

class CustomDatePicker : SingleDateAndTimePicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
