/*
 * Declares the view references and a bindable OnboardingViewModel slot for an onboarding screen
 * with a button, one text input and an OnboardingHeader. A subclass supplies setViewModel and the
 * binding logic, while getViewModel only returns mViewModel.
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

public abstract class OnboardingBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final OnboardingHeader header;

  @Bindable
  protected OnboardingViewModel mViewModel;

  protected OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextInputEditText input, TextInputLayout inputLayout, TextView helper,
      OnboardingHeader header, TextView header2) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its array of observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
