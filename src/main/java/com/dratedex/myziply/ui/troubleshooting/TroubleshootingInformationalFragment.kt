/*
 * Shows an informational troubleshooting screen that is driven by data binding. The layout reads
 * from its view model, which is linked to the activity's shared troubleshooting view model and
 * then filled from the templateData navigation argument. No LiveData is observed here, so later
 * changes reach the screen only through the binding.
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
import com.dratedex.myziply.databinding.TroubleshootingItemBinding2

class TroubleshootingInformationalFragment : BaseFragment() {

    private val args: TroubleshootingInformationalFragmentArgs by navArgs()
    private val informationalFragmentViewModel: TroubleshootingInformationalViewModel by lazy {
        obtainViewModel(
            TroubleshootingInformationalViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshootingItemBinding2 =
            DataBindingUtil.inflate(
                inflater,
                R.layout.troubleshooting_informational, container, false
            )
        binding.viewModel = informationalFragmentViewModel
        // Lets bound LiveData fields update the layout while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.apply {
            // Reads the shared view model assigned in onViewCreated, which runs before onStart.
            setSingleData("support.category", informationalFragmentViewModel.troubleshootingViewModel.supportCategory)
            setPageName("app:troubleshooting informational")
            trackAction("app:troubleshooting informational")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned first so that updateFromTemplate works against the activity's instance. The
        // host must be a TroubleshootingBaseActivity, or the cast throws.
        informationalFragmentViewModel.troubleshootingViewModel =
            (activity as TroubleshootingBaseActivity).troubleShootingViewModel
        informationalFragmentViewModel.updateFromTemplate(args.templateData)
    }


}
