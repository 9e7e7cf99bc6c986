/*
 * Holds an onboarding screen's message text, primary and secondary buttons and header, together
 * with its bindable OnboardingViewModel. The subclass passes the mapped views to the protected
 * constructor and implements setViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final OnboardingHeader header;

  /**
   * Null until setViewModel runs; getViewModel returns the last model set, without a check.
   */
  @Bindable
  protected OnboardingViewModel viewModel;

  protected OnboardingBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView promptText, MaterialButton primaryButton,
      MaterialButton secondaryButton, OnboardingHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return viewModel;
  }
}
