/*
 * Runs a web-based support session inside a WebView that loads the template URL with the device id
 * appended. onViewCreated links the view model to the host activity's troubleshooting view model,
 * fills it from the navigation template, and then configures the WebView, which needs the view
 * from onCreateView. The page's camera and microphone requests are granted only for the template's
 * origin, and the app's own runtime permissions are requested if they are missing. The activity's
 * loading dialog stays visible until page progress reaches 100. The host activity must be a
 * TroubleshootingBaseActivity, or the casts in onStart and onViewCreated throw.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.dratedex.myziply.TroubleshootingBaseActivity
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.TroubleshootingBinding3
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.ui.login.TokenManager

class TechSeeWebViewFragment : BaseFragment() {

    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
    }

    private val techSeeFragmentViewModel: TechSeeWebViewFragmentViewModel by lazy {
        obtainViewModel(TechSeeWebViewFragmentViewModel::class.java)
    }

    private val args: TroubleshootingInformationalFragmentArgs by navArgs()

    /**
     * Matches scheme and host ignoring case and requires the same port. Uri reports -1 when no
     * port is written, so a template URL without a port does not match an origin that states :443.
     * A template URL with no host matches nothing.
     */
    private fun isTemplateOrigin(origin: Uri?): Boolean {
        if (origin == null) return false
        val expected = Uri.parse(args.templateData.url)
        return expected.host != null &&
            origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host.equals(expected.host, ignoreCase = true) &&
            origin.port == expected.port
    }

    private fun configureWebView() {
        requireView().findViewById<WebView>(ResourceIds.techSeeWebView).webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return
                // Only a page from the template origin gets the resources it asked for, all of
                // them at once; any other origin is denied.
                if (isTemplateOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress 40 shows the dialog and 100 hides it, so the dialog follows each page
                // load.
                mainActivityViewModel?.updateDialogVisible?.value = newProgress != 100
            }
        }
        // These settings are applied before loadUrl below, so the first page load already runs
        // with JavaScript and DOM storage enabled.
        requireView().findViewById<WebView>(ResourceIds.techSeeWebView).settings.apply {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.builtInZoomControls = true
            this.javaScriptCanOpenWindowsAutomatically = true
        }
        // Missing permissions are asked for in one request, with request code 0 when camera is
        // included and 1 when only audio is asked; each result carries its permission name. The
        // web page still gets its own grant through onPermissionRequest.
        context?.let {
            val missing = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).filter { permission ->
                ContextCompat.checkSelfPermission(it, permission) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    missing.toTypedArray(),
                    if (missing.contains(Manifest.permission.CAMERA)) 0 else 1
                )
            }
        }

        // The device id is appended with no separator; the emptiness check fails only when both
        // the template URL and the id are empty.
        val url = args.templateData.url + ServiceLocator.get(TokenManager::class.java).deviceId
        if (url.isNotEmpty()) {
            requireView().findViewById<WebView>(ResourceIds.techSeeWebView).loadUrl(
                url
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.tech_see_web_view_fragment,
                container,
                false
            ) as TroubleshootingBinding3
        binding.troubleshooting = techSeeFragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.setSingleData("support.category", (activity as TroubleshootingBaseActivity).troubleShootingViewModel.supportCategory)
        analytics.setPageName("app:tech see")
        analytics.trackAction("app:tech see")
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        techSeeFragmentViewModel.troubleshootingViewModel = (activity as TroubleshootingBaseActivity).troubleShootingViewModel
        techSeeFragmentViewModel.updateFromTemplate(args.templateData)
        // Runs after super.onViewCreated because requireView is only valid once onCreateView has
        // returned the view.
        configureWebView()
    }
}
