/*
 * Abstract binding base for an onboarding step with back and next buttons, a header and a text
 * input, holding a bindable OnboardingViewModel in the field viewModel. Subclasses implement
 * setOnboardingViewModel, and getOnboardingViewModel reads the same field, so it returns null
 * until a setter stores a value there.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding5 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton backButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final com.dratedex.myziply.ui.onboarding.OnboardingHeader header;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;

    // Bindable data
    @Bindable
    protected com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel;

    /**
     * Six views arrive; the plain text view and the input layout are accepted but not kept.
     */
    protected OnboardingBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton backButton
        , com.google.android.material.button.MaterialButton nextButton
        , com.dratedex.myziply.ui.onboarding.OnboardingHeader header
        , com.google.android.material.textfield.TextInputEditText inputField
        , android.widget.TextView text
        , com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.header = header;
        this.inputField = inputField;
    }
    public abstract void setOnboardingViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel onboardingViewModel);

    public com.dratedex.myziply.ui.onboarding.OnboardingViewModel getOnboardingViewModel() {
        return viewModel;
    }
}
