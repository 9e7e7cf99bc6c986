/*
 * Keeps the appointment-time screen in step with ScheduleServiceFragmentViewModel by watching four
 * of its LiveData fields and pushing their values into the title, status text, date picker and
 * action button. Changes set bits in mDirtyFlags, either from setViewModel or, through
 * onFieldChange, from a LiveData update. requestRebind then leads to executeBindings, which takes
 * and clears those bits, re-reads only the affected LiveData and updates only the matching views.
 * Data also flows back: timeListener copies the picked date into selectedDate, and the button's
 * ClickListener routes taps to continueButtonOnClick.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.custom.DateListPicker;
import com.dratedex.myziply.ui.custom.DateListPickerBindingKt;
import com.dratedex.myziply.ui.troubleshooting.ScheduleServiceFragmentViewModel;

public class AppointmentTimeBindingImpl extends TroubleshootingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array built by mapBindings; 10 slots are
        // used in all, and the constructor reads them by these indices.
        sViewIds.put(R.id.pref_divider1, 5);
        sViewIds.put(R.id.pref_divider2, 6);
        sViewIds.put(R.id.appointment_time_list, 7);
        sViewIds.put(R.id.pref_divider3, 8);
        sViewIds.put(R.id.pref_divider4, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Writes the date chosen in the date picker back into viewModel.selectedDate
    private InverseBindingListener timeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The picker's date is read first and then written into selectedDate only if both the
            // view model and its selectedDate LiveData exist, so a pick made before setViewModel
            // is dropped.
            org.threeten.bp.LocalDate callbackArg_0 = DateListPickerBindingKt.readSelectedAppointmentDate(datePicker);
            // viewModel.selectedDate
            MutableLiveData<org.threeten.bp.LocalDate> viewModelSelectedDate = null;
            // viewModel.selectedDate != null
            boolean viewModelSelectedDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ScheduleServiceFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedDate = viewModel.getSelectedDate();

                viewModelSelectedDateJavaLangObjectNull = (viewModelSelectedDate) != (null);
                if (viewModelSelectedDateJavaLangObjectNull) {

                    viewModelSelectedDate.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void setViewModel(@Nullable ScheduleServiceFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
            // a new view model makes all four LiveData fields be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // 18 is the binding variable id of the view model
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration: 0 selectedDate, 1
        // statusMessage, 2 scheduleTitle, 3 hasSelectedTime; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onDateChanged((MutableLiveData<org.threeten.bp.LocalDate>) object, fieldId);
            case 1 :
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDateChanged(MutableLiveData<org.threeten.bp.LocalDate> SelectedDate, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned to request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<String> StatusMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData<String> ScheduleTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> HasSelectedTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<org.threeten.bp.LocalDate> selectedDate = null;
        MutableLiveData<String> statusMessage = null;
        String statusMessageGetValue = null;
        boolean viewModelHasSelectedTimeBoolean = false;
        MutableLiveData<String> scheduleTitle = null;
        String scheduleTitleGetValue = null;
        ScheduleServiceFragmentViewModel viewModel = mViewModel;
        org.threeten.bp.LocalDate selectedDateGetValue = null;
        MutableLiveData<Boolean> hasSelectedTime = null;
        Boolean hasSelectedTimeGetValue = null;

        // 0x3f is the union of all six bits. Example: if only statusMessage changed, dirtyFlags is
        // 0x2; 0x2 & 0x32 is nonzero but 0x2 & 0x31, 0x34 and 0x38 are zero, so only emptyText is
        // rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        selectedDate = viewModel.getSelectedDate();
                    }
                    // Runs even when selectedDate is null, so the observer for slot 0 always
                    // follows whatever LiveData the current view model returns.
                    updateLiveDataRegistration(0, selectedDate);


                    if (selectedDate != null) {
                        // read viewModel.selectedDate.getValue()
                        selectedDateGetValue = selectedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMessage
                        statusMessage = viewModel.getStatusMessage();
                    }
                    updateLiveDataRegistration(1, statusMessage);


                    if (statusMessage != null) {
                        // read viewModel.statusMessage.getValue()
                        statusMessageGetValue = statusMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleTitle
                        scheduleTitle = viewModel.getScheduleTitle();
                    }
                    updateLiveDataRegistration(2, scheduleTitle);


                    if (scheduleTitle != null) {
                        // read viewModel.scheduleTitle.getValue()
                        scheduleTitleGetValue = scheduleTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedTime
                        hasSelectedTime = viewModel.getHasSelectedTime();
                    }
                    updateLiveDataRegistration(3, hasSelectedTime);


                    if (hasSelectedTime != null) {
                        // read viewModel.hasSelectedTime.getValue()
                        hasSelectedTimeGetValue = hasSelectedTime.getValue();
                    }


                    // read safeUnbox(viewModel.hasSelectedTime.getValue())
                    viewModelHasSelectedTimeBoolean = ViewDataBinding.safeUnbox(hasSelectedTimeGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.title, scheduleTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.actionButton.setEnabled(viewModelHasSelectedTimeBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, statusMessageGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so both listeners are attached once per full
        // invalidation; they read mViewModel when they fire, so they still reach a view model set
        // later.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            DateListPickerBindingKt.bindSelectedAppointmentDateListener(this.datePicker, timeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            DateListPickerBindingKt.bindSelectedAppointmentDate(this.datePicker, selectedDateGetValue);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll narrows this to 0x20, which still passes every group test.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): viewModel.statusMessage
        flag 2 (0x4L): viewModel.scheduleTitle
        flag 3 (0x8L): viewModel.hasSelectedTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public AppointmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private AppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[9]
            , (MaterialButton) bindings[3]
            , (DateListPicker) bindings[4]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.datePicker.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onItemClick, which ignores it because this is the only
        // click callback.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one that maps to no view, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 belongs to this layout; false tells the caller any other id was not
        // taken.
        if (18 == variableId) {
            setViewModel((ScheduleServiceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ScheduleServiceFragmentViewModel viewModel = mViewModel;
        // With no view model attached, a button tap does nothing.
        if (viewModel != null) {
            viewModel.continueButtonOnClick();
        }
    }
}
