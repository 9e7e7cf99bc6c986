/*
 * Holds the title, amount and icon views of one billing list row together with its bindable
 * BillingItem. A subclass implements setViewModel to store the item and refresh the row.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.billing.billingLists.BillingItem;

public abstract class BillingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stays null until setViewModel runs; getViewModel returns the last item set.
   */
  @Bindable
  protected BillingItem viewModel;

  protected BillingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView amountText, View paidIndicator, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable BillingItem viewModel);

  public BillingItem getViewModel() {
    return viewModel;
  }
}
