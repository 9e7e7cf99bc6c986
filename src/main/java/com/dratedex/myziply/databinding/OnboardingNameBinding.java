/*
 * Abstract binding base for an onboarding screen with one name input. The generated subclass
 * passes in the views it finds in the layout, and this class keeps five of them as public final
 * fields. The subclass implements setViewModel and writes the protected onboardingViewModel field,
 * which getViewModel returns and which is null until set.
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

public abstract class OnboardingNameBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final OnboardingHeader header;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final TextView titleView;

    /**
     * Bindable slot written by the subclass's setViewModel.
     */
    @Bindable
    protected OnboardingViewModel onboardingViewModel;

    protected OnboardingNameBinding(Object obj,
                                    View view,
                                    int i,
                                    TextView titleView,
                                    MaterialButton nextButton,
                                    MaterialButton skipButton,
                                    TextInputEditText nameInput,
                                    TextInputLayout nameLayout,
                                    OnboardingHeader header) {
        // i is passed to ViewDataBinding as the subclass's count of observable slots.
        super(obj, view, i);

        // Each stored field takes the parameter of the same name, so views must be passed in the
        // declared order: title, next button, skip button, name input, layout, then header.
        this.titleView = titleView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.nameInput = nameInput;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return onboardingViewModel;
    }
}
