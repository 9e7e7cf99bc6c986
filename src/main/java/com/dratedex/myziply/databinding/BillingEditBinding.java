/*
 * Declares the typed view handles and the billing view model slot for a billing edit layout, while
 * a subclass supplies the views and binds the model. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding and keeps eight of the views it receives as
 * public final fields. Fragments can then reach the date picker, balance views, selected payment
 * method, save button and header directly. The model lives in the protected mBillingViewModel,
 * which getBillingViewModel returns as it stands.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel;

public abstract class BillingEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.dratedex.myziply.ui.custom.CustomDatePicker datePicker;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.dratedex.myziply.ui.custom.BalanceCustomComponent balanceComponent;
    @NonNull
    public final android.widget.TextView balanceTitle;
    @NonNull
    public final android.widget.TextView balanceValue;
    @NonNull
    public final com.dratedex.myziply.ui.custom.PaymentMethodSelected paymentMethodSelected;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final com.dratedex.myziply.ui.custom.EditableHeader editableHeader;
    @Bindable
    protected PaymentMethodsFragmentViewModel mBillingViewModel;

    protected BillingEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View autopayHeader
        , com.dratedex.myziply.ui.custom.CustomDatePicker datePicker
        , android.view.View dialogBackground
        , android.view.View divider
        , com.dratedex.myziply.ui.custom.BalanceCustomComponent balanceComponent
        , android.widget.TextView balanceTitle
        , android.widget.TextView balanceValue
        , com.dratedex.myziply.ui.custom.PaymentMethodSelected paymentMethodSelected
        , com.google.android.material.button.MaterialButton saveButton
        , com.dratedex.myziply.ui.custom.EditableHeader editableHeader
        , android.view.View hrAssistPaymentMethodList
        , androidx.recyclerview.widget.RecyclerView recyclerviewPaymentMethodList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.divider = divider;
        this.balanceComponent = balanceComponent;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.paymentMethodSelected = paymentMethodSelected;
        this.saveButton = saveButton;
        this.editableHeader = editableHeader;
    }
    /**
     * Implementations decide how the model is stored and which views refresh; the parameter may be
     * null.
     */
    public abstract void setBillingViewModel(@Nullable com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel billingViewModel);

    public com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel getBillingViewModel() {
        return mBillingViewModel;
    }

}
