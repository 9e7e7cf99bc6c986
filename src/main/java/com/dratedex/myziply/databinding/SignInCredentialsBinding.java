/*
 * Defines public view handles for the sign-in credentials layout and a bindable
 * OnboardingViewModel slot, with the binding logic left to a subclass. Callers reach views through
 * the fields, set the model with setViewModel and read it back with getViewModel, which returns
 * null until a model is set.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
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
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public abstract class SignInCredentialsBinding extends ViewDataBinding {

    /**
     * Each field takes an argument with a different name: continueWithEmailBtn fills submitButton,
     * nameEditText fills confirmPasswordInput, headerText fills header, emailEditText fills
     * passwordInput, phoneEditText fills usernameInput, footerText fills createAccountLink and
     * marketingSwitch fills canSkipSwitch.
     */
    protected SignInCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout  nameTextLayout, ScrollView  scrollView, MaterialButton  continueWithEmailBtn, TextInputEditText  nameEditText, OnboardingHeader  headerText, TextInputEditText  emailEditText, TextInputEditText  phoneEditText, TextInputLayout  phoneInputLayout, TextInputLayout  emailTextLayout, TextView  buttonSpacer, TextView  emailBottomSpacer, ConstraintLayout  footerLayout, TextView  footerTextSpacer, TextView  footerText, Switch  marketingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = continueWithEmailBtn;
        this.confirmPasswordInput = nameEditText;
        this.header = headerText;
        this.passwordInput = emailEditText;
        this.usernameInput = phoneEditText;
        this.createAccountLink = footerText;
        this.canSkipSwitch = marketingSwitch;
    }
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final OnboardingHeader header;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText usernameInput;
    @NonNull
    public final TextView createAccountLink;
    @NonNull
    public final Switch canSkipSwitch;
    /**
     * Protected so that the subclass's setter can assign it directly.
     */
    @Bindable
    protected OnboardingViewModel viewModel;
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }
}
