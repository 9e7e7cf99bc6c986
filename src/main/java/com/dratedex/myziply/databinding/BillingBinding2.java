/*
 * Defines the abstract data-binding base for a billing layout with auto-pay, balance,
 * payment-method and statement views, tied to an AutoPayBillingFragmentViewModel. A concrete
 * subclass finds the views and passes them through the constructor. It also implements
 * setViewModel, and the value kept in mViewModel is what getViewModel returns. Every view field is
 * final and set once during construction, so a binding never swaps its views afterwards.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel;
import com.dratedex.myziply.ui.custom.BalanceCustomComponent;
import com.dratedex.myziply.ui.custom.EditableHeader;
import com.dratedex.myziply.ui.custom.ListPicker;
import com.dratedex.myziply.ui.custom.PaymentMethodSelected;

public abstract class BillingBinding2 extends ViewDataBinding {
    @NonNull
    public final ListPicker listPicker;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final BalanceCustomComponent balanceComponent;
    @NonNull
    public final Switch autoPaySwitch;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PaymentMethodSelected paymentMethodSelector;
    @NonNull
    public final EditableHeader header;
    @NonNull
    public final Group groupLayout;
    @NonNull
    public final ConstraintLayout paymentSelectedInfo;

    @Bindable
    protected AutoPayBillingFragmentViewModel mViewModel;

    /**
     * The root view and local field count go straight to ViewDataBinding, where the count sizes
     * the table of observed values that a subclass registers by slot. Only the thirteen arguments
     * copied below become fields. bottomMargin, statmentTopLine, autoPayLabel, balanceLabel,
     * paymentLabel and statmentRecyclerView are not stored by this class.
     */
    protected BillingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ListPicker listPicker
        , MaterialButton payButton
        , View bottomMargin
        , View divider
        , View statmentTopLine
        , MaterialButton continueButton
        , BalanceCustomComponent balanceComponent
        , Switch autoPaySwitch
        , TextView autoPayLabel
        , View separatorView
        , TextView balanceLabel
        , TextView paymentLabel
        , TextView subtitleText
        , TextView titleText
        , PaymentMethodSelected paymentMethodSelector
        , EditableHeader header
        , RecyclerView statmentRecyclerView
        , Group groupLayout
        , ConstraintLayout paymentSelectedInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listPicker = listPicker;
        this.payButton = payButton;
        this.divider = divider;
        this.continueButton = continueButton;
        this.balanceComponent = balanceComponent;
        this.autoPaySwitch = autoPaySwitch;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.paymentMethodSelector = paymentMethodSelector;
        this.header = header;
        this.groupLayout = groupLayout;
        this.paymentSelectedInfo = paymentSelectedInfo;
    }
    /**
     * Implemented by the concrete binding; the annotation permits passing null.
     */
    public abstract void setViewModel(@Nullable AutoPayBillingFragmentViewModel viewModel);

    /**
     * Returns whatever mViewModel currently holds, which is null before any assignment.
     */
    public AutoPayBillingFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
