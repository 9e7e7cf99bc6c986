package com.dratedex.myziply.ui.troubleshooting

import com.xwray.groupie.databinding.BindableItem
import androidx.databinding.ViewDataBinding
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.TroubleshootingBinding

class AppointmentItemModel(val item: AppointmentItem) : BindableItem<ViewDataBinding>() {
    /**
     * Binds this appointment item into the row's binding, which is cast to TroubleshootingBinding.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as TroubleshootingBinding).viewModel = item
    }

    override fun getLayout(): Int {
        return R.layout.appointment_item_layout
    }

}
