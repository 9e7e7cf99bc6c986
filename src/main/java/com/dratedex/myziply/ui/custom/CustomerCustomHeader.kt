/*
 * A header that shows a customer's name and either their address or an info view, inflated into
 * this FrameLayout in every constructor. Every lookup uses a safe call, so a missing id is skipped
 * silently instead of throwing.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class CustomerCustomHeader : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_custom_header, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_custom_header, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_custom_header, this)
    }

    /**
     * The two views swap places: true shows the address and hides the info view, and false does
     * the reverse. INVISIBLE, not GONE, keeps the hidden view's space, so the header's height
     * stays the same when it toggles.
     */
    fun setAddressVisible(value : Boolean) {
        if (value) {
            val customerAddressView = findViewById<TextView>(ResourceIds.customer_address)
            customerAddressView?.visibility = View.VISIBLE
            val showInfoView = findViewById<TextView>(ResourceIds.show_info)
            showInfoView?.visibility = View.INVISIBLE

        } else {
            val customerAddressView = findViewById<TextView>(ResourceIds.customer_address)
            customerAddressView?.visibility = View.INVISIBLE
            val showInfoView = findViewById<TextView>(ResourceIds.show_info)
            showInfoView?.visibility = View.VISIBLE
        }
    }

    /**
     * Null becomes an empty string, so the previous address is cleared. Visibility is left to
     * setAddressVisible.
     */
    fun setCustomerAddress(string : String?) {
        val customerAddressView = findViewById<TextView>(ResourceIds.customer_address)
        customerAddressView?.text = string ?: ""
    }

    fun setCustomerName(string : String?) {
        val customerNameView = findViewById<TextView>(ResourceIds.customer_name)
        customerNameView?.text = string ?: ""
    }
}
