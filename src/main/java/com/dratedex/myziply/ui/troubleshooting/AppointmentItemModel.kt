package com.dratedex.myziply.ui.troubleshooting

import a.e.a.n.a_2
import androidx.databinding.ViewDataBinding
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.TroubleshootingBinding

class AppointmentItemModel(val item: AppointmentItem) : a_2<ViewDataBinding>() {
    /**
     * Binds this appointment item into the row's binding, which is cast to TroubleshootingBinding.
     */
    override fun a(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as TroubleshootingBinding).viewModel = item
    }

    override fun c(): Int {
        return R.layout.appointment_item_layout
    }

}
