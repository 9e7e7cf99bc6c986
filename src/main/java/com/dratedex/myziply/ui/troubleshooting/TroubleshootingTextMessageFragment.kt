/*
 * Shows the informational troubleshooting layout for the chat step. When a CHAT button fires the
 * view model's live event, it opens an SMS to the template's short code with the template text
 * prefilled; with no short code, it posts TROUBLESHOOTING to the shared troubleshooting view model
 * instead. onViewCreated wires the view model to the host activity's troubleshooting view model,
 * loads the template data and runs logSupportSuccess. That wiring must exist before onStart reads
 * supportCategory and before the observer posts state events.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.content.Intent
import android.net.Uri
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

class TroubleshootingTextMessageFragment : BaseFragment() {
    private val informationalFragmentViewModel: TroubleshootingInformationalViewModel by lazy {
        obtainViewModel(TroubleshootingInformationalViewModel::class.java)
    }

    private val args: TroubleshootingInformationalFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshootingItemBinding2 = DataBindingUtil.inflate(
            inflater, R.layout.troubleshooting_informational, container, false
        )

        val viewModel = informationalFragmentViewModel

        // The observer is registered against viewLifecycleOwner, so it is dropped with the view.
        // The live event fires only from the view model's CHAT button handlers.
        viewModel.logSupportFail().observe(viewLifecycleOwner) {
            // Fire text from template data
            val shortCode = args.templateData.shortCode
            if (!shortCode.isNullOrEmpty()) {
                analytics.setSingleData("events.supportFail", "true")
                analytics.trackState("supportFail")
                // Uri.fromParts with the sms scheme addresses the message to the short code, and
                // the sms_body extra prefills the message text.
                val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", args.templateData.shortCode, null))
                intent.putExtra("sms_body", args.templateData.smsText)
                startActivity(intent)
            } else {
                informationalFragmentViewModel.troubleshootingViewModel.stateEvents.postValue(
                    TroubleshootingType.TROUBLESHOOTING
                )
            }
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.apply {
            setSingleData("support.category", informationalFragmentViewModel.troubleshootingViewModel.supportCategory)
            setPageName("app:troubleshooting chat")
            trackAction("app:troubleshooting chat")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be a TroubleshootingBaseActivity; any other host
        // throws ClassCastException here.
        informationalFragmentViewModel.troubleshootingViewModel = (activity as TroubleshootingBaseActivity).troubleShootingViewModel
        informationalFragmentViewModel.updateFromTemplate(args.templateData)
        informationalFragmentViewModel.logSupportSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
