/*
 * Shows a web page whose address comes from the fragment's "url" argument, with JavaScript and DOM
 * storage turned on. onCreateView inflates a data-bound layout, then onViewCreated attaches
 * pageClient to the WebView and starts loading. pageClient shows the page_loader progress bar when
 * a page starts loading and hides it when the page finishes. onStart reports a page name and an
 * action to configService each time the fragment starts.
 */
package com.dratedex.myziply.ui.webView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.WebContentBinding

class WebViewFragment : BaseFragment() {
    /**
     * Each callback looks up the progress bar through the fragment's current view, and the safe
     * calls skip the update when that view is gone.
     */
    private val pageClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@WebViewFragment.view?.findViewById<ProgressBar>(ResourceIds.page_loader)?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@WebViewFragment.view?.findViewById<ProgressBar>(ResourceIds.page_loader)?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: WebContentBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false)
        // Ties bound LiveData updates to this fragment's view lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:billing web view")
        configService.trackAction("app:billing web view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "url" argument falls back to an empty string rather than throwing.
        val url = arguments?.getString("url") ?: ""
        // The client is set before loadUrl, so the start and finish of the first page also drive
        // the loader.
        requireView().findViewById<WebView>(ResourceIds.webView).webViewClient = pageClient
        requireView().findViewById<WebView>(ResourceIds.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(ResourceIds.webView).settings.domStorageEnabled = true

        requireView().findViewById<WebView>(ResourceIds.webView).loadUrl(url)

    }
}
