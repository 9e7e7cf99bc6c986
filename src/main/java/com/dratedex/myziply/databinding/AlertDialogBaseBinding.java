/*
 * Abstract base binding for an alert dialog layout whose constructor takes title, message and two
 * button views and hands the binding component, root and field count to ViewDataBinding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AlertDialogBaseBinding extends ViewDataBinding {

    protected AlertDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView  titleText, MaterialButton  positiveButton, MaterialButton  negativeButton, TextView  messageText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
