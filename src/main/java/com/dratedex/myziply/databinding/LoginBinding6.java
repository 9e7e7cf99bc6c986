/*
 * Holds the views of a code entry screen (input field, error text, header and submit button)
 * together with its bindable ForgotPasswordCodeValidationViewModel. A subclass fills the final
 * fields through the protected constructor. It also implements setViewModel to store the model and
 * schedule a rebind.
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
import com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;

public abstract class LoginBinding6 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final OnboardingHeader header;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Stays null until setViewModel runs; getViewModel is marked nullable, so callers must check the
   * result before using it.
   */
  @Bindable
  protected ForgotPasswordCodeValidationViewModel viewModel;

  protected LoginBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout, TextView errorText,
      OnboardingHeader header, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.errorText = errorText;
    this.header = header;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordCodeValidationViewModel viewModel);

  @Nullable
  public ForgotPasswordCodeValidationViewModel getViewModel() {
    return viewModel;
  }
}
