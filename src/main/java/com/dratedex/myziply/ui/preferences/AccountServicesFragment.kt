/*
 * Inflates the account services layout and binds it to a ViewModelCleanup instance that comes from
 * BaseFragment's obtainViewModel. The view lifecycle is the binding's owner, and the screen has no
 * other logic of its own.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.PreferenceListBinding

class AccountServicesFragment : BaseFragment() {
    /**
     * Lazy, so obtainViewModel is first called from onCreateView, when the fragment is attached,
     * rather than during construction.
     */
    private val fragmentViewModel by lazy {
        obtainViewModel(ViewModelCleanup::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bind: PreferenceListBinding = DataBindingUtil.inflate<PreferenceListBinding>(
            inflater, R.layout.account_services_fragment, container, false
        ).apply {
            // The qualified this is needed because, inside apply, a plain viewModel would refer to
            // the binding's own property.
            this.viewModel = this@AccountServicesFragment.fragmentViewModel

            // The view lifecycle is the binding's owner, so bound LiveData updates only while it
            // is active.
            lifecycleOwner = viewLifecycleOwner
        }

        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
