package com.dratedex.myziply.ui.troubleshooting

import com.xwray.groupie.databinding.BindableItem
import androidx.databinding.ViewDataBinding
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.TroubleshootingBinding2

class AppointmentItemModel(val appointmentItem: AppointmentItem) : BindableItem<ViewDataBinding>() {
    /**
     * Binds this appointment item into the row's binding, which is cast to TroubleshootingBinding2.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as TroubleshootingBinding2).viewModel = appointmentItem
    }

    override fun getLayout(): Int {
        return R.layout.appointment_item_layout
    }

}
