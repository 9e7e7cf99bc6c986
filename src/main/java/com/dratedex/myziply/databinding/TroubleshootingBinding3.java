/*
 * Base binding for a troubleshooting web view screen. Of the three views its constructor receives,
 * it keeps only messageText and discards the end section layout and the WebView. It exposes one
 * bindable view model through getTroubleshooting and leaves setTroubleshooting abstract.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.troubleshooting.TechSeeWebViewFragmentViewModel;

public abstract class TroubleshootingBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @Bindable
  protected TechSeeWebViewFragmentViewModel mTroubleshooting;

  protected TroubleshootingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout endSection, TextView messageText, WebView mainWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setTroubleshooting(@Nullable TechSeeWebViewFragmentViewModel viewModel);

  public TechSeeWebViewFragmentViewModel getTroubleshooting() {
    return mTroubleshooting;
  }
}
