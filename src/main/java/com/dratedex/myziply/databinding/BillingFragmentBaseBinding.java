/*
 * Exposes the make-a-payment layout's buttons, balance component and content layout as public
 * handles, plus a bindable view-model slot that a concrete subclass fills through setViewModel.
 * The subclass finds the views and passes them to this constructor. getViewModel returns whatever
 * mViewModel holds at that moment, which is null before the first set.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.custom.BalanceCustomComponent;
import com.dratedex.myziply.ui.custom.BillingCustomButton;

/**
 * Base binding for the billing screen, typed to MakeAPaymentFragmentViewModel.
 */
public abstract class BillingFragmentBaseBinding extends ViewDataBinding {

    /**
     * Parameter names differ from field names: primaryButton becomes totalBalanceButton,
     * secondaryButton becomes submitButton, tertiaryButton becomes pastDueButton, quaternaryButton
     * becomes currentBillButton, contentLayout becomes makeAPaymentLayout and balanceView becomes
     * totalBalanceComponent.
     */
    protected BillingFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BillingCustomButton  primaryButton, View  top, View  bottom, Guideline  startGuideline, TextView  billingEmptyView, View  bottomSpacer, ConstraintLayout  contentLayout, MaterialButton  secondaryButton, BillingCustomButton  tertiaryButton, ScrollView  scrollView, BalanceCustomComponent  balanceView, Guideline  endGuideline, BillingCustomButton  quaternaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalBalanceButton = primaryButton;
        this.makeAPaymentLayout = contentLayout;
        this.submitButton = secondaryButton;
        this.pastDueButton = tertiaryButton;
        this.totalBalanceComponent = balanceView;
        this.currentBillButton = quaternaryButton;
    }
    @NonNull
    public final BillingCustomButton totalBalanceButton;
    @NonNull
    public final ConstraintLayout makeAPaymentLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final BillingCustomButton pastDueButton;
    @NonNull
    public final BalanceCustomComponent totalBalanceComponent;
    @NonNull
    public final BillingCustomButton currentBillButton;
    /**
     * Protected so that the subclass's setter and binding code can assign it and read it directly.
     */
    @Bindable
    protected com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel);

    public com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
