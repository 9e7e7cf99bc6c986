/*
 * Holds the views and bindable BillingViewModel of a billing row layout for a concrete subclass to
 * bind.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.billing.BillingViewModel;

public abstract class BillingBinding extends ViewDataBinding {

    @Bindable
    protected BillingViewModel viewModel;


    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView numAccounts;

    @NonNull
    public final TextView title;

    /**
     * The container argument becomes rootLayout and the badge image becomes numAccounts; divider
     * and both guidelines are accepted but not kept.
     */
    protected BillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, ConstraintLayout container, View divider, ImageView badge, TextView title, Guideline textStart, Guideline textEnd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.rootLayout = container;
        this.numAccounts = badge;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable BillingViewModel viewModel);

    /**
     * Returns whatever the subclass stored last, or null before any setViewModel.
     */
    public BillingViewModel getViewModel() {
        return viewModel;
    }

}
