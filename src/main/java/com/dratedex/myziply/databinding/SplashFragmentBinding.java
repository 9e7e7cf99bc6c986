/*
 * Abstract binding for a splash layout that keeps only its root ConstraintLayout as a public field
 * and declares no bindable variables, so there is nothing to set beyond the views.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SplashFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView splashLogo, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
