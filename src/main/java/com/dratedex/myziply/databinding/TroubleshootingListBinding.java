/*
 * Declares the abstract binding base for a troubleshooting steps layout with two buttons, a
 * RecyclerView, a title and a message. The constructor stores these in public final fields from
 * its arguments and passes the binding setup to ViewDataBinding. A concrete subclass implements
 * setViewModel to store the TroubleshootingStepsViewModel that getViewModel returns.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingStepsViewModel;

public abstract class TroubleshootingListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final RecyclerView binaryStepsRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final TextView messageText;

    /**
     * This stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected TroubleshootingStepsViewModel viewModel;

    protected TroubleshootingListBinding(Object _bindingComponent, View _root, int _localFieldCount
                        , View allGreenDivider, MaterialButton actionButton, RecyclerView fixedList, TextView header, ScrollView root
                        , MaterialButton secondOnboardingButton, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public names differ from the parameters: actionButton becomes firstButton, fixedList
        // becomes binaryStepsRecyclerView, header becomes titleText, secondOnboardingButton
        // becomes secondButton and subtitle becomes messageText.
        this.firstButton = actionButton;
        this.binaryStepsRecyclerView = fixedList;
        this.titleText = header;
        this.secondButton = secondOnboardingButton;
        this.messageText = subtitle;
    }
    public abstract void setViewModel(@Nullable TroubleshootingStepsViewModel viewModel);

    public TroubleshootingStepsViewModel getViewModel() {
        return viewModel;
    }

}
