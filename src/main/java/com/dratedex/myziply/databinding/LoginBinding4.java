/*
 * Declares the views and the ForgotIdFragmentViewModel slot for a generated login-flow binding. A
 * concrete subclass passes in the inflated views and implements setViewModel, and getViewModel
 * returns the stored mViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;

public abstract class LoginBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final OnboardingHeader header;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;

    @Bindable
    protected ForgotIdFragmentViewModel mViewModel;

    /**
     * Nine views arrive, but only the two buttons, inputField, header and rootLayout are kept as
     * fields. The subtitle and info texts and passcodeLayout are passed in but not stored.
     */
    protected LoginBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , TextView onboardingSubTitle
        , TextInputEditText inputField
        , TextInputLayout passcodeLayout
        , OnboardingHeader header
        , ConstraintLayout rootLayout
        , TextView onboardingInfo
        , TextView onboardingSubeTitle
        , MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.header = header;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
    }
    public abstract void setViewModel(@Nullable ForgotIdFragmentViewModel viewModel);

    /**
     * Nullable because mViewModel is null until a subclass assigns it, so callers must check
     * before use.
     */
    @Nullable
    public ForgotIdFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
