/*
 * Declares the views and bindable variables for an appointment row, which concrete subclasses fill
 * in and bind. The constructor passes the binding component, root and local field count to
 * ViewDataBinding. It stores four of the supplied text views in public fields that callers read
 * directly. The view model and appointment variables are protected so that a subclass setter can
 * assign them before it schedules a rebind.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.appointments.Appointment;
import com.dratedex.myziply.ui.appointments.AppointmentsListViewModel;

/**
 * Abstract binding exposing the appointment text views.
 *
 * @see com.dratedex.myziply.ui.appointments.Appointment
 * @see com.dratedex.myziply.ui.appointments.AppointmentsListViewModel
 */
public abstract class AppointmentsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView ticketNoText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView ticketTypeText;
    @NonNull
    public final TextView dateText;

    /**
     * The getter returns whatever a subclass setter last assigned, which is null until one of the
     * setters runs.
     */
    @Bindable
    protected AppointmentsListViewModel viewModel;
    @Bindable
    protected Appointment appointment;

    /**
     * The local field count is the number of observable slots the base class tracks for this
     * binding. The views are taken in layout order, and each kept view is assigned to its public
     * field once here.
     */
    protected AppointmentsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline barrier, Guideline guideline2, TextView primaryText, View primaryView,
                                   TextView billDate, ImageView arrowImage, TextView secondaryText, TextView tertiaryText,
                                   TextView footerText, View secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketNoText = primaryText;
        this.timeText = secondaryText;
        this.ticketTypeText = tertiaryText;
        this.dateText = footerText;
    }

    /**
     * Abstract so that each concrete binding can store the value, mark itself dirty and request a
     * rebind in its own way.
     */
    public abstract void setViewModel(@Nullable AppointmentsListViewModel viewModel);

    public AppointmentsListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAppointment(@Nullable Appointment appointment);

    public Appointment getAppointment() {
        return appointment;
    }
}
