/*
 * Shows an appointment's id and date from two LiveData strings on SelectedAppointmentViewModel and
 * sends the two buttons' clicks to that model. It builds on AppointmentsBinding, which supplies
 * titleText, subtitleText, firstButton, secondButton and the viewModel field. setViewModel,
 * invalidateAll and the LiveData callbacks set dirty bits and request a rebind. executeBindings
 * then uses those bits to update titleText from appointmentId and subtitleText from
 * appointmentDate, and attaches both click listeners only on the initial pass.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.R;

public class SelectedAppointmentFragmentBinding extends AppointmentsBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header text and the spacer have ids but no expressions, so mapBindings fills slots 5
        // and 6 by id.
        sViewsWithIds.put(R.id.appointment_header_text, 5);
        sViewsWithIds.put(R.id.appt_fab_spacer, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The listeners are built with 2 and 1, and onItemClick maps 2 to requestReschedule and 1 to
     * rescheduleClicked.
     */
    @Nullable
    private final View.OnClickListener onConfirmListener;
    @Nullable
    private final View.OnClickListener onCancelListener;
    // bit 0: appointmentDate, bit 1: appointmentId, bit 2: viewModel, bit 3: initial bind
    private long mDirtyFlags = -1;

    public SelectedAppointmentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // Seven slots hold the root, four tagged views and the two id-only views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            // Bit 2 is in both the 0xd and 0xe masks, so a new model re-reads and re-registers
            // both LiveData fields; 18 matches setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is appointmentDate and slot 1 is appointmentId, as registered in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAppointmentDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAppointmentIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped to zero under the lock, so bits set during the pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppointmentDateGetValue = null;
        com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelAppointmentIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppointmentDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppointmentId = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means date, viewModel or initial bind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentDate
                        viewModelAppointmentDate = viewModel.getAppointmentDate();
                    }
                // Called with null when there is no model, so an earlier date LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelAppointmentDate);


                // With no LiveData the value stays null, and that null is what setText receives.
                if (viewModelAppointmentDate != null) {
                    // read viewModel.appointmentDate.getValue()
                    viewModelAppointmentDateGetValue = viewModelAppointmentDate.getValue();
                }
            }

            // 0xe means id, viewModel or initial bind. An appointmentId update sets only 0x2, so
            // only this read and the titleText update run, and the date, subtitleText and listener
            // steps are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentId
                        viewModelAppointmentId = viewModel.getAppointmentId();
                    }
                updateLiveDataRegistration(1, viewModelAppointmentId);


                if (viewModelAppointmentId != null) {
                    // read viewModel.appointmentId.getValue()
                    viewModelAppointmentIdGetValue = viewModelAppointmentId.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText does not set the text again when it is unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelAppointmentIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelAppointmentDateGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener fields are final, so attaching them once, on the initial-bind bit, is
            // enough.
            this.firstButton.setOnClickListener(onConfirmListener);
            this.secondButton.setOnClickListener(onCancelListener);
        }
    }

    @Override
    public final void onItemClick(int _internalCallbackNum, android.view.View view) {
        switch(_internalCallbackNum) {
            case 1: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.rescheduleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestReschedule();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every mask in executeBindings
                // includes, so a full refresh follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.appointments.SelectedAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private SelectedAppointmentFragmentBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of LiveData slots; slots 5 and 6 are the id-only header text and spacer.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        onConfirmListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        onCancelListener = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Runs after both listeners are assigned, so the initial pass attaches listeners that are
        // not null.
        invalidateAll();
    }
    private boolean onAppointmentDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelObj, int fieldId) {
        // LiveData changes arrive with field id 0, which sets bit 0 for the 0xd checks; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppointmentIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelObj, int fieldId) {
        // Sets bit 1, which the 0xe checks read to refresh titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
