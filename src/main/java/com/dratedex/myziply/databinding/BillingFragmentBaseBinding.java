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
 * Base binding for the billing screen, typed to MakeAPaymentViewModel.
 */
public abstract class BillingFragmentBaseBinding extends ViewDataBinding {

    /**
     * Of the thirteen views passed in, only the four buttons, contentLayout and balanceView are
     * stored. The top and bottom views, guidelines, spacer, empty view and scroll view are
     * dropped.
     */
    protected BillingFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BillingCustomButton  primaryButton, View  top, View  bottom, Guideline  startGuideline, TextView  billingEmptyView, View  bottomSpacer, ConstraintLayout  contentLayout, MaterialButton  secondaryButton, BillingCustomButton  tertiaryButton, ScrollView  scrollView, BalanceCustomComponent  balanceView, Guideline  endGuideline, BillingCustomButton  quaternaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.balanceView = balanceView;
        this.quaternaryButton = quaternaryButton;
    }
    @NonNull
    public final BillingCustomButton primaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final BillingCustomButton tertiaryButton;
    @NonNull
    public final BalanceCustomComponent balanceView;
    @NonNull
    public final BillingCustomButton quaternaryButton;
    @Bindable
    protected com.dratedex.myziply.ui.billing.MakeAPaymentViewModel viewModel;
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.billing.MakeAPaymentViewModel viewModel);
}
