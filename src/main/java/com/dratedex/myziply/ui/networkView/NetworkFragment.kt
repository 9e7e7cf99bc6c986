/*
 * Shows the web page named by the "url" argument in a WebView, with menu actions and the hardware
 * back key tied to the WebView's history. onViewCreated checks the url and connectivity first,
 * then loadUrl enables JavaScript, installs a key listener and builds a WebViewClient, and loads
 * the page with an Authorization header. The client sets the shared
 * activityViewModel.updateDialogVisible flag to true when a page starts and back to false when it
 * finishes or fails. It leaves the screen when a page fails or ends blank. The client is detached
 * in onStop and reattached from webClient in onStart, so callbacks only arrive while the fragment
 * is started. Each callback calls invalidateOptionsMenu, so onPrepareOptionsMenu can refresh the
 * enabled state of the back and forward buttons.
 */
package com.dratedex.myziply.ui.networkView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.WebViewBinding2
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.ui.login.TokenManager
import androidx.fragment.app.createViewModelLazy

class NetworkFragment : BaseFragment()
{
	// Shared with the hosting activity
	private val activityViewModel: MainActivityViewModel by createViewModelLazy(MainActivityViewModel::class, { requireActivity().viewModelStore })
	/**
	 * Null until loadUrl runs; kept so onStart can reattach the same client after onStop has
	 * cleared it.
	 */
	private var webClient: WebViewClient? = null
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
	{
		// onPrepareOptionsMenu reads items by position, 0 as back and 1 as forward, so the menu
		// resource must keep that order.
		inflater.inflate(R.menu.browser, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// The cast throws ClassCastException if the host is not an AppCompatActivity.
		setActionBarTitle((activity as AppCompatActivity).supportActionBar)
		return DataBindingUtil.inflate<WebViewBinding2>(inflater, R.layout.network_fragment, container, false).also { binding ->
			binding.lifecycleOwner = viewLifecycleOwner
		}.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		// The two checks are independent and neither returns early, so the result always comes
		// from super.
		if (item.itemId == R.id.action_back)
		{
			view?.findViewById<WebView>(ResourceIds.webView)?.goBack()
		}

		if (item.itemId == R.id.action_forward)
		{
			view?.findViewById<WebView>(ResourceIds.webView)?.goForward()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPrepareOptionsMenu(menu: Menu)
	{
		// Set the back button enabled state
		val action_back = menu.getItem(0)
		// Falls back to false before the view exists or when the WebView is not found, which
		// leaves the button disabled.
		val canGoBack: Boolean = view?.findViewById<WebView>(ResourceIds.webView)?.canGoBack() ?: false
		action_back.isEnabled = canGoBack
		// An alpha of 127 out of 255 dims a disabled icon to about half opacity.
		action_back.icon?.alpha = if (canGoBack) 255 else 127

		// Set the forward button enabled state
		val action_forward = menu.getItem(1)
		val canGoForward: Boolean = view?.findViewById<WebView>(ResourceIds.webView)?.canGoForward() ?: false
		action_forward.isEnabled = canGoForward
		action_forward.icon?.alpha = if (canGoForward) 255 else 127
	}


	override fun onStart()
	{
		super.onStart()
		val configService = getConfigService()
		configService.setPageName("app:network")
		configService.trackAction("app:network")
		// Does nothing if loadUrl never ran, for example after a blank url or no network sent the
		// user back.
		webClient?.let { view?.findViewById<WebView>(ResourceIds.webView)?.webViewClient = it }
	}

	override fun onStop()
	{
		super.onStop()
		// Stops page callbacks from reaching the UI and the shared view model while the fragment
		// is stopped.
		view?.findViewById<WebView>(ResourceIds.webView)?.webViewClient = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// Without this call, the menu callbacks above are never invoked.
		setHasOptionsMenu(true)

		// Without a url, show the unavailable error and leave
		val url = arguments?.getString("url")
		// isNullOrBlank also treats whitespace-only text as missing.
		if (url.isNullOrBlank())
		{
			showSnackbar(getString(R.string.home_network_eco_unavailable))
			getZiplyRouter().navigateUp()
		}
		// Without network connectivity, show the dialog and leave
		else if (!ServiceLocator.get(NetworkConnectivityHelper::class.java).isNetworkAvailable())
		{
			showNoInternetDialog()
			getZiplyRouter().navigateUp()
		}
		// Load the url
		else
		{
			loadUrl(url)
		}
	}

	private fun loadUrl(url: String)
	{
		// JavaScript is enabled before the first load so it also applies to the initial page.
		view?.findViewById<WebView>(ResourceIds.webView)?.apply { settings?.javaScriptEnabled = true }
		view?.findViewById<WebView>(ResourceIds.webView)?.setOnKeyListener(object : View.OnKeyListener
		{
			override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean
			{
				// Returning true consumes the key. Returning false, as on key-up or when there is
				// no history, passes it on to default handling.
				if (event.action == KeyEvent.ACTION_DOWN)
				{
					when (keyCode)
					{
						KeyEvent.KEYCODE_BACK ->
						{
							if (this@NetworkFragment.view?.findViewById<WebView>(ResourceIds.webView)?.canGoBack() == true)
							{
								this@NetworkFragment.view?.findViewById<WebView>(ResourceIds.webView)?.goBack()
								return true
							}
						}
					}
				}
				return false
			}
		})
		webClient = object : WebViewClient()
		{
			override fun onPageFinished(view: WebView, url: String?)
			{
				super.onPageFinished(view, url)
				// The isVisible guards keep late callbacks from touching the UI once the fragment
				// is hidden.
				if (this@NetworkFragment.isVisible)
				{
					// Clears the loading flag that onPageStarted set to true.
					activityViewModel.updateDialogVisible.value = false

					// If the view does not have the correct url, then it is unavailable
					if (url.isNullOrEmpty() || url.contains("about:blank"))
					{
						showSnackbar(getString(R.string.home_network_eco_unavailable))
						this@NetworkFragment.getZiplyRouter().navigateUp()
					}
					// Triggers onPrepareOptionsMenu so back and forward match the new history.
					activity?.invalidateOptionsMenu()
				}
			}

			override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?)
			{
				super.onPageStarted(view, url, favicon)
				if (this@NetworkFragment.isVisible)
				{
					activityViewModel.updateDialogVisible.value = true
					activity?.invalidateOptionsMenu()
				}
			}

			override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError)
			{
				super.onReceivedError(view, request, error)
				if (this@NetworkFragment.isVisible)
				{
					// Clears the loading flag before leaving, so it is not left stuck at true.
					activityViewModel.updateDialogVisible.value = false
					showSnackbar(getString(R.string.home_network_eco_unavailable))
					this@NetworkFragment.getZiplyRouter().navigateUp()
					activity?.invalidateOptionsMenu()
				}
			}
		}
		// The client is attached before loading so it receives onPageStarted for the first
		// request.
		view?.findViewById<WebView>(ResourceIds.webView)?.webViewClient = webClient
		val headers: MutableMap<String, String> = HashMap()
		// The header value is "Bearer " followed by TokenManager's deviceId, and it is passed only
		// with this loadUrl call.
		headers["Authorization"] = "Bearer " + ServiceLocator.get(TokenManager::class.java).deviceId
		view?.findViewById<WebView>(ResourceIds.webView)?.loadUrl(url, headers)
	}

	private fun setActionBarTitle(actionBar: ActionBar?)
	{
		actionBar?.title = ""
	}
}
