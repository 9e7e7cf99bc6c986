/*
 * Binds the add-email row layout by mapping its views, attaching one click listener to the root
 * layout and sending a click to the PersonalInfoPrefViewModel held in personalInfo.
 * setPersonalInfo only stores the model and marks it dirty. executeBindings attaches the listener
 * on a full invalidation. onItemClick reads the current model when the click happens, so swapping
 * the model needs no view update.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

@SuppressWarnings("unchecked")
public class AddEmailBindingImpl extends AddEmailItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 3 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.add_email_icon, 2);
        sViewsWithIds.put(R.id.add_email_text, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means personalInfo was set and bit 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the starting -1 before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener addEmailClickListener;

    public AddEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        addEmailClickListener = new ClickListener(this, 1);
        // Queues the first pass, and that pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only tests
            // 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPersonalInfo((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable PersonalInfoPrefViewModel personalInfo) {
        this.personalInfo = personalInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 18, the same id setVariable accepts for this model.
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
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listener depends on this bit; a new personalInfo needs no view change because
        // the click reads the field when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(addEmailClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // personalInfo != null
        boolean personalInfoJavaLangObjectNull = false;
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfo = this.personalInfo;



        personalInfoJavaLangObjectNull = (personalInfo) != (null);
        // With no model set, a click does nothing.
        if (personalInfoJavaLangObjectNull) {




            personalInfo.startAddPhone();
        }
    }
}
