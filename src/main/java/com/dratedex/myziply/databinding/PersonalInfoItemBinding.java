/*
 * Binds one Email entry to a row. The entry's getEmailAddress value becomes the label, a tap on
 * the container selects that entry, and a tap on the primary container makes it primary, each
 * through PersonalInfoPrefViewModel. No LiveData or observable is registered, so the label changes
 * only when setState is called again. Both setters just set a bit in mDirtyFlags and request a
 * rebind: 0x1 for state, 0x2 for viewModel, and 0x4 marks a full rebind.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.personalinfo.Email;
import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

public class PersonalInfoItemBinding extends PersonalInfoBinding3 implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes1;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes1 = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4, the primary image, is found by id only and has no bound expression.
        sViewsWithIds.put(R.id.primary_image, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public PersonalInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes1, sViewsWithIds));
    }

    private PersonalInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.container.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Source id 2 is the container's listener and source id 1 the primary container's;
        // onItemClick switches on these ids.
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, which installs both click listeners and sets the
                // label.
                mDirtyFlags = 4;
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
        // Id 18 takes the view model and id 20 the Email state; other ids return false.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else if (20 == variableId) {
            setState((com.dratedex.myziply.ui.preferences.personalinfo.Email) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new view model changes no view.
            // The click handlers still pick it up because they read mViewModel when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.Email State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // localize variables for thread safety
        // state.username
        java.lang.String stateUsername = null;
        // state
        Email state = mState;


        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setState alone the flags are 0x1, so only the label is redone. After
        // invalidateAll they are 0x4, so listeners and label are both set.
        if ((dirtyFlags & 0x5) != 0) {



                if (state != null) {
                    // read state.username
                    stateUsername = state.getEmailAddress();
                }
        }
        if ((dirtyFlags & 0x4) != 0) {

            this.container.setOnClickListener(mCallback2);
            this.primaryContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.label, stateUsername);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel and mState at tap time and pass the state along even if it is
        // null. Only a missing view model turns the tap into a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                PersonalInfoPrefViewModel viewModel = mViewModel;
                // state
                Email state = mState;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.selectEmail(state);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                PersonalInfoPrefViewModel viewModel = mViewModel;
                // state
                Email state = mState;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.makeEmailPrimary(state);
                }
                break;
            }
        }
    }

}
