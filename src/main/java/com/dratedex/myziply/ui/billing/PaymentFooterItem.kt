/*
 * Groupie row that inflates payment_footer and binds a PaymentFooterViewModel to it through the
 * generated PaymentMethodItemBinding, so the layout can call its onClick.
 */
package com.dratedex.myziply.ui.billing

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PaymentMethodItemBinding

class PaymentFooterItem(private val viewModel: PaymentFooterViewModel) : BindableItem<PaymentMethodItemBinding>() {
    override fun bind(viewBinding: PaymentMethodItemBinding, position: Int) {
        viewBinding.item = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.payment_footer
    }
}
