/*
 * Declares the abstract binding base for the payment history list screen, which holds a
 * PaymentHistoryFragmentViewModel that a concrete subclass stores through setViewModel and that
 * getViewModel reads back.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BillingListBinding extends ViewDataBinding {
    /**
     * This stays null until a subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged.
     */
    protected com.dratedex.myziply.ui.billing.billingLists.PaymentHistoryFragmentViewModel mViewModel;

    protected BillingListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , View paymentsEmptyText, RecyclerView paymentsList) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.billing.billingLists.PaymentHistoryFragmentViewModel Item);

    public com.dratedex.myziply.ui.billing.billingLists.PaymentHistoryFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
