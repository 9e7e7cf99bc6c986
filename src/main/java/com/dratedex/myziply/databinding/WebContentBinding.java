/*
 * Abstract binding for a layout holding a ProgressBar and a WebView; it declares no public view
 * fields or bindable variables and passes only the component, root and field count to
 * ViewDataBinding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class WebContentBinding extends ViewDataBinding {

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
