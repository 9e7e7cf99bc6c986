/*
 * Abstract binding for a layout with a LinearLayout container. It holds a ViewModelCleanup view
 * model that a subclass receives through setViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.ViewModelCleanup;

public abstract class PreferenceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  protected ViewModelCleanup mViewModel;

  protected PreferenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ViewModelCleanup viewModel);

  public ViewModelCleanup getViewModel() {
    return mViewModel;
  }
}
