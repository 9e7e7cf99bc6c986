/*
 * A clickable preferences row with an icon and a label, inflated from preferences_option. Each
 * constructor inflates the layout and then wires the inner container so that tapping anywhere on
 * it fires this view's own click listener.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class PreferencesOption : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.preferences_option, this)
        bindClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.preferences_option, this)
        bindClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.preferences_option, this)
        bindClickListener()
    }

    private fun bindClickListener() {
        // callOnClick runs the OnClickListener set on this PreferencesOption, so callers can set
        // their listener on the row itself rather than on the inner container.
        findViewById<ConstraintLayout>(ResourceIds.preferences_container)!!
            .setOnClickListener { callOnClick() }
    }

    fun setOptionIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(ResourceIds.preferences_option_image)!!.setImageResource(icon)
        // The content description copies the label text as it is at this moment. setOptionLabel
        // should therefore be called first, or the icon keeps the old label as its description.
        findViewById<ImageView>(ResourceIds.preferences_option_image)!!.contentDescription = findViewById<TextView>(
            ResourceIds.preferences_option_label)!!.text
    }

    fun setOptionLabel(value: String) {
        findViewById<TextView>(ResourceIds.preferences_option_label)!!.text = value
    }
}
