/*
 * Declares public handles for a login-style layout's root, password field, onboarding header and
 * submit button, plus a slot holding a ForgotPasswordFragmentViewModel that setLoginViewModel
 * implementations fill and getLoginViewModel returns. The constructor keeps four of the eight
 * views it receives and passes the rest of its setup to ViewDataBinding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;

public abstract class OnboardingLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cancelLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final OnboardingHeader onboardingHeader;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Null until an implementation of setLoginViewModel stores a model.
     */
    @Bindable
    protected ForgotPasswordFragmentViewModel mLoginViewModel;

    protected OnboardingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorMessage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , OnboardingHeader onboardingHeader
        , android.widget.TextView signUpLink
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cancelLayout holds the view passed as rootLayout, the second view argument.
        this.cancelLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.onboardingHeader = onboardingHeader;
        this.submitButton = submitButton;
    }
    /**
     * Implementations decide how the model is stored and bound; null is accepted.
     */
    public abstract void setLoginViewModel(@Nullable ForgotPasswordFragmentViewModel LoginViewModel);

    public ForgotPasswordFragmentViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

}
