/*
 * Wraps one BillingViewModel as a Groupie row that inflates credit_card_layout and, on bind, hands
 * the view model to that layout's generated BillingBinding.
 */
package com.dratedex.myziply.ui.billing

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.BillingBinding

class CreditCardItem(val item: BillingViewModel) : BindableItem<ViewDataBinding>() {

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        // The cast only holds while getLayout returns credit_card_layout, whose generated class is
        // BillingBinding; any other layout throws ClassCastException here.
        val binding: BillingBinding = viewBinding as BillingBinding
        binding.viewModel = item
    }

    override fun getLayout(): Int {
        return R.layout.credit_card_layout
    }
}
