/*
 * Declares the view references and the bindable item for a troubleshooting row. A concrete
 * subclass implements setItem to bind the item's values into these views.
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

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingAllGreenFragmentViewModel;

public abstract class TroubleshootingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the bound item, which getItem returns as is.
   */
  @Bindable
  protected TroubleshootingAllGreenFragmentViewModel mItem;

  /**
   * Passes _localFieldCount to ViewDataBinding as the number of observable slots, then assigns the
   * view fields from the arguments.
   */
  protected TroubleshootingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, TextView title, TextView subtitle, ConstraintLayout container,
      MaterialButton actionButton, TextView description, ImageView arrow, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.actionButton = actionButton;
    this.description = description;
    this.arrow = arrow;
    this.status = status;
  }

  /**
   * Abstract; the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(
      @Nullable TroubleshootingAllGreenFragmentViewModel item);

  public TroubleshootingAllGreenFragmentViewModel getItem() {
    return mItem;
  }
}
