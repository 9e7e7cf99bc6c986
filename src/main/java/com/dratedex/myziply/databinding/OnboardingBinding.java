/*
 * Declares the abstract binding for the onboarding account-number layout, keeping the message
 * text, input field, both buttons and the header as fields, with the bindable OnboardingViewModel
 * in mViewModel for subclasses to set.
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

public abstract class OnboardingBinding extends ViewDataBinding {

    // region data
    @NonNull
    public final TextView accountNumberMessage;
    @NonNull
    public final TextInputEditText accountNumberInput;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final OnboardingHeader header;

    /**
     * Only read here through getViewModel. The subclass that implements setViewModel is
     * responsible for writing it.
     */
    @Bindable
    protected OnboardingViewModel mViewModel;
    // endregion

    protected OnboardingBinding(Object bindingComponent,
                                View view,
                                int localFieldCount,
                                TextView accountNumberMessage,
                                MaterialButton primaryButton,
                                MaterialButton secondaryButton,
                                TextInputEditText accountNumberInput,
                                TextInputLayout accountNumberLayout,
                                OnboardingHeader header) {
        // accountNumberLayout is taken to keep the parameter order but is not stored, so it is not
        // reachable from this binding.
        super(bindingComponent, view, localFieldCount);
        this.accountNumberMessage = accountNumberMessage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.accountNumberInput = accountNumberInput;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

}
