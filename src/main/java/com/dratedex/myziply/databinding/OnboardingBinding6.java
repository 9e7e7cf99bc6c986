/*
 * Declares the abstract binding base for onboarding prompt layouts with a cancel button, a confirm
 * button and an OnboardingHeader. The constructor keeps those three in public final fields and
 * passes the binding setup to ViewDataBinding. Subclasses such as OnboardingAutoPayBinding
 * implement setViewModel by writing mViewModel, which getViewModel returns.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding6 extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final OnboardingHeader onboardingHeader;

    /**
     * This is protected so a subclass's setViewModel can assign it directly, and it stays null
     * until then.
     */
    @Bindable
    protected OnboardingViewModel mViewModel;

    protected OnboardingBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, Guideline iconGuideline, MaterialButton cancelButton, MaterialButton confirmButton,
                                 TextView message, OnboardingHeader onboardingHeader) {
        // The icon, guideline and message arguments are accepted but not stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.onboardingHeader = onboardingHeader;
    }
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

}
