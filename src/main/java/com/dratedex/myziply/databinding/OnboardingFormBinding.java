/*
 * Declares view references and a bindable OnboardingViewModel slot for an onboarding form with a
 * button, two text inputs and an OnboardingHeader. A subclass implements setViewModel and the
 * binding work; getViewModel only returns the viewModel field.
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

public abstract class OnboardingFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final OnboardingHeader header;

  @NonNull
  public final TextInputEditText secondInput;

  @Bindable
  protected OnboardingViewModel viewModel;

  protected OnboardingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextInputEditText input, TextInputLayout inputLayout,
      OnboardingHeader header, TextInputEditText input2, TextInputLayout inputLayout2,
      TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.header = header;
    // The constructor parameter input2 is exposed under the name secondInput.
    this.secondInput = input2;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return viewModel;
  }
}
