/*
 * Abstract binding base for a layout holding a WebView; it adds no fields or bindable variables to
 * ViewDataBinding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      WebView $noname) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
