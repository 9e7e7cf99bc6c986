/*
 * Holds the views of a troubleshooting information item (two buttons, an image, and title, body
 * and footer text) together with its bindable TroubleshootingInformationalViewModel. A subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.custom.InformationalImageView;
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingInformationalViewModel;

public abstract class TroubleshootingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final InformationalImageView infoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchecked.
   */
  @Bindable
  protected TroubleshootingInformationalViewModel viewModel;

  protected TroubleshootingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, MaterialButton firstButton, MaterialButton secondButton, View divider,
      InformationalImageView infoImage, TextView infoText, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.infoImage = infoImage;
    // The view passed in as infoText is the one exposed as titleText, so code that sets the title
    // must use titleText.
    this.titleText = infoText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable TroubleshootingInformationalViewModel viewModel);

  public TroubleshootingInformationalViewModel getViewModel() {
    return viewModel;
  }
}
