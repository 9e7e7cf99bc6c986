/*
 * Abstract binding for an onboarding screen. It exposes the email field, the next and back buttons
 * and an OnboardingHeader as public fields, and holds a bindable OnboardingViewModel. Subclasses
 * implement setViewModel, while getViewModel returns whatever was last stored in the protected
 * field.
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

@SuppressWarnings("unchecked")
public abstract class OnboardingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final OnboardingHeader header;

    /**
     * Stored by a subclass's setViewModel and returned by getViewModel; null is allowed by the
     * setter's annotation.
     */
    @Bindable
    protected OnboardingViewModel viewModel;

    /**
     * Parameter order must match the subclass call; the public fields are filled from the
     * emailEditText, nextButton, backButton and header arguments.
     */
    protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailLabelText, TextInputEditText emailEditText, TextInputLayout emailEditTextLayout, MaterialButton nextButton, MaterialButton backButton, OnboardingHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

}
