/*
 * Declares a binding for an editable preference row. It exposes two text inputs, a label and a
 * container, plus a bindable AccountSecurityPrefFragmentViewModel that is read through
 * getPreferenceItem and set through the abstract setPreferenceItem.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel;

public abstract class PreferenceEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  /**
   * Holds whatever setPreferenceItem receives; getPreferenceItem returns it as stored, including
   * null.
   */
  @Bindable()
  protected AccountSecurityPrefFragmentViewModel preferenceItem;

  /**
   * Fifteen views are passed in, but only firstInput, secondInput, labelText and container are
   * kept; the input layouts, divider, icons, buttons and other texts are dropped here.
   */
  protected PreferenceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, TextInputLayout firstInputLayout, TextInputEditText secondInput,
      TextInputLayout secondInputLayout, View divider, ImageView iconView, TextView labelText,
      TextView positiveButton, TextView negativeButton, TextView endIcon, ConstraintLayout group,
      TextView linkText, ConstraintLayout container, ConstraintLayout content,
      TextView editHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.labelText = labelText;
    this.container = container;
  }

  /**
   * Subclasses decide how the new item reaches the views and when they are rebound.
   */
  public abstract void setPreferenceItem(@Nullable AccountSecurityPrefFragmentViewModel preferenceItem);

  public AccountSecurityPrefFragmentViewModel getPreferenceItem() {
    return preferenceItem;
  }
}
