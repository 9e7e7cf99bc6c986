/*
 * Abstract data-binding base for a layout containing an OnboardingHeader. It exposes that header
 * view and holds the OnboardingViewModel, which a concrete subclass receives through setViewModel
 * and applies to the views.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final OnboardingHeader header;

  /**
   * Bindable property that getViewModel returns; it is null until something assigns it.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected OnboardingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnboardingHeader header, TextView onboardingPageTitle, TextView onboardingPageSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
