/*
 * Builds the preferences screen by inflating a data-bound layout and binding an activity-scoped
 * settings model plus this fragment's own view model. Each one-shot event from the fragment's view
 * model is routed to a fixed destination: rate to account security, feedback to billing, terms to
 * notifications, about to personal info, and privacy to login after local state is cleared.
 * onStart reports the page to the analytics service each time the fragment starts.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.PreferencesFragmentBinding
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.security.navigateSafelyFromView

class PreferencesFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for this model
     * gets the same instance.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Created on first access, which happens in onCreateView when the observers are registered.
     */
    private val fragmentViewModel by lazy { obtainViewModel(AboutViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<PreferencesFragmentBinding>(
            inflater,
            R.layout.preferences_fragment,
            container,
            false
        )
        // Lets LiveData-backed bindings refresh while the view is alive and stop when it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settings = mainActivityViewModel

        // Observers are tied to the view lifecycle, so a recreated view registers fresh ones and
        // the old ones are dropped.
        fragmentViewModel.rateEvent.observeEvent(
            viewLifecycleOwner
        ) {
            // Only this event goes through the router; the others navigate from the root view
            // using action ids.
            ziplyRouter.navigateToAccountSecurityPref()
        }

        fragmentViewModel.feedbackEvent.observeEvent(
            viewLifecycleOwner
        ) {
            binding.root.navigateSafelyFromView(R.id.action_preferencesFragment_to_billingFragment)
        }
        fragmentViewModel.termsEvent.observeEvent(viewLifecycleOwner) {
            binding.root.navigateSafelyFromView(R.id.action_preferencesFragment_to_notificationsFragment)
        }
        fragmentViewModel.aboutEvent.observeEvent(viewLifecycleOwner) {
            binding.root.navigateSafelyFromView(R.id.action_preferencesFragment_to_personalInfoPrefFragment)
        }
        fragmentViewModel.privacyEvent.observeEvent(viewLifecycleOwner) {
            // We need to delete any locally stored info

            ServiceLocator.get(Repository::class.java).clearLocalState()
            // Navigation runs after the clear, so the login screen opens with no locally stored
            // data left.
            binding.root.navigateSafelyFromView(R.id.action_preferencesFragment_to_loginFragment)
        }
        // The layout reads this model to raise the events observed above.
        binding.preferencesViewModel = fragmentViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack, so each appearance of the
        // screen is reported.
        val adobeAnalytics = configService
        adobeAnalytics.setPageName("app:preferences")
        adobeAnalytics.trackAction("app:preferences")
    }

}
