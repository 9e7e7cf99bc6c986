/*
 * Shows the password change form with ChangePasswordFragmentViewModel as its binding variable and
 * hands that view model the activity-scoped MainActivityViewModel. Each change to newPassword or
 * confirmPassword calls updateCanSubmit, so the view model recomputes whether submission is
 * allowed. messageEvent3 shows a snackbar with statusMessage. changeSuccessEvent pops back to
 * accountSecurityPrefFragment. Soft input is set to adjust-pan in both onCreateView and
 * onViewCreated, and onStart reports the page name.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : BaseFragment() {
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val changePasswordFragmentViewModel by viewModels<ChangePasswordFragmentViewModel>()

    private fun observeViewModel() {
        changePasswordFragmentViewModel.apply {
            // If a field already holds a value when observing starts, LiveData delivers it at
            // once, so updateCanSubmit also runs when the view is created.
            newPassword.observe(viewLifecycleOwner) {
                changePasswordFragmentViewModel.updateCanSubmit()
            }

            confirmPassword.observe(viewLifecycleOwner) {
                changePasswordFragmentViewModel.updateCanSubmit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val dataBind: FragmentChangePasswordBinding = DataBindingUtil.inflate<FragmentChangePasswordBinding>(
            inflater, R.layout.change_password_fragment, container, false
        ).apply {
            this.viewModel = changePasswordFragmentViewModel
            // Gives the view model the same activity-scoped instance the host activity uses.
            mainActivityViewModel?.let { changePasswordFragmentViewModel.mainActivityViewModel = it }
            lifecycleOwner = viewLifecycleOwner
        }

        return dataBind.root
    }

    override fun onStart() {
        super.onStart()

        val pageName = "app:password"
        configService.apply {
            this.setPageName(pageName)
            this.trackAction(pageName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        observeViewModel()
        changePasswordFragmentViewModel.messageEvent3.observeEvent(viewLifecycleOwner) {
            // statusMessage is read when the event is delivered, so it has to be set before
            // messageEvent3 fires.
            showSnackbar(
                    changePasswordFragmentViewModel.statusMessage
            )
        }

        changePasswordFragmentViewModel.changeSuccessEvent.observeEvent(viewLifecycleOwner) {
            navigator.apply {
                // With inclusive false, everything above accountSecurityPrefFragment is popped but
                // that screen stays, so a successful change returns the user to it.
                popBackStack(R.id.accountSecurityPrefFragment, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
