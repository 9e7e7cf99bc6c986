/*
 * Shows a one- or two-button message dialog whose texts, callbacks and cancel behaviour come from
 * the constructor and are held in fields, not in arguments. onCreateView applies the window style
 * and cancel flags, then inflates a layout chosen by dialog style. onViewCreated fills whichever
 * title, message and button views that layout has, and onStart widens the window. Nothing is saved
 * to the bundle, so a copy rebuilt after a configuration change closes itself in onCreate.
 */
package com.dratedex.myziply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.R

/**
 * Custom dialog with style [R.style.AlertDialogTheme]. Every parameter has a default, so the
 * fragment manager can recreate it.
 */

class AlertDialogFragment(
    private val dialogType: DialogStyle = DialogStyle.DEFAULT_DIALOG,
    private var title: String? = null,
    private var message: String? = null,
    private var positiveButtonText: String? = null,
    private var negativeButtonText: String? = null,
    private var cancelable: Boolean = true,
    private var positiveOnClick: () -> Unit = {},
    private var negativeOnClick: () -> Unit = {}
) : DialogFragment() {

    // Chooses the layout inflated in onCreateView; the window gets no title bar with either value.
    enum class DialogStyle {
        NO_TITLE_DIALOG, DEFAULT_DIALOG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the fragment manager restores (no-argument constructor) has lost its texts
        // and callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the no-title window feature, the theme and the cancel flags before the content
        // view is inflated.
        setUpDialog()

        return when (dialogType) {
            DialogStyle.NO_TITLE_DIALOG -> {
                inflater.inflate(R.layout.no_title_dialog_fragment, container, false)
            }
            DialogStyle.DEFAULT_DIALOG -> {
                inflater.inflate(R.layout.default_dialog_fragment, container, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, stretching the window to the screen width with its height fitted to
        // the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById yields null when the inflated layout has no view with that id, so the
        // null-checked call skips a missing title.
        view.findViewById<TextView?>(R.id.title)?.text = title
        view.findViewById<TextView>(R.id.message)?.text = message

        view.findViewById<MaterialButton>(R.id.positive_button)?.apply {
            text = positiveButtonText
            setOnClickListener {
                // The caller's action runs before the dialog dismisses itself.
                positiveOnClick()
                dismiss()
            }
        }

        // The negative button appears only for non-empty text; for null or "" it keeps whatever
        // visibility the layout gives it.
        if (negativeButtonText.isNullOrEmpty().not()) {
            view.findViewById<MaterialButton?>(R.id.negative_button).apply {
                if (negativeButtonText?.isNotEmpty() == true) {
                    this?.visibility = View.VISIBLE
                    this?.text = negativeButtonText
                    this?.setOnClickListener { negativeOnClick(); dismiss() }
                }
            }
        }
    }

    private fun setUpDialog() {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme)
        // isCancelable covers the back key and setCanceledOnTouchOutside covers taps outside the
        // window; both follow the one constructor flag.
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
