/*
 * Holds the billing screen's clickable views and its bindable BillingFragmentViewModel for data
 * binding. A concrete subclass receives the mapped views through the protected constructor, which
 * keeps the four navigation buttons, the logo and the balance component as final non-null fields.
 * The subclass must implement setViewModel to store the model and schedule a rebind.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.billing.BillingFragmentViewModel;
import com.dratedex.myziply.ui.custom.BalanceCustomComponent;
import com.dratedex.myziply.ui.custom.BillingNavButton;

public abstract class BillingBinding3 extends ViewDataBinding {
  @NonNull
  public final BillingNavButton autopayButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final BillingNavButton statementsButton;

  @NonNull
  public final BillingNavButton makePaymentButton;

  @NonNull
  public final BillingNavButton paymentHistoryButton;

  @NonNull
  public final BalanceCustomComponent balanceComponent;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last set, without a
   * check.
   */
  @Bindable
  protected BillingFragmentViewModel viewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass will
   * register; BillingBindingImpl passes 3.
   */
  protected BillingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BillingNavButton autopayButton, ImageView logoImage, View billingEmptyHolder,
      BillingNavButton statementsButton, View divider2, View divider3,
      BillingNavButton makePaymentButton, BillingNavButton paymentHistoryButton,
      BalanceCustomComponent balanceComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autopayButton = autopayButton;
    this.logoImage = logoImage;
    this.statementsButton = statementsButton;
    this.makePaymentButton = makePaymentButton;
    this.paymentHistoryButton = paymentHistoryButton;
    this.balanceComponent = balanceComponent;
  }

  public abstract void setViewModel(@Nullable BillingFragmentViewModel viewModel);

  public BillingFragmentViewModel getViewModel() {
    return viewModel;
  }
}
