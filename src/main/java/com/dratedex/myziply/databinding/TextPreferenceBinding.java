/*
 * Abstract binding for a row layout. It exposes the title and summary TextViews and holds a
 * MainActivityViewModel passed in through setViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.base.MainActivityViewModel;

public abstract class TextPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView summary;

  /**
   * Bindable property that getViewModel returns; it is null until assigned.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  protected TextPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View textPrefIcon, TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.summary = summary;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }
}
