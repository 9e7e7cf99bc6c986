/*
 * Abstract binding base for an onboarding form screen. The constructor receives the views that a
 * generated subclass extracts from the layout and keeps five of them as public final fields. The
 * subclass implements setViewModel and writes the protected onboardingViewModel field, which
 * getViewModel returns.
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

public abstract class OnboardingFormBinding2 extends ViewDataBinding {


    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final TextInputEditText accountNumberInput;

    @NonNull
    public final OnboardingHeader header;

    @NonNull
    public final TextInputEditText lastNameInput;

    /**
     * Bindable slot written by the subclass's setViewModel; it stays null until a view model is
     * set.
     */
    @Bindable
    protected OnboardingViewModel onboardingViewModel;

    protected OnboardingFormBinding2(Object obj,
                                     View view,
                                     int i,
                                     MaterialButton continueButton,
                                     MaterialButton backButton,
                                     TextView titleView,
                                     TextInputEditText firstInput,
                                     TextInputLayout inputLayoutFirst,
                                     TextView subtitleView,
                                     OnboardingHeader header,
                                     TextInputEditText secondInput,
                                     TextInputLayout inputLayoutSecond,
                                     TextView footnoteView) {
        // i is passed through to ViewDataBinding as the number of observable slots the subclass
        // uses.
        super(obj, view, i);

        this.continueButton = continueButton;
        // The backButton argument is stored as skipButton, firstInput as accountNumberInput and
        // secondInput as lastNameInput, so callers must pass the views in the declared parameter
        // order.
        this.skipButton = backButton;
        this.accountNumberInput = firstInput;
        this.header = header;
        this.lastNameInput = secondInput;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return onboardingViewModel;
    }
}
