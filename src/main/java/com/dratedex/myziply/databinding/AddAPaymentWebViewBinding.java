/*
 * Declares the typed view handles and the bindable view-model slot for the add-payment web view
 * layout, and leaves change tracking and binding to a concrete subclass. The subclass finds the
 * inflated views and passes them up through the constructor. It then implements setViewModel so
 * that it stores the model in the protected viewModel field, and getViewModel returns that field.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AddAPaymentWebViewBinding extends ViewDataBinding {

    /**
     * Called by subclass constructors once the views are found. Each web view, text view and icon
     * is stored under the field of the same name, so callers reach it without a view lookup.
     */
    protected AddAPaymentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
         WebView  termsWebView,
         WebView  privacyWebView,
         TextView  headerText,
         TextView  subtitleText,
         ImageView  primaryIcon,
         Guideline  centerVertLine,
         ImageView  secondaryIcon,
         View  webViewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsWebView = termsWebView;
        this.privacyWebView = privacyWebView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }
    @NonNull
    public final WebView termsWebView;
    @NonNull
    public final WebView privacyWebView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final ImageView secondaryIcon;
    /**
     * Read by the subclass when it binds and when it handles clicks, and null until setViewModel
     * assigns it.
     */
    @Bindable
    protected com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel;
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel);

    public com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel getViewModel() {
        return viewModel;
    }
}
