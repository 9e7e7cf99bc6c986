/*
 * A FrameLayout that inflates the Wi-Fi layout and shows an access point name and a password, with
 * an eye icon that masks or reveals the password. Every constructor inflates the layout into
 * itself and then wires the eye click, so the child views exist before any setter runs.
 * passwordHidden records whether the mask is on. applyPasswordHidden flips that flag together with
 * the icon, the content description and the transformation method, and both the eye click and
 * setPasswordText go through it.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.dialog.KeyboardUtils

class WifiComponent : FrameLayout {

    /**
     * Starts false, so the first applyPasswordHidden call masks the password and sets this to
     * true; the next call reveals it and sets it back to false.
     */
    private var passwordHidden: Boolean = false

    /**
     * Inflating with this as root attaches the layout's children; setupEyeToggle must come after,
     * because it looks up wifi_eye_image.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.wifi_component, this)
        setupEyeToggle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.wifi_component, this)
        setupEyeToggle()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.wifi_component, this)
        setupEyeToggle()
    }

    // Public control of password area visibility
    fun setPasswordAreaVisibility(visibility: Int) {
        // Each lookup uses !!, so a layout without any of these ids throws NullPointerException
        // here.
        findViewById<TextView>(R.id.password_label)!!.visibility = visibility
        findViewById<ImageView>(R.id.wifi_eye_image)!!.visibility = visibility
        findViewById<TextView>(R.id.wifi_password_label)!!.visibility = visibility
        findViewById<TextView>(R.id.wifi_password_value)!!.visibility = visibility
    }

    // Public control of password text
    fun setPasswordText(value: String) {
        findViewById<TextView>(R.id.wifi_password_value)!!.text = value

        // "N/A" hides the eye and the password heading and shows password_label instead; any other
        // value does the reverse. The value text is set in both cases.
        when (value) {
            "N/A" -> {
                findViewById<ImageView>(R.id.wifi_eye_image)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.wifi_password_label)!!.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.password_label)!!.visibility = View.VISIBLE
            }

            else -> {
                // Since applyPasswordHidden flips the state, the mask ends opposite to how it was;
                // from the starting false, the text ends masked and the flag true.
                applyPasswordHidden(passwordHidden)
                findViewById<ImageView>(R.id.wifi_eye_image)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.wifi_password_label)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.password_label)!!.visibility = View.GONE
            }
        }
    }

    // Public control of access point text and visibility
    fun setAccessPointValue(value: String?, visible: Boolean) {
        findViewById<TextView>(R.id.wifi_access_p_value)!!.text = value
        // A null, blank or "N/A" value still replaces the text but leaves the current visibility
        // as it was; String?.equals accepts a null receiver.
        if (!value.equals("N/A") && !value.isNullOrBlank()) {
            updateAccessPointVisibility(visible)
        }
    }

    private fun updateAccessPointVisibility(visible: Boolean) {
        val accessPointValue: TextView = findViewById(R.id.wifi_access_p_value)!!
        KeyboardUtils.setVisible(accessPointValue, visible)
    }


    /**
     * The click passes the current flag, so each tap switches between masked and revealed.
     */
    fun setupEyeToggle() {
        findViewById<ImageView>(R.id.wifi_eye_image)!!.setOnClickListener {
            applyPasswordHidden(passwordHidden)
        }
    }

    // Toggles the mask: reveals the password when it is hidden, hides it otherwise
    private fun applyPasswordHidden(hidden: Boolean) {
        // When hidden is true the password is masked now, so this branch shows plain text with the
        // show_password icon and clears the flag; the else branch masks it with
        // PasswordTransformationMethod and sets the flag.
        if (hidden) {
            findViewById<ImageView>(R.id.wifi_eye_image)!!.setImageResource(R.drawable.ic_show_password)
            findViewById<ImageView>(R.id.wifi_eye_image)!!.contentDescription =
                context?.getString(R.string.show_wifi)
            findViewById<TextView>(R.id.wifi_password_value)!!.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Kept in step with the transformation just applied, so the next call takes the other
            // branch.
            passwordHidden = false
        } else {
            findViewById<ImageView>(R.id.wifi_eye_image)!!.setImageResource(R.drawable.ic_hide_password)
            findViewById<ImageView>(R.id.wifi_eye_image)!!.contentDescription =
                context?.getString(R.string.hide_wifi)
            findViewById<TextView>(R.id.wifi_password_value)!!.transformationMethod =
                PasswordTransformationMethod.getInstance()
            passwordHidden = true
        }
    }


}
