/*
 * Checks whether a network is present and shows a dialog when it is not. `isNetworkAvailable` uses
 * the application's `ConnectivityManager` and takes one of two paths depending on the API level.
 */
package com.dratedex.myziply.security

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.dratedex.myziply.R
import com.dratedex.myziply.dialog.AlertDialogFragment

class NetworkConnectivityHelper(private val application: Application) {
	
	fun showNoInternetDialog(context: Context, supportFragmentManager: FragmentManager) {
		// `ResetLoginFlagAction` and an empty lambda are passed as the dialog's two function
		// arguments. The "no_internet_dialog" tag lets the fragment manager find the dialog again.
		AlertDialogFragment(
			AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
			null,
			context.getString(R.string.not_connected),
			context.getString(R.string.dismiss),
			null,
			false,
			ResetLoginFlagAction,
			{}
		).show(supportFragmentManager, "no_internet_dialog")
	}
	
	fun isNetworkAvailable(): Boolean {
		val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val network = connectivityManager?.activeNetwork
			val capabilities = connectivityManager?.getNetworkCapabilities(network)
			if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
				|| capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
			) return true
		} else {
			@Suppress("DEPRECATION") val activeNetworkInfo = connectivityManager?.activeNetworkInfo
			if (activeNetworkInfo != null && activeNetworkInfo.isConnected) return true
		}
		// A null manager, a null network or null capabilities all end up here.
		return false
	}
}
