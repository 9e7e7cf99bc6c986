/*
 * Shows the account security preference screen by inflating its layout with the fragment-scoped
 * AccountSecurityPrefFragmentViewModel as the binding variable and reacting to that view model's
 * LiveData. One-shot events open the change password screen, show a snackbar with errorMessage,
 * show a generic error or open the no-internet dialog. buttonLabel restyles the passcode edit row,
 * and loading is forwarded to the activity-scoped MainActivityViewModel. Observers are attached in
 * onViewCreated, after onCreateView has built the view, because they use viewLifecycleOwner and
 * requireView(). onStart reports the page name to configService each time the fragment starts.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.databinding.PreferenceEditBinding

class AccountSecurityPrefFragment : BaseFragment() {
    /**
     * Activity-scoped, so this instance is shared with the host activity; this screen only writes
     * its updateDialogVisible value.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared when the
     * fragment itself is destroyed.
     */
    private val accountSecurityViewModel by viewModels<AccountSecurityPrefFragmentViewModel>()

    /**
     * Must run only once the view exists: every observer is tied to viewLifecycleOwner, and the
     * buttonLabel handler calls requireView(), which throws if there is no view yet.
     */
    private fun observeViewModel() {
        // The event's content is ignored; any delivery opens the change password screen.
        accountSecurityViewModel.closeEvent.observeEvent(viewLifecycleOwner) {
            navigator.navigateToChangePassword()
        }

        accountSecurityViewModel.messageEvent2.observeEvent(viewLifecycleOwner) {
            // The text is read from errorMessage when the event is delivered, not from the event,
            // so the view model has to set errorMessage before firing messageEvent2.
            showSnackbar(
                accountSecurityViewModel.errorMessage
            )
        }

        accountSecurityViewModel.genericErrorEvent.observeEvent(viewLifecycleOwner) {
            showGenericError()
        }

        // This event opens the no-internet dialog; its content is not used.
        accountSecurityViewModel.appUpdateEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }

        // Only the labels "Edit" and "Done" change the row. "Edit" gives lighterGrey text with
        // ic_back, and "Done" gives primaryBlue text with ic_back_blue. A null or any other label
        // leaves the current color and icon unchanged.
        accountSecurityViewModel.buttonLabel.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                when (value) {
                    "Edit" -> {
                        requireView().findViewById<TextView>(ResourceIds.account_sec_passcode_edit_text)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.lighterGrey
                                )
                            )
                        requireView().findViewById<ImageView>(ResourceIds.account_sec_passcode_edit_arrow)
                            .setImageResource(
                                R.drawable.ic_back
                            )
                    }
                    "Done" -> {
                        requireView().findViewById<TextView>(ResourceIds.account_sec_passcode_edit_text)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.primaryBlue
                                )
                            )
                        requireView().findViewById<ImageView>(ResourceIds.account_sec_passcode_edit_arrow)
                            .setImageResource(
                                R.drawable.ic_back_blue
                            )
                    }
                }
            }
        }

        // Each loading value is copied to the shared updateDialogVisible, so anything observing it
        // follows this screen's loading state.
        accountSecurityViewModel.loading.observe(viewLifecycleOwner) { value ->
            mainActivityViewModel?.updateDialogVisible?.value = value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val bind: PreferenceEditBinding = DataBindingUtil.inflate<PreferenceEditBinding>(
            inflater, R.layout.account_security_pref_fragment, container, false
        ).apply {
            // Views in the layout reach the view model through the preferenceItem variable.
            preferenceItem = accountSecurityViewModel

            // Binding to viewLifecycleOwner keeps LiveData bindings tied to the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return bind.root
    }

    override fun onStart() {
        super.onStart()

        val pageName = "app:account security"
        // setPageName and then trackAction run with the same name on every onStart, so returning
        // to this screen records another action.
        configService.apply {
            this.setPageName(pageName)
            this.trackAction(pageName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        // A missing arguments bundle gives null and a missing key gives false, so the snackbar
        // appears only when the flag is explicitly true. Because arguments persist, it appears
        // again each time the view is recreated.
        if (arguments?.getBoolean("is_from_deeplinking") == true) {
            showSnackbar(getString(R.string.ziply_id_updated))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
