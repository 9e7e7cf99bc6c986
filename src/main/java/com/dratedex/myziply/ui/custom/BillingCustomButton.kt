/*
 * Wraps a MaterialButton from a shared layout so it can act as a selectable billing choice, with a
 * label and an optional amount. Every constructor inflates the layout and then forwards the inner
 * button's clicks to this view's own click handling. setOnOffState switches between a filled,
 * selected look and a transparent, unselected look. Because it reads the button's current stroke
 * color, setOutlineColor should run before switching on if a custom outline is wanted.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

class BillingCustomButton : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_button, this)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_button, this)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_button, this)
        setupClickListener()
    }

    /**
     * ON tints the background with the stroke's default color, so the fill matches the outline.
     * Any other value sets the tint to transparent. Each branch also swaps the text style on both
     * the label and the amount.
     */
    fun setOnOffState(onOff : FloatingActionMenuActivity.FabOnOff) {
        if (onOff == FloatingActionMenuActivity.FabOnOff.ON) {
            // The stroke color must be non-null here, because its default color becomes the fill
            // tint.
            findViewById<MaterialButton>(ResourceIds.button)!!.background.setTint(findViewById<MaterialButton>(ResourceIds.button)!!.strokeColor!!.defaultColor)
            
            // The setTextAppearance overload that takes only a style exists from API 23 (M). Older
            // devices need the overload that also takes a Context.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                findViewById<TextView>(ResourceIds.payment_type_label)!!.setTextAppearance(R.style.selectedBillingText)
                findViewById<TextView>(ResourceIds.payment_bill_amount)!!.setTextAppearance(R.style.selectedBillingText)
            } else {
                findViewById<TextView>(ResourceIds.payment_type_label)!!.setTextAppearance(context, R.style.selectedBillingText)
                findViewById<TextView>(ResourceIds.payment_bill_amount)!!.setTextAppearance(context, R.style.selectedBillingText)
            }
        } else {
            findViewById<MaterialButton>(ResourceIds.button)!!.background.setTint(Color.TRANSPARENT)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                findViewById<TextView>(ResourceIds.payment_type_label)!!.setTextAppearance(R.style.unselectedBillingText)
                findViewById<TextView>(ResourceIds.payment_bill_amount)!!.setTextAppearance(R.style.unselectedBillingText)
            } else {
                findViewById<TextView>(ResourceIds.payment_type_label)!!.setTextAppearance(context, R.style.unselectedBillingText)
                findViewById<TextView>(ResourceIds.payment_bill_amount)!!.setTextAppearance(context, R.style.unselectedBillingText)
            }
        }
    }
    fun setAmountText(string : String) {
        findViewById<TextView>(ResourceIds.payment_bill_amount)!!.text = string
    }

    /**
     * Hiding uses GONE, not INVISIBLE, so the amount takes no space and the layout closes up
     * around the label.
     */
    fun setAmountVisible(visibility : Boolean) {
        if (visibility) {
            findViewById<TextView>(ResourceIds.payment_bill_amount)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ResourceIds.payment_bill_amount)!!.visibility = View.GONE
        }
    }

    fun setButtonLabel(string : String) {
        findViewById<TextView>(ResourceIds.payment_type_label)!!.text = string
    }
    /**
     * The value goes to ColorStateList.valueOf, which takes a color value rather than a resource
     * id. Callers must resolve a color resource before passing it.
     */
    fun setOutlineColor(colorRes : Int) {
        findViewById<MaterialButton>(ResourceIds.button)!!.strokeColor = ColorStateList.valueOf(colorRes)
    }

    /**
     * callOnClick runs the OnClickListener registered on this outer view. A listener that a caller
     * sets on the component therefore fires when the inner button is tapped.
     */
    private fun setupClickListener() {
        findViewById<MaterialButton>(ResourceIds.button)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callOnClick()
            }
        })
    }
}
