/*
 * Drives the home screen by inflating its data-bound layout, handing the home view model
 * references to activity-scoped view models, and turning that view model's LiveData and events
 * into navigation, dialogs and writes to shared activity state. onCreateView runs first, and
 * onViewCreated then registers all observers against viewLifecycleOwner, so they stop when the
 * view is destroyed. onResume chooses between a full data refresh and only rereading cached
 * network status. onStop stops troubleshooting each time the screen leaves the foreground.
 */
package com.dratedex.myziply.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.databinding.HomeFragmentBinding
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.security.navigateSafelyFromActivity
import com.dratedex.myziply.ui.appointments.AvailableAppointmentsViewModel
import com.dratedex.myziply.ui.appointments.AvailableAppointmentsViewModelFactory
import com.dratedex.myziply.ui.fab.FabViewModel
import com.dratedex.myziply.ui.troubleshooting.TroubleShootingViewModel

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read only through safe calls, so it stays null until the layout
     * is inflated.
     */
    private var binding: HomeFragmentBinding? = null

    private val fragmentViewModel: HomeFragmentViewModel by lazy {
        obtainViewModel(HomeFragmentViewModel::class.java)
    }

    /**
     * The value is scoped to the activity, so other fragments that request the same type see the
     * same flags. Because lazy caches its first result, a first read while the fragment has no
     * activity leaves this null for good.
     */
    private val suspendedViewModel: FlagViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(FlagViewModel::class.java)
        }
    }

    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        }
    }

    private val floatingActionMenuViewModel: FabViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(FabViewModel::class.java)
        }
    }

    private val troubleShootingViewModel: TroubleShootingViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(TroubleShootingViewModel::class.java)
        }
    }

    /**
     * Activity-scoped through the factory, so the appointment stored here can be read by other
     * fragments of the same activity.
     */
    private val appointmentsViewModel: AvailableAppointmentsViewModel by activityViewModels {
        AvailableAppointmentsViewModelFactory()
    }

    /**
     * Resolved when the fragment is constructed, so the service must already be registered with
     * the locator by then.
     */
    private val attemptLimiter : AttemptLimiter =
        ServiceLocator.getService(AttemptLimiter::class.java)

    private fun showNetworkDialog() {
        // Null and empty messages both fall back to the unavailable string. For example, "" shows
        // that resource text rather than a blank dialog.
        val message = fragmentViewModel.networkIconMessage.value.let {
            when {
                it.isNullOrEmpty() -> getString(
                    R.string.home_network_eco_unavailable
                )
                else -> it
            }
        }
        val dialog = AlertDialogFragment(
            AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            null,
            message,
            getString(R.string.ok)
        )
        dialog.show(requireFragmentManager(), "network_dialog")
    }

    private fun showRouterDialog() {
        // The troubleshoot label is the negative button, and pressing it calls back into the view
        // model.
        val dialog = AlertDialogFragment(
            AlertDialogFragment.DialogStyle.DEFAULT_DIALOG,
            getString(R.string.network_unavailable),
            getString(R.string.network_diagnostic_dialog_message),
            getString(R.string.ok),
            getString(R.string.troubleshoot),
            negativeOnClick = { fragmentViewModel.onTroubleshootingClick() }
        )
        dialog.show(requireFragmentManager(), "router_dialog")
    }

    private fun showTroubleshootingDialog() {
        // The minute count is truncated to an Int and passed twice: once to choose the plural form
        // and once as the format argument. For example, 1 selects the quantity-one form in
        // English.
        val minutes = attemptLimiter.getMinutesUntilNextAttempt().toInt()
        val dialog = AlertDialogFragment(
            AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            null,
            resources.getQuantityString(
                R.plurals.troubleshooting_max_attempts_minutes_message,
                minutes,
                minutes
            ),
            getString(R.string.ok)
        )
        dialog.show(requireFragmentManager(), "troubleshooting_dialog")
    }

    private fun observeViewModel() {
        // The customer name and address are forwarded unchanged into the activity view model's two
        // update-message fields.
        fragmentViewModel.customerName.observe(viewLifecycleOwner, Observer {
            mainActivityViewModel?.minimumUpdateMessage?.value = it
        })
        fragmentViewModel.address.observe(viewLifecycleOwner, Observer {
            mainActivityViewModel?.recommendedUpdateMessage?.value = it
        })

        fragmentViewModel.appointmentEventTrigger.observe(viewLifecycleOwner) {
            router.navigateToAppointmentsList()
        }
        // The appointment is stored in the shared view model before navigating, so the destination
        // can read it when it opens.
        fragmentViewModel.appointmentSelectedEvent.observe(viewLifecycleOwner, Observer {
            appointmentsViewModel.selectedAppointment.value = it
            router.navigate(R.id.action_homeFragment_to_selectedAppointmentFragment)
        })
        fragmentViewModel.billEventTrigger.observe(viewLifecycleOwner) {
            activity?.navigateSafelyFromActivity(R.id.billingFragment)
        }
        fragmentViewModel.troubleshootEventTrigger.observe(viewLifecycleOwner) {
            showTroubleshootingDialog()
        }
        // The URL reaches the network screen through the "url" bundle key.
        fragmentViewModel.ecoUrlEvent.observe(viewLifecycleOwner, Observer {
            val args = Bundle().apply { putString("url", it) }
            activity?.navigateSafelyFromActivity(
                R.id.networkFragment, args
            )
        })
        fragmentViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }
        fragmentViewModel.errorEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
        fragmentViewModel.connectToPhoneTrigger.observe(viewLifecycleOwner) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://isp.example/account#/voice")
            )
            ContextCompat.startActivity(requireContext(), intent, null)
        }

        fragmentViewModel.contactEvent.observe(viewLifecycleOwner) {
            showRouterDialog()
        }

        // The loading state is mirrored into the activity's update-dialog visibility.
        fragmentViewModel.loading.observe(viewLifecycleOwner, Observer {
            mainActivityViewModel?.updateDialogVisible?.value = it
        })
        // The same suspended value is written to both flags. onResume later reads loadingFlag to
        // decide whether to refresh.
        fragmentViewModel.suspended.observe(viewLifecycleOwner, Observer {
            suspendedViewModel?.loadingFlag?.value = it
            suspendedViewModel?.errorFlag?.value = it
        })
        fragmentViewModel.ecoSetupEvent.observe(viewLifecycleOwner) {
            showNetworkDialog()
        }
        // This uses the same empty-message fallback as showNetworkDialog, so the floating menu
        // text is never blank.
        fragmentViewModel.networkIconMessage.observe(viewLifecycleOwner, Observer {
            floatingActionMenuViewModel?.text?.value = it.let { message ->
                when {
                    message.isNullOrEmpty() -> getString(
                        R.string.home_network_eco_unavailable
                    )
                    else -> message
                }
            }
        })
        fragmentViewModel.noInternetVisible.observe(viewLifecycleOwner, Observer {
            floatingActionMenuViewModel?.enabled?.value = it
        })
        fragmentViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            configService.setPageName("app:home")
            configService.trackAction("app:home")
        })

        // requireView is reached only while the view exists, because this observer is bound to
        // viewLifecycleOwner.
        fragmentViewModel.troubleshootingLive.observe(viewLifecycleOwner, Observer { showInfo ->
            val textView = requireView().findViewById<TextView>(ResourceIds.home_account_value)

            KeyboardUtils.setVisible(
                textView,
                showInfo
            )
        })

        // The listener is attached on each view creation, because observeViewModel runs from
        // onViewCreated. Confirming the dialog starts troubleshooting.
        binding?.customerHeader?.findViewById<TextView>(ResourceIds.show_info)?.setOnClickListener {
            showAccountInfoConfirmDialog {
                fragmentViewModel.startTroubleshooting()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view model, the activity view model references when an activity is
        // present, and viewLifecycleOwner, so that its LiveData expressions update while the view
        // lives.
        binding = DataBindingUtil
            .inflate<HomeFragmentBinding>(
                inflater,
                R.layout.home_fragment, container, false
            ).apply {
                viewModel = fragmentViewModel
                mainActivityViewModel?.let {
                    fragmentViewModel.mainActivityViewModel = it
                }
                troubleShootingViewModel?.let {
                    fragmentViewModel.troubleshootingViewModel = it
                }
                lifecycleOwner = viewLifecycleOwner
            }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen reloads only when the activity view model reports enabled or the loading flag
        // is true. For example, with enabled true the code calls setEnabled(false), refreshes and
        // reads the cache. On the next resume enabled is false, so if loadingFlag is not true,
        // only the cache is reread.
        if (mainActivityViewModel?.isEnabled() != true &&
            suspendedViewModel?.loadingFlag?.value != true
        ) {
            // Cached network status is updated on every resume, whichever branch is taken.
            fragmentViewModel.updateNetworkStatusFromCache()
            return
        }

        // Clearing enabled before refreshing stops later resumes from reloading again until
        // something sets it back.
        mainActivityViewModel?.setEnabled(false)
        fragmentViewModel.refreshData()
        fragmentViewModel.updateNetworkStatusFromCache()
    }

    override fun refreshStatus() {
    }

    override fun onStop() {
        // Troubleshooting is stopped before the superclass handles onStop.
        fragmentViewModel.stopTroubleshooting()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // Both update flags come through a safe call, so each is null when the activity view model
        // is unavailable.
        KeyboardUtils.handleAppUpdate(
            this,
            mainActivityViewModel?.isUpdateRequired(),
            mainActivityViewModel?.isUpdateRecommended()
        )
    }

    /**
     * The dialog texts use context?.getString and may be null when detached, while showing it uses
     * requireFragmentManager, which throws in that case. onConfirm is passed positionally after a
     * false flag.
     */
    private fun showAccountInfoConfirmDialog(onConfirm: () -> Unit) {
        AlertDialogFragment(
            AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            null,
            context?.getString(R.string.confirm_show_account_information),
            context?.getString(R.string.yes),
            context?.getString(R.string.no),
            false, onConfirm
        ).show(requireFragmentManager(), "confirm_view_account_info_dialog")
    }
}
