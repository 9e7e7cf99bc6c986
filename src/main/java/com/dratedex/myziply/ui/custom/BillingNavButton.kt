/*
 * A navigation button that inflates its layout in every constructor and then forwards taps on the
 * inner MaterialButton to this FrameLayout's own click listener. Callers register with
 * setOnClickListener on this view. The label text is the only content callers can change.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class BillingNavButton : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_billing_nav_button, this)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_billing_nav_button, this)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_billing_nav_button, this)
        setupClickListener()
    }

    /**
     * Without this forwarding, the inner button would take the tap and a listener set on the outer
     * view would never run.
     */
    private fun setupClickListener() {
        findViewById<MaterialButton>(ResourceIds.button)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callOnClick()
            }
        })
    }

    fun setLabelText(string : String) {
        findViewById<TextView>(ResourceIds.billing_nav_label)!!.text = string
    }
}
