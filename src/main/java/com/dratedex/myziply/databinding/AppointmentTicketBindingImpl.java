/*
 * Binds one appointment ticket row: it copies the appointment's ticket type, number, time and date
 * into four text views and sends a tap on the root layout to the view model's openAppointment.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. The click path reads the appointment and view model at tap time, so a
 * new view model needs no view update.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class AppointmentTicketBindingImpl extends AppointmentsBinding2 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bindings to slots 5 to 10 of the array built by
        // mapBindings; slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_divider, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ticket_edit_appt_text, 8);
        sViewsWithIds.put(R.id.ticket_edit_button, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
    }
    // dirty bits: 0x1 appointment, 0x2 listener, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AppointmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, and the private constructor casts each slot to the
        // type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppointmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.ticketNoText.setTag(null);
        this.timeText.setTag(null);
        this.ticketTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Until this call mDirtyFlags is -1 (all bits set); invalidateAll narrows it to the
        // initial-bind bit so the first pass attaches the listener and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6 and 18 go to the two setters; any other id returns false so the caller
        // knows this layout has no such variable.
        if (6 == variableId) {
            setAppointment((com.dratedex.myziply.ui.appointments.Appointment) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.appointments.AppointmentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointment(@Nullable com.dratedex.myziply.ui.appointments.Appointment Appointment) {
        this.appointment = Appointment;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 masks in executeBindings, so the next pass re-reads all
            // four strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.appointments.AppointmentsListViewModel Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the view model is only read when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // appointment
        com.dratedex.myziply.ui.appointments.Appointment Appointment = appointment;
        // appointment.ticketType
        java.lang.String appointmentTicketType = null;
        // appointment.ticketNo
        java.lang.String appointmentTicketNo = null;
        // appointment.time
        java.lang.String appointmentTime = null;
        // appointment.date
        java.lang.String appointmentDate = null;

        // 0x5 is appointment or initial bind. Example: setAppointment on a bound row leaves flags
        // 0x1; 0x1 & 0x5 is nonzero so the strings are read, while 0x1 & 0x4 is zero so the
        // listener is not reattached. A null appointment leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Appointment != null) {
                    // read appointment.ticketType
                    appointmentTicketType = Appointment.getTicketType();
                    // read appointment.ticketNo
                    appointmentTicketNo = Appointment.getTicketNo();
                    // read appointment.time
                    appointmentTime = Appointment.getTime();
                    // read appointment.date
                    appointmentDate = Appointment.getDate();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on the initial pass.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, appointmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoText, appointmentTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, appointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeText, appointmentTicketType);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // appointment
        com.dratedex.myziply.ui.appointments.Appointment Appointment = appointment;
        // listener
        com.dratedex.myziply.ui.appointments.AppointmentsListViewModel Listener = viewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no view model the tap does nothing; when one is set, a null appointment is still
        // passed through.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {
            Listener.openAppointment(Appointment);
        }
    }
}
