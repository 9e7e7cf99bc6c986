/*
 * Declares the views and bindable SelectedAppointmentViewModel for an appointment layout, to be
 * filled in by a concrete subclass.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel;

public abstract class AppointmentsBinding extends ViewDataBinding {

    @Bindable
    protected SelectedAppointmentViewModel viewModel;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * descriptionText and divider are accepted so the argument list matches the layout, but only
     * the title, subtitle and both buttons are kept as fields.
     */
    protected AppointmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView descriptionText, TextView subtitleText, View divider, MaterialButton firstButton, MaterialButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    /**
     * Implementations are expected to store the model in the viewModel field that getViewModel
     * returns.
     */
    public abstract void setViewModel(@Nullable SelectedAppointmentViewModel viewModel);

    public SelectedAppointmentViewModel getViewModel() {
        return viewModel;
    }

}
