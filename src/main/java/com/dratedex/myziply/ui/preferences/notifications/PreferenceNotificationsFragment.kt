/*
 * Hosts the notification preferences screen: onCreateView inflates the data-bound layout and hands
 * it the fragment's own view model, and onViewCreated subscribes to that view model's loading,
 * message and event streams, turning them into a shared progress-dialog flag, snackbars and error
 * dialogs. Every observer is tied to viewLifecycleOwner, so subscriptions end with the view and
 * are made afresh if the view is recreated.
 */
package com.dratedex.myziply.ui.preferences.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.NotificationPreferencesBinding

class PreferenceNotificationsFragment : BaseFragment() {
    private val preferenceNotificationViewModel: PreferenceNotificationsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the loading flag posted here reaches the activity-wide
     * dialog rather than a fragment-local copy.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: NotificationPreferencesBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.preference_notifications_fragment, container, false
            )

        binding.apply {
            preferencesViewModel = preferenceNotificationViewModel
            // Binding to viewLifecycleOwner keeps LiveData updates flowing until the view stops.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.apply {
            // Runs on every start, so returning to this screen reports the page again.
            setPageName("app:notifications")
            trackAction("app:notifications")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceNotificationViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            activityViewModel.updateDialogVisible.postValue(isLoading)
        }
        preferenceNotificationViewModel.message.observe(
            viewLifecycleOwner
        ) { messageResId: Int? -> showSnackbar(getString(messageResId!!)) }
        // Any messageEvent emission shows the generic error, whatever its payload.
        preferenceNotificationViewModel.messageEvent.observe(
            viewLifecycleOwner
        ) { showGenericError() }
        preferenceNotificationViewModel.errorEvent.observe(
            viewLifecycleOwner, { showNoInternetDialog() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
