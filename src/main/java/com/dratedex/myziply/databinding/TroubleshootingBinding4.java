/*
 * Declares public handles for the root layout and title text of a troubleshooting status layout,
 * plus a slot for a RotatingStatusViewModel that setTroubleshootingViewModel implementations fill
 * and getTroubleshootingViewModel returns. The constructor keeps only its rootLayout and titleText
 * arguments.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.troubleshooting.RotatingStatusViewModel;

public abstract class TroubleshootingBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until an implementation of setTroubleshootingViewModel stores a model.
     */
    @Bindable
    protected RotatingStatusViewModel mTroubleshootingViewModel;

    protected TroubleshootingBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView statusTitle
        , com.dratedex.myziply.ui.custom.RotatingImage statusImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    /**
     * Null is accepted; how the model reaches the views is left to the implementation.
     */
    public abstract void setTroubleshootingViewModel(@Nullable com.dratedex.myziply.ui.troubleshooting.RotatingStatusViewModel troubleshootingViewModel);

    public com.dratedex.myziply.ui.troubleshooting.RotatingStatusViewModel getTroubleshootingViewModel() {
        return mTroubleshootingViewModel;
    }

}
