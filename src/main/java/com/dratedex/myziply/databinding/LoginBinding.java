/*
 * Declares the public side of a form binding: five views exposed as final fields, and a bindable
 * ResetPasswordViewModel. The concrete subclass keeps that variable in mLoginViewModel when
 * setLoginViewModel runs, and getLoginViewModel reads it back.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.login.ResetPasswordViewModel;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final OnboardingHeader headerView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Stays null until setLoginViewModel runs; each reader in LoginBindingImpl checks it for null
   * before use.
   */
  @Bindable()
  protected ResetPasswordViewModel mLoginViewModel;

  /**
   * Ten views are passed in, but only the five declared above are kept; the two TextInputLayouts
   * and three TextViews are accepted and dropped here.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText usernameInput, TextInputLayout confirmPasswordLayout, TextView createOneText,
      ConstraintLayout formLayout, OnboardingHeader headerView, TextView needZiplyIdText,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, MaterialButton submitButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.formLayout = formLayout;
    this.headerView = headerView;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is allowed and
   * makes the next pass write null, 0 or false values into the views.
   */
  public abstract void setLoginViewModel(@Nullable ResetPasswordViewModel loginViewModel);

  public ResetPasswordViewModel getLoginViewModel() {
    return mLoginViewModel;
  }
}
