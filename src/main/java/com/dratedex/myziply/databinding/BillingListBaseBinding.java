/*
 * Abstract base for a billing list binding that keeps a BillingHistoryFragmentViewModel in a
 * protected field; subclasses assign it through setBillingListViewModel and
 * getBillingListViewModel returns it unchanged.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BillingListBaseBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setter runs, so callers of the getter must handle null.
     */
    protected com.dratedex.myziply.ui.billing.billingLists.BillingHistoryFragmentViewModel mBillingListViewModel;

    protected BillingListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewDividerTop
        , androidx.recyclerview.widget.RecyclerView billingHistoryRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBillingListViewModel(@Nullable com.dratedex.myziply.ui.billing.billingLists.BillingHistoryFragmentViewModel billingListViewModel);

    public com.dratedex.myziply.ui.billing.billingLists.BillingHistoryFragmentViewModel getBillingListViewModel() {
        return mBillingListViewModel;
    }

}
