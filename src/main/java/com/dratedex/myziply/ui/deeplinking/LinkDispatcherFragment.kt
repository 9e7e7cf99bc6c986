/*
 * Routes a deep link once the activity exists: it resolves the uri argument to a destination id
 * and finishes the activity if nothing matches. On a match it observes the login navigation view
 * model. A HOME result navigates straight to the destination, flagged as coming from a deep link.
 * A LOGIN result goes to the login screen with the destination carried as homeIconId. The instance
 * is retained, and any resume after the first finishes the activity, so coming back here closes
 * it.
 */
package com.dratedex.myziply.ui.deeplinking

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.ui.login.LoginNavigationViewModel

class LinkDispatcherFragment : BaseFragment() {

    private var hasResumed = false

    /**
     * Created on first use and scoped to this fragment.
     */
    private val loginNavigationViewModelLazy = lazy {
        ViewModelProviders.of(this).get(LoginNavigationViewModel::class.java)
    }

    private val argsLazy = NavArgsLazy(LinkDispatcherFragmentArgs::class) {
        // Reading the args before arguments are set throws here instead of failing inside the args
        // parser.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val deepLinkResolver = DeepLinkDestinationResolver()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        deepLinkResolver.resolveDestination(argsLazy.value.uri)?.let {
            navigateToDestination(it)
        } ?: run {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
    }

    override fun onResume() {
        super.onResume()

        if (hasResumed) {
            activity?.finish()
        }

        hasResumed = true
    }

    private fun navigateToDestination(@IdRes destination: Int) {
        // The observer stays registered for this fragment's lifecycle, so each new non-null target
        // triggers another navigation.
        loginNavigationViewModelLazy.value.destination.observe(this,
                Observer { navigationTarget ->
                    navigationTarget?.let {
                        when (it) {
                            LoginNavigationViewModel.NavigationTarget.HOME -> {
                                val bundle = bundleOf("is_from_deeplinking" to true)
                                ziplyRouter.navigate(destination, bundle)
                            }
                            LoginNavigationViewModel.NavigationTarget.LOGIN -> {
                                ziplyRouter.navigate(
                                        LinkDispatcherFragmentDirections.toDirections(homeIconId = destination)
                                )
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                    }

                })
    }
}
