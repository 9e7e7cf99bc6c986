/*
 * Lists troubleshooting steps in a vertical RecyclerView. The steps view model is first linked to
 * the activity's shared troubleshooting view model and then given the templateData navigation
 * argument. Its steps LiveData drives showSteps, which builds the adapter, and a URL tapped in a
 * step opens the web view through the router.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.TroubleshootingBaseActivity
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.TroubleshootingListBinding
import com.dratedex.myziply.datasource.network.dto.Step
import com.dratedex.myziply.ui.troubleshooting.binarysteps.StepsAdapter

class TroubleshootingBinarySteps : BaseFragment() {

    private val binaryStepsViewModel: TroubleshootingStepsViewModel by lazy {
        obtainViewModel(TroubleshootingStepsViewModel::class.java)
    }

    private val args: TroubleshootingBinaryStepsArgs by navArgs()
    /**
     * Set in onCreateView and read only by showSteps, whose observer is registered later in
     * onViewCreated.
     */
    private lateinit var binaryRecyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshootingListBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.troubleshooting_binary_steps,
                container, false
            )
        binding.viewModel = binaryStepsViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        binaryRecyclerView = binding.binaryStepsRecyclerView
        binaryRecyclerView.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.apply {
            // onStart follows onViewCreated, so troubleshootingViewModel has been assigned by the
            // time it is read here.
            setSingleData("support.category", binaryStepsViewModel.troubleshootingViewModel.supportCategory)
            setPageName("app:troubleshooting steps")
            trackAction("app:troubleshooting steps")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binaryStepsViewModel.troubleshootingViewModel =
            (activity as TroubleshootingBaseActivity).troubleShootingViewModel
        binaryStepsViewModel.updateFromTemplate(args.templateData)
        binaryStepsViewModel.steps.observe(viewLifecycleOwner, Observer(::showSteps))
    }

    private fun showSteps(steps: List<Step>?) {
        // A null list leaves the current adapter in place, and each non-null list replaces the
        // adapter rather than updating it.
        if (steps != null) {
            binaryRecyclerView.adapter = StepsAdapter(steps, { url -> launchUrl(url) })
        }
    }

    private fun launchUrl(url: String) {
        val bundle = Bundle()
        // The router receives the link under the key url.
        bundle.putString("url", url)
        ziplyRouter.navigateToWebView(bundle)
    }
}
