/*
 * Abstract binding base for an info-text layout. Its constructor takes seven views but keeps none
 * of them, and passes only the component, root and local field count on to ViewDataBinding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView billingMessage
    , android.widget.TextView subtitle
    , android.widget.TextView description
    , android.widget.TextView infoText
    , com.google.android.material.button.MaterialButton link
    , android.widget.TextView paddingBottom
    , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
