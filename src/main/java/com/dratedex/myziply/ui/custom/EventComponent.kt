/*
 * Shows an event as top text plus an optional bottom section made of a divider line, a dot image
 * and bottom text, all inflated from event_component into this frame. Each constructor inflates
 * the same layout, so the setters can find their child views by id. Callers set the two texts and
 * use setBottomVisibility to show or collapse the bottom section.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class EventComponent : FrameLayout {

    constructor(context: Context) : super(context) {
        // Inflating with this as the root makes the layout's views children of this frame, which
        // the later findViewById calls depend on.
        LayoutInflater.from(context).inflate(R.layout.event_component, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.event_component, this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr)
    {
        LayoutInflater.from(context).inflate(R.layout.event_component, this)
    }

    fun setTopText(value: String) {
        findViewById<TextView>(ResourceIds.events_top_text)!!.text = value
    }

    fun setBottomText(value: String) {
        findViewById<TextView>(ResourceIds.events_bottom_text)!!.text = value
    }

    /**
     * A true boolean makes the image dot, the dividing line and the bottom
     * text visible.
     */
    fun setBottomVisibility(value: Boolean) = with(findViewById<View>(ResourceIds.events_divider_line)!!) {
        when (value) {
            true -> {
                this.visibility = View.VISIBLE
                this@EventComponent.findViewById<TextView>(ResourceIds.events_bottom_text)!!.visibility = View.VISIBLE
                this@EventComponent.findViewById<ImageView>(ResourceIds.events_dot_image)!!.visibility = View.VISIBLE
            }
            else -> {
                // GONE rather than INVISIBLE, so the hidden bottom views take up no space in the
                // layout.
                this.visibility = View.GONE
                this@EventComponent.findViewById<TextView>(ResourceIds.events_bottom_text)!!.visibility = View.GONE
                this@EventComponent.findViewById<ImageView>(ResourceIds.events_dot_image)!!.visibility = View.GONE
            }
        }
    }
}
