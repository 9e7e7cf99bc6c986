/*
 * Declares the abstract binding base for an onboarding form layout with two buttons, a header and
 * a text input. The constructor stores these in public final fields from its view arguments before
 * delegating to ViewDataBinding. A concrete subclass stores an OnboardingViewModel through
 * setViewModel, and getViewModel returns it.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingFormBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final OnboardingHeader onboardingHeader;
    @NonNull
    public final TextInputEditText inputField;
    /**
     * This stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected OnboardingViewModel viewModel;

    protected OnboardingFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
                        , MaterialButton cancelButton, MaterialButton confirmButton, OnboardingHeader onboardingHeader
                        , TextInputEditText inputField, TextInputLayout inputLayout, TextView onboardingFormMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public names differ from the parameters: cancelButton is exposed as firstButton and
        // confirmButton as secondButton, so callers must use the field names.
        this.firstButton = cancelButton;
        this.secondButton = confirmButton;
        this.onboardingHeader = onboardingHeader;
        this.inputField = inputField;
    }
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

}
