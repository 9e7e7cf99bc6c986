/*
 * Binds a preferences list whose only view is the root LinearLayout, so no view gets data from the
 * model. setViewModel just stores the ViewModelCleanup, no LiveData is observed, and
 * executeBindings only clears the pending flags.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratedex.myziply.ui.preferences.ViewModelCleanup;

public class PreferencesBindingImpl extends PreferenceListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, since no views beyond the root need to be found by id; mapBindings builds one slot.
     */
    @Nullable
    private static final SparseIntArray sViewIds = null;

    @Override
    public void setViewModel(@Nullable ViewModelCleanup ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that binding does here, which is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public PreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }
    private PreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots are used and the root LinearLayout in slot 0 becomes container.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 so that hasPendingBindings reports true until the next
                // executeBindings.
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
        // 18 is the binding variable id of the view model
        if (18 == variableId) {
            setViewModel((ViewModelCleanup) variable);
        }
        else {
            // false tells the caller that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

}
