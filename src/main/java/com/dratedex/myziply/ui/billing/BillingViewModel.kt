package com.dratedex.myziply.ui.billing

import com.dratedex.myziply.base.ListItem

class BillingViewModel {

    internal object CreditCardItemFactory {
        /**
         * Throws ClassCastException if the item is not a BillingViewModel.
         */
        fun create(item: ListItem): CreditCardItem {
            return CreditCardItem(item as BillingViewModel)
        }
    }
}
