/*
 * A frame that only shows network_unavailable_layout. Every constructor inflates that layout into
 * itself, and the class adds no setters or behavior.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dratedex.myziply.R

class NetworkUnavailableComponent : FrameLayout {
    constructor(context: Context) : super(context) {
        // Inflating into this makes the layout's views children of this frame.
        LayoutInflater.from(context).inflate(R.layout.network_unavailable_layout, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.network_unavailable_layout,this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.network_unavailable_layout,this)
    }
}
