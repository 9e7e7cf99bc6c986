/*
 * Shows the all-green troubleshooting screen. Its view model is linked to the troubleshooting view
 * model held by the hosting activity, then seeded with the service selection passed as a
 * navigation argument. The view model then signals through liveEvent, and each signal navigates
 * from the activity.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.dratedex.myziply.TroubleshootingBaseActivity
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.TroubleshootingItemBinding
import com.dratedex.myziply.security.navigateSafelyFromActivity

class TroubleshootingAllGreenFragment : BaseFragment() {

    private val args: TroubleshootingAllGreenFragmentArgs by navArgs()
    private val troubleshootingAllGreenViewModel: TroubleshootingAllGreenFragmentViewModel by lazy {
        obtainViewModel(TroubleshootingAllGreenFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshootingItemBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.troubleshooting_all_green_fragment, container, false
            )
        binding.item = troubleshootingAllGreenViewModel
        // Ties binding updates to the view's lifecycle, so LiveData-backed fields stop updating
        // once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.apply {
            setPageName("app:troubleshooting service selection")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before updateFromSelection so that the call sees the activity's shared
        // instance. The cast throws if the host is not a TroubleshootingBaseActivity.
        troubleshootingAllGreenViewModel.troubleShootingViewModel = (activity as TroubleshootingBaseActivity).troubleShootingViewModel
        troubleshootingAllGreenViewModel.updateFromSelection(args.serviceSelectorData)
        // Emitted values are ignored, and each one only triggers navigation. Nothing happens if
        // the fragment is already detached from its activity.
        troubleshootingAllGreenViewModel.liveEvent.observe(viewLifecycleOwner) {
            activity?.let {
                it.navigateSafelyFromActivity(R.id.troubleshootingAllGreen)
            }
        }
    }


}
