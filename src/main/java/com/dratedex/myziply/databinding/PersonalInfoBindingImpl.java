/*
 * Makes the whole personal-info row a click target. The root ConstraintLayout gets one listener,
 * and a click calls startAddEmail on the current PersonalInfoPrefViewModel. No values are observed
 * or written to views, so the dirty flags only decide when the listener is attached.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;

public class PersonalInfoBindingImpl extends PersonalInfoBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views get slots 1 to 3; slot 0 is the root, for 4 slots in all.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.add_phone_icon, 2);
        sViewsWithIds.put(R.id.add_phone_text, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * 0x1 marks a new view model and 0x2 a full rebind. The field starts with every bit set until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickListener(this, 1);
        // Runs after mCallback18 is built, so the first pass attaches an existing listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 18 is accepted; the unchecked cast throws for an object of another
        // type.
        if (18 == variableId) {
            setPersonalInfo((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new model triggers a pass that changes no
            // view. The click handler reads mPersonalInfo when it fires, so it still uses the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on full rebinds (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalInfo
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo = mPersonalInfo;
        // personalInfo != null
        boolean personalInfoJavaLangObjectNull = false;

        // A click with no view model does nothing. sourceId is not checked because mCallback18 is
        // the only listener.
        personalInfoJavaLangObjectNull = (personalInfo) != (null);
        if (personalInfoJavaLangObjectNull) {
            personalInfo.startAddEmail();
        }
    }
}
