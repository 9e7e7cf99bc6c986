/*
 * Binds a phone-number row, an edit field plus an add icon, to a PersonalInfoPrefViewModel using
 * the androidx data binding library. Setting the view model, or a change on its phone-input
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. Typed text goes the other
 * way, through phoneListener into the same observable. A tap on the icon goes through mCallback1
 * to onItemClick.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;

public class EditPhoneBinding extends EditTextPhoneItemBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are views found by id that carry no binding expression; slots 0 to 2 are
        // the bound views the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.edit_phone_editlayout, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EditPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the phone input registered at local
        // id 0, is ever tracked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.addPhoneIcon.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Sets only the 0x8 bit. Every mask in executeBindings contains 0x8, so the first pass
        // attaches the listeners and fills all views once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; any bits it overwrites are covered by 0x8 anyway.
                mDirtyFlags = 0x8L;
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
        // 18 is the only variable id accepted; any other id leaves the view model untouched and
        // returns false, so the caller can tell nothing was applied.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the PhoneNumberObservable from updateRegistration(0, info); a true result
        // makes the base class schedule another executeBindings.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.dratedex.myziply.ui.preferences.personalinfo.PhoneNumberObservable) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(com.dratedex.myziply.ui.preferences.personalinfo.PhoneNumberObservable PersonalInfoInfo, int fieldId) {
        // fieldId 0 (whole object changed) sets 0x1 and fieldId 13 sets 0x4; both fall in the 0xf
        // mask that re-reads the phone number. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are
            // updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPhoneNumber = null;
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo = viewModel;
        com.dratedex.myziply.ui.preferences.personalinfo.PhoneNumberObservable info = null;

        // Example: setViewModel sets 0x2. 0x2 & 0xf is nonzero, so the phone input is re-read, and
        // 0x2 & 0xa runs the view-model adapter. 0x2 & 0x8 is zero, so listeners are not
        // reattached.
        if ((dirtyFlags & 0xfL) != 0) {


                if (personalInfo != null) {
                    info = personalInfo.getPhoneInput();
                }
                // Re-registering each pass moves observation to whatever object the view model now
                // returns; a null info drops the old listener and leaves the number null.
                updateRegistration(0, info);


                if (info != null) {infoPhoneNumber = info.getPhoneNumber();}
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPhoneIcon.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the view model is set (0x2) or on a full invalidate (0x8), not when only
            // the phone observable changes.
            com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoBindingAdapters.bindPhoneViewModel(this.phoneInput, personalInfo);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter skips text equal to what is shown, so a value phoneListener just wrote
            // back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, infoPhoneNumber);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean mgJavaLangObjectNull = false;
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo = viewModel;

        // With no view model the tap does nothing.
        mgJavaLangObjectNull = (personalInfo) != (null);
        if (mgJavaLangObjectNull) {




            personalInfo.addPhone();
        }
    }

    // Writes the edited text back into the phone input model
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when either the view model or its getPhoneInput() result is
            // null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo = viewModel;
            com.dratedex.myziply.ui.preferences.personalinfo.PhoneNumberObservable info = null;
            boolean personalInfoJavaLangObjectNull = false;



            personalInfoJavaLangObjectNull = (personalInfo) != (null);
            if (personalInfoJavaLangObjectNull) {




                info = personalInfo.getPhoneInput();

                if ((info) != (null)) {





                    info.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel Personalinfo) {
        // notifyPropertyChanged(18) informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        this.viewModel = Personalinfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
