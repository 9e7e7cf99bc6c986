/*
 * Declares a binding with no bindable variable that exposes only rootLayout.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Of the seven views passed in, only rootLayout is stored; the six status and date views are
   * accepted and dropped.
   */
  protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoPayErrorText, TextView dateAppliedText, TextView dateAppliedTitle,
      ConstraintLayout rootLayout, ImageView statusImage, TextView statusSubtitle,
      TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
