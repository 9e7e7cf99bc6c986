/*
 * Runs the login screen. It inflates the data-bound layout and turns LoginFragmentViewModel events
 * into navigation, snackbars, a biometric prompt, analytics calls and keyboard handling.
 * onCreateView must run before onStart and onStop, because it creates the keyboard helper and the
 * biometric helper that later callbacks use. A city image is hidden or shown through the keyboard
 * helper's callbacks. onStop detaches remember-me observers owned by the fragment and saves that
 * state.
 */
package com.dratedex.myziply.ui.login

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.dratedex.myziply.BiometricAuthHelper
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.dialog.KeyboardVisibilityHelper
import com.dratedex.myziply.databinding.LoginBinding2
import com.dratedex.myziply.security.navigateSafelyFromActivity

class LoginFragment : BaseFragment() {
    private lateinit var biometrics: BiometricAuthHelper
    /**
     * Scoped to this fragment and created on first access, which happens in onCreateView.
     */
    private val loginFragmentViewModel: LoginFragmentViewModel by lazy { ViewModelProviders.of(this).get(LoginFragmentViewModel::class.java) }
    private lateinit var keyboardEvents: KeyboardVisibilityHelper
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Resolved from the activity's ViewModel store like activityViewModel, but read as null if the
     * fragment has no activity at first access.
     */
    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(MainActivityViewModel::class.java)
        }
    }
    private val args: LoginFragmentArgs by navArgs()

    /**
     * The image is only hidden when the display is at least 2000 px high; INVISIBLE keeps its
     * layout space, so the form does not shift.
     */
    private fun hideCity(){
        if(!isSmallScreen()){
            view?.findViewById<ImageView>(ResourceIds.login_city_image)?.visibility = View.INVISIBLE
        }
    }

    private fun isSmallScreen(): Boolean {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // A 1920 px high display counts as small and a 2340 px one does not; if there is no
        // activity the metrics stay zero, which also counts as small.
        return metrics.heightPixels < 2000
    }

    private fun trackScreen() {
        analytics.apply {
            setPageName("app:login")
            trackAction("app:login")
        }
    }

    private fun observeViewModel(){
        loginFragmentViewModel.getLoginMessage().observe(viewLifecycleOwner, Observer {
            analytics.apply {
                // The emitted login message is sent as the login type with the login event flag.
                setDataMap(hashMapOf<String, Any?>("login.type" to it, "events.login" to "true"))
                trackAction("login")
            }

            activity?.navigateSafelyFromActivity(R.id.action_loginFragment_to_homeFragment)
        })

        loginFragmentViewModel.getShowFingerprintEvent().observe(viewLifecycleOwner){
            biometrics.showPrompt()
        }

        loginFragmentViewModel.getRequestIncorrectCredentialsEvent().observe(viewLifecycleOwner){
            showSnackbar(getString(R.string.login_Bad_login_message))
        }

        loginFragmentViewModel.genericErrorEvent.observe(viewLifecycleOwner){
            showSnackbar(getString(R.string.login_Login_generic_error))
        }

        loginFragmentViewModel.appUpdateEvent.observe(viewLifecycleOwner){
            showNoInternetDialog()
        }

        loginFragmentViewModel.getSignInEvent().observe(viewLifecycleOwner){
            // With no activity the focus is null, and that is what the keyboard helper checks.
            if(keyboardEvents.isKeyboardShown(activity?.let { KeyboardUtils.currentFocus(it) })){
               keyboardEvents.hideKeyboard(activity as Activity)
            }
        }

        loginFragmentViewModel.getSignUpEvent().observe(viewLifecycleOwner) {
            // Navigates only while login is still the current destination, so a repeated event
            // does not push the phone-number screen twice.
            if (onboardingNavigator.navController.currentDestination?.id == R.id.loginFragment) {
                onboardingNavigator.navigate(R.id.action_loginFragment_to_onboardingPhoneNumberFragment)
            }
        }

        loginFragmentViewModel.getForgotPasswordEvent().observe(viewLifecycleOwner){
            onboardingNavigator.navigateToForgotPassword()
        }

        loginFragmentViewModel.getForgotUsernameEvent().observe(viewLifecycleOwner){
            onboardingNavigator.navigateToForgotId()
        }

        loginFragmentViewModel.getNavigateToHomeEvent().observe(viewLifecycleOwner){
            // Each handler below builds a fresh Bundle holding one boolean flag for its target
            // screen.
            val args = Bundle().apply { putBoolean("first_login", true) }
            onboardingNavigator.navigateToAddPhoneNumber(args)
        }

        loginFragmentViewModel.getNavigateToTermsAndConditionsEvent().observe(viewLifecycleOwner){
            val args = Bundle().apply { putBoolean("login_onboarding", true) }
            onboardingNavigator.navigateToAddPhoneNumber(args)
        }

        loginFragmentViewModel.getLoginErrorEvent().observe(viewLifecycleOwner){
            val args = Bundle().apply { putBoolean("login_onboarding", true) }
            onboardingNavigator.navigateToCreatePasscode(args)
        }

        loginFragmentViewModel.getNavigateToPasscodeScreenEvent().observe(viewLifecycleOwner){
            val args = Bundle().apply { putBoolean("login_onboarding", true) }
            onboardingNavigator.navigateToOnBoardingNotifications(args)
        }

        loginFragmentViewModel.getNavigationOptionLiveData().observe(viewLifecycleOwner) {
            // Popping up to loginFragment inclusively removes login from the back stack, so Back
            // does not return to it.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
            val bundle = Bundle().apply { putBoolean("is_from_deeplinking", true) }
            onboardingNavigator.navigate(it, bundle, navOptions)
        }

        loginFragmentViewModel.getIsNavigating().observe(viewLifecycleOwner) {
            // postValue hands the flag to the activity model from any thread; the value is
            // delivered later on the main thread.
            activityViewModel.updateDialogVisible.postValue(it)
        }

    }

    private fun adjustSoftInputMode(){
        // Larger screens keep the window's current soft-input mode.
        if(isSmallScreen()) activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The deep-link destination from the navigation arguments is given to the view model
        // before the observers are attached.
        loginFragmentViewModel.setNavigationOption(args.deepLinkDestination)
        observeViewModel()
        keyboardEvents = KeyboardVisibilityHelper(activity as FragmentActivity, ::hideCity, ::showCity)
        // A null container gives a null root view to the keyboard helper.
        keyboardEvents.setRootView(container?.rootView)
        biometrics = BiometricAuthHelper(activity as Activity, loginFragmentViewModel)
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding: LoginBinding2 = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        binding.viewModel = loginFragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        adjustSoftInputMode()
        trackScreen()
        keyboardEvents.start(activity as Activity)
        // If the view model emits its fingerprint event, the observer above calls
        // biometrics.showPrompt().
        loginFragmentViewModel.checkShowFingerprintLogin()
    }

    override fun onStop() {
        super.onStop()
        keyboardEvents.stop(activity as Activity)
        // Only observers registered with the fragment itself as owner are removed here; those tied
        // to viewLifecycleOwner stay.
        loginFragmentViewModel.getRememberMe().removeObservers(this)
        loginFragmentViewModel.saveRememberMe()
    }
    private fun showCity(){
        // Handler() binds to the current thread's looper; the image reappears after 40 ms, and
        // only if the view still exists.
        Handler().postDelayed({
            view?.findViewById<ImageView>(ResourceIds.login_city_image)?.visibility = View.VISIBLE
        }, 40)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The username may be null when the fragment was opened without that argument.
        val username = arguments?.getString("forgot_id_address")
        loginFragmentViewModel.setUsername(username)
        activity?.let {
            KeyboardUtils.showKeyboard(it, requireView().findViewById<TextInputEditText>(ResourceIds.login_ziply_id))
        }

        // Both update flags are null when there is no activity.
        KeyboardUtils.configureLayout(this, mainActivityViewModel?.isUpdateRequired(), mainActivityViewModel?.isUpdateRecommended())
    }
}
