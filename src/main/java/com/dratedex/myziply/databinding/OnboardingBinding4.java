/*
 * Base for an onboarding email step. It keeps the continue and skip buttons, the email text field
 * and the header, and exposes one bindable OnboardingViewModel whose setter an implementation must
 * supply. The TextInputLayout and subtitle passed to the constructor are not kept.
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

public abstract class OnboardingBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final OnboardingHeader header;

  /**
   * OnboardingEmailBindingImpl writes and reads this field directly in its setter, its click
   * callbacks and its inverse listener.
   */
  @Bindable
  protected OnboardingViewModel viewModel;

  protected OnboardingBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, MaterialButton skipButton, TextInputEditText emailEditText,
      TextInputLayout onboardingEmailLayout, OnboardingHeader header, TextView onboardingSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.skipButton = skipButton;
    this.emailEditText = emailEditText;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return viewModel;
  }
}
