/*
 * Displays a network status as a text label and a rotating status icon, inflated from
 * home_network_layout. setNetworkStatus maps the status to a string and a drawable and attaches a
 * newly loaded rotate_forever animation to the icon. setSpinning then restarts or cancels whatever
 * animation is attached, so it only has an effect after setNetworkStatus has run at least once.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.AnimationUtils
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.datasource.network.dto.NetworkStatus

class HomeNetworkComponent : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.home_network_layout, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.home_network_layout,this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.home_network_layout,this)
    }

    /**
     * The when covers all six statuses with no else, so a status added to NetworkStatus will not
     * compile here until it has a string.
     */
    private fun getStatusText(status: NetworkStatus): String =
        when (status) {
            NetworkStatus.Online -> resources.getString(R.string.online)
            NetworkStatus.Offline -> resources.getString(R.string.offline)
            NetworkStatus.Pending -> resources.getString(R.string.pending)
            NetworkStatus.Unavailable -> resources.getString(R.string.unavailable)
            NetworkStatus.Suspended -> resources.getString(R.string.suspended)
            NetworkStatus.Verifying -> resources.getString(R.string.verifying)
        }

    fun setSpinning(spinning: Boolean) {
        when {
            spinning -> {
                // Start the spinning animation
                findViewById<ImageView>(ResourceIds.network_status_image)!!.animation?.start()
                findViewById<ImageView>(ResourceIds.network_status_image)!!.animation?.repeatCount = 2000
            }
            !spinning -> {
                // The safe call on the view as well as the animation makes stopping a no-op when
                // either one is absent.
                findViewById<ImageView>(ResourceIds.network_status_image)?.animation?.cancel()
            }
        }
    }

    fun setNetworkStatus(status: NetworkStatus) {
        findViewById<TextView>(ResourceIds.status_value)!!.text = getStatusText(status)
        findViewById<ImageView>(ResourceIds.network_status_image)!!.setImageResource(getStatusIcon(status))
        // Each call replaces the icon's animation with a newly loaded one, so the icon starts
        // rotating again on every status update.
        findViewById<ImageView>(ResourceIds.network_status_image)!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_forever))
    }

    /**
     * Online gives green, Offline gives red, and every other status falls back to gray.
     */
    private fun getStatusIcon(status: NetworkStatus): Int {
        return when(status) {
            NetworkStatus.Online -> R.drawable.ic_network_status_green_gradient
            NetworkStatus.Offline -> R.drawable.ic_network_status_red_gradient
             else -> R.drawable.ic_network_status_gray_gradient
        }
    }
}
