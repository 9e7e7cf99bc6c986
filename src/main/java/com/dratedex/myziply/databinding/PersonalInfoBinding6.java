/*
 * Binds the personal-info screen, whose root ScrollView holds a layout, a recycler, a bottom
 * divider and a spacer, all handed to PersonalInfoBinding5. It accepts a PersonalInfoPrefViewModel
 * but binds nothing from it: setPersonalInfo only stores the reference, and executeBindings just
 * clears the dirty flags.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class PersonalInfoBinding6 extends PersonalInfoBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id at indexes 1 to 4; the root at index 0 comes from
        // its binding tag.
        sViewsWithIds.put(R.id.personal_info_layout, 1);
        sViewsWithIds.put(R.id.personal_info_recycler, 2);
        sViewsWithIds.put(R.id.personal_info_bottom_divider, 3);
        sViewsWithIds.put(R.id.notification_fab_spacer, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PersonalInfoBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false. The views are passed in the parent's parameter order (spacer, divider, layout,
        // recycler), not in index order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Id 18 is the only variable accepted; other ids return false.
        if (18 == variableId) {
            setPersonalInfo((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo) {
        // Sets no dirty bit and requests no rebind. executeBindings reads no variables either, so
        // replacing the view model changes no view.
        this.mPersonalInfo = personalInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
