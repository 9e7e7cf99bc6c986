/*
 * Declares the abstract binding base for a login passcode layout. The constructor keeps four of
 * the views it is given in public final fields and forwards the binding component, root and local
 * field count to ViewDataBinding. A concrete subclass implements setViewModel to store a
 * ForgotIdPasscodeFragmentViewModel in the @Bindable field, and getViewModel returns that field.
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
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;

public abstract class LoginBinding5 extends ViewDataBinding {
    @NonNull
    public final OnboardingHeader loginHeader;
    @NonNull
    public final ConstraintLayout loginContainer;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final MaterialButton loginButton;
    @Bindable
    protected com.dratedex.myziply.ui.login.ForgotIdPasscodeFragmentViewModel viewModel;

    protected LoginBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView forgetPasscodeLink, OnboardingHeader onboardingHeader, ConstraintLayout mainContainer,
                            TextView mainTitle, TextInputEditText passwordInput, TextInputLayout passwordLayout, 
                            MaterialButton loginButton, TextView welcomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public names differ from the parameters: onboardingHeader is exposed as loginHeader
        // and mainContainer as loginContainer.
        this.loginHeader = onboardingHeader;
        this.loginContainer = mainContainer;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
    }
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotIdPasscodeFragmentViewModel viewModel);

    @Nullable
    public com.dratedex.myziply.ui.login.ForgotIdPasscodeFragmentViewModel getViewModel() {
        return viewModel;
    }

}
