/*
 * Shows a dialog with no title that cannot be cancelled; it displays two terms links as text and
 * leaves its dismiss button as the way to close it. newInstance is the factory the credentials
 * screen calls. onCreateView sets the style and the cancel rules, onStart stretches the window to
 * full width, and onViewCreated fills in both texts and wires the button.
 */
package com.dratedex.myziply.ui.onboarding.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class TermsConditionsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = TermsConditionsDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the title bar from the dialog's window, matching the STYLE_NO_TITLE style set
        // next.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme)
        dialog?.setCanceledOnTouchOutside(false)
        // isCancelable false stops back-press cancelling; together with the outside-touch setting
        // above, the user has to press the dismiss button.
        this.isCancelable = false

        return inflater.inflate(R.layout.terms_conditions_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart has shown the dialog, so the window spans the full screen
        // width while its height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link addresses are set as plain text; whether they can be clicked depends on how the
        // layout configures these TextViews.
        requireView().findViewById<TextView>(ResourceIds.terms_conditions)
            .setText("https://provider.example/~/media/resources/terms/online-provider-example.ashx?la=en")

        requireView().findViewById<TextView>(ResourceIds.bill_pay_terms_conditions)
            .setText("https://provider.example/~/media/resources/terms/online-bill-pay.com.ashx?la=en")

        requireView().findViewById<MaterialButton>(ResourceIds.dimiss_button).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
