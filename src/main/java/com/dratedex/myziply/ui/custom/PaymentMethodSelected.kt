/*
 * Shows the currently selected payment method as an image and a text label, both inflated from
 * generic_selected_pay_method. Callers fill them in through the two setters.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class PaymentMethodSelected : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.generic_selected_pay_method, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.generic_selected_pay_method, this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.generic_selected_pay_method, this)
    }

    fun setPaymentMethodImage(@DrawableRes imageRes: Int) {
        // The !! throws if the layout has no view with this id, so the id must stay in
        // generic_selected_pay_method.
        findViewById<ImageView>(ResourceIds.selected_pay_method_image)!!.setImageResource(imageRes)
    }

    fun setPaymentMethodText(string: String) {
        // The lookup follows the same rule as the image setter: a missing id throws instead of
        // being ignored.
        val component = this.findViewById<TextView>(ResourceIds.selected_pay_method_text)!!
        component.text = string
    }
}
