/*
 * Abstract binding base for an account-number recovery form. It keeps the login button, account
 * number input, header and content layout as public fields and holds the bindable
 * ForgotIdAccountNumberFragmentViewModel. Subclasses supply the view array and implement
 * setLoginViewModel, which must store into mLoginViewModel for getLoginViewModel to return it.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText accountNumberInput;
    @NonNull
    public final com.dratedex.myziply.ui.onboarding.OnboardingHeader header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    // Bindable data
    @Bindable
    protected com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel mLoginViewModel;

    /**
     * Eight views arrive but only four are kept. The create-one text, input layout, need-ID text
     * and title are accepted and dropped.
     */
    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton loginButton
        , android.widget.TextView createOneText
        , com.google.android.material.textfield.TextInputEditText accountNumberInput
        , com.google.android.material.textfield.TextInputLayout forgotIdAccountNumberLayout
        , com.dratedex.myziply.ui.onboarding.OnboardingHeader header
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView needZiplyIdText
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.accountNumberInput = accountNumberInput;
        this.header = header;
        this.contentLayout = contentLayout;
    }
    public abstract void setLoginViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel);

    @Nullable
    public com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel getLoginViewModel() {
        return mLoginViewModel;
    }
}
