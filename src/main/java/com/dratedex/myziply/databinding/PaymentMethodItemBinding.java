/*
 * Abstract binding for a payment-method row whose only bound variable is a PaymentFooterViewModel
 * item. A subclass stores it through setItem, and getItem reads it back, returning null until
 * then.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.billing.PaymentFooterViewModel;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    @Bindable
    protected PaymentFooterViewModel mItem;

    /**
     * The divider, checkIcon and title arguments are not stored; only the root and field count
     * reach ViewDataBinding.
     */
    protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView checkIcon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable PaymentFooterViewModel item);

    public PaymentFooterViewModel getItem() {
        return mItem;
    }
}
