/*
 * Hosts two WebViews, one for adding a card and one for adding a bank account, and keeps the
 * activity-wide progress dialog in step with their page loads. A single WebViewClient shows the
 * dialog when a page starts and hides it when the page finishes. If a starting URL contains the
 * error marker, the client navigates up instead. The fragment's view model sends a URL-free event
 * for each form, and the matching WebView then loads whatever URL the view model holds at that
 * moment. The view model also drives the dialog through its loading value and asks for the
 * generic-error or no-internet dialogs.
 */
package com.dratedex.myziply.ui.billing

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.AddAPaymentWebViewBinding
import timber.log.Timber

class AddAPaymentWebView : BaseFragment() {

    /**
     * This is obtained from the activity, so the dialog flag written here is the one the host
     * activity reacts to; it is null while no activity is attached, which is why every use is
     * null-safe.
     */
    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        }
    }

    private val fragmentViewModel by lazy {
        obtainViewModel(AddAPaymentWebViewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AddAPaymentWebViewBinding>(
            inflater, R.layout.add_a_payment_web_view, container, false)
        binding.viewModel = fragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Both WebViews share this one instance, so a load in either form toggles the same dialog
     * flag.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mainActivityViewModel?.updateDialogVisible?.value = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This address signals a payment provider error, so leave the page
            if (url?.contains("www?paymentmethod=") == true) {
                Timber.d("BroadRidge Error has occurred")
                ziplyRouter.navigateUp()
                // The flag is cleared here because the return skips the line below that would show
                // the dialog.
                mainActivityViewModel?.updateDialogVisible?.value = false
                return
            }
            // This only runs when the page is not being left, so the dialog is shown while it
            // loads.
            mainActivityViewModel?.updateDialogVisible?.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client and JavaScript are set before the load observers below are registered, so
        // every page load goes through the client.
        requireView().findViewById<WebView?>(R.id.add_a_credit_web_view)?.webViewClient = webViewClient
        requireView().findViewById<WebView?>(R.id.add_a_bank_web_view)?.webViewClient = webViewClient
        requireView().findViewById<WebView?>(R.id.add_a_credit_web_view)?.settings?.javaScriptEnabled = true
        requireView().findViewById<WebView?>(R.id.add_a_bank_web_view)?.settings?.javaScriptEnabled = true
        // The event carries no data; the URL is read from getCardUrl when the event fires, and a
        // null URL falls back to the empty string.
        fragmentViewModel?.getCardEvent()?.observe(viewLifecycleOwner) { _: Unit? ->
            this@AddAPaymentWebView.view?.findViewById<WebView?>(R.id.add_a_credit_web_view)?.loadUrl(fragmentViewModel?.getCardUrl()?.value ?: "")
        }
        fragmentViewModel?.getCheckingEvent()?.observe(viewLifecycleOwner) { _: Unit? ->
            this@AddAPaymentWebView.view?.findViewById<WebView?>(R.id.add_a_bank_web_view)?.loadUrl(fragmentViewModel?.getCheckingUrl()?.value ?: "")
        }
        // This is a second source for the same dialog flag, so the view model and the WebView
        // client can each show or hide the dialog.
        fragmentViewModel?.getLoading()?.observe(viewLifecycleOwner, Observer {
            mainActivityViewModel?.updateDialogVisible?.value = it
        })
        fragmentViewModel?.messageEvent?.observe(viewLifecycleOwner) {
            showGenericError()
        }
        fragmentViewModel?.errorEvent?.observe(viewLifecycleOwner) {
           showNoInternetDialog()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
