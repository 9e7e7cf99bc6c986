/*
 * Shows the interstitial troubleshooting screen, binding a RotatingStatusViewModel into its layout
 * and recording analytics when it starts. It takes no navigation arguments and observes nothing
 * itself, so what the layout shows comes from the view model through data binding.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratedex.myziply.TroubleshootingBaseActivity
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.TroubleshootingBinding4

class TroubleshootingInterstitialFragment : BaseFragment() {

    /**
     * Created on first access, which happens in onCreateView when it is handed to the binding.
     */
    private val troubleshootingInterstitialViewModel: RotatingStatusViewModel by lazy {
        obtainViewModel(RotatingStatusViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshootingBinding4 =
            DataBindingUtil.inflate(
                inflater,
                R.layout.troubleshooting_interstitial_fragment,
                container,
                false
            )

        binding.troubleshootingViewModel = troubleshootingInterstitialViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.apply {
            // Unlike the other screens, this one reads the support category straight from the
            // activity's view model, since its own view model is not given a reference to it here.
            setSingleData("support.category", (activity as TroubleshootingBaseActivity).troubleShootingViewModel.supportCategory)
            setPageName("app:troubleshooting interstitial")
            trackAction("app:troubleshooting interstitial")
        }
    }
}
