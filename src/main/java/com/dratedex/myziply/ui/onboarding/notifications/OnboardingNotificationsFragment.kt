/*
 * Runs the notifications step of onboarding by binding its layout to a fragment-scoped
 * notifications view model and an activity-scoped onboarding view model. Once the view exists,
 * three boolean arguments are forwarded to the onboarding view model. Events from the
 * notifications view model are then turned into UI: loading state, snackbars, a generic error, and
 * the signal that moves onboarding forward. Error events from either view model open the same
 * no-internet dialog.
 */
package com.dratedex.myziply.ui.onboarding.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.NotificationsOnboardingBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class OnboardingNotificationsFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so its state is cleared when the fragment is destroyed.
     */
    private val onboardingNotificationViewModel by viewModels<OnboardingNotificationsViewModel>()
    /**
     * Scoped to the activity, so the loading flag set below reaches a dialog outside this
     * fragment.
     */
    private val activityViewModel by activityViewModels<MainActivityViewModel>()
    // Shared with the activity so all onboarding steps use the same instance
    private val onboardingViewModel by viewModels<OnboardingViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { OnboardingViewModelFactory(onboardingNavigator) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attach leaves adding the view to the fragment manager.
        return DataBindingUtil.inflate<NotificationsOnboardingBinding>(
            inflater,
            R.layout.onboarding_notifications_fragment,
            container,
            false
        ).apply {
            notificationsViewModel = onboardingNotificationViewModel
            viewModel = onboardingViewModel
            // Observing with the view lifecycle lets LiveData bindings in the layout update while
            // it is started.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    /**
     * Page name and action are recorded on every start, including returns from the background, not
     * only on first display.
     */
    override fun onStart() {
        super.onStart()
        configService.run {
            setPageName("app:onboarding notifications")
            trackAction("app:onboarding notifications")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or missing keys all fall back to false.
        val isFromLogin = arguments?.getBoolean("login_onboarding") ?: false
        val isAddAccount = arguments?.getBoolean("track_profile_creation") ?: false
        val isPasscodeCreation = arguments?.getBoolean("track_passcode_creation") ?: false
        // The login flag is what is passed on as the has-passcode value.
        onboardingViewModel.setHasPasscode(isFromLogin)
        onboardingViewModel.trackRegistration(isAddAccount)
        onboardingViewModel.trackPasscodeCreated(isPasscodeCreation)

        onboardingNotificationViewModel.loadingStateView
            .observe(viewLifecycleOwner, Observer {
                // postValue delivers the loading flag to the activity's observers asynchronously.
                activityViewModel.updateDialogVisible.postValue(it)
            })

        onboardingNotificationViewModel.toast
            .observe(viewLifecycleOwner, Observer {
                showSnackbar(getString(it))
            })

        onboardingNotificationViewModel.messageEvent.observeEvent(viewLifecycleOwner) {
            showGenericError()
        }

        onboardingNotificationViewModel.eventChannel.observeEvent(viewLifecycleOwner) {
            // Tells the shared onboarding view model this step is finished.
            onboardingViewModel.onNotificationsConfigured()
        }

        onboardingViewModel.networkErrorEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }

        onboardingNotificationViewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
