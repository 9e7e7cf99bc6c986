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

/**
 * Base binding for the sign-in credentials form, typed to OnboardingViewModel.
 */
public abstract class SignInCredentialsBinding extends ViewDataBinding {

    /**
     * Two views are stored under other names: continueWithEmailBtn becomes continueButton, and
     * headerText becomes headerView. The text layouts, spacers, scrollView and footerLayout are
     * not kept.
     */
    protected SignInCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout  nameTextLayout, ScrollView  scrollView, MaterialButton  continueWithEmailBtn, TextInputEditText  nameEditText, OnboardingHeader  headerText, TextInputEditText  emailEditText, TextInputEditText  phoneEditText, TextInputLayout  phoneInputLayout, TextInputLayout  emailTextLayout, TextView  buttonSpacer, TextView  emailBottomSpacer, ConstraintLayout  footerLayout, TextView  footerTextSpacer, TextView  footerText, Switch  marketingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueWithEmailBtn;
        this.nameEditText = nameEditText;
        this.headerView = headerText;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.footerText = footerText;
        this.marketingSwitch = marketingSwitch;
    }
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final OnboardingHeader headerView;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputEditText phoneEditText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Switch marketingSwitch;
    @Bindable
    protected OnboardingViewModel viewModel;
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
