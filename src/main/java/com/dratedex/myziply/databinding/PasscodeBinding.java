/*
 * Abstract base for the passcode layout's binding. It exposes the submit button, both passcode
 * fields and the header, and holds the OnboardingViewModel as a bindable property.
 * PasscodeBindingImpl passes in the views resolved from the layout and applies the view model in
 * setViewModel and executeBindings.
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

public abstract class PasscodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText passcodeInput;

  @NonNull
  public final OnboardingHeader header;

  @NonNull
  public final TextInputEditText confirmPasscodeInput;

  /**
   * Assigned in PasscodeBindingImpl.setViewModel and read by each binding pass and listener there.
   * It stays null until set, and those readers skip their work while it is null.
   */
  @Bindable
  protected OnboardingViewModel viewModel;

  protected PasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confirmPasscodeLayout, MaterialButton submitButton,
      TextInputEditText passcodeInput, OnboardingHeader header,
      TextInputEditText confirmPasscodeInput, TextView onboardingSubTitle,
      TextInputLayout passcodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passcodeInput = passcodeInput;
    this.header = header;
    this.confirmPasscodeInput = confirmPasscodeInput;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return viewModel;
  }
}
