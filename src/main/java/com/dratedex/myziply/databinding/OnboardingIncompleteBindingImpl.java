/*
 * Connects the onboarding header's back action to OnboardingViewModel.onBackPressed through an
 * IndexedSupplier, and observes no LiveData. invalidateAll sets bit 0x2, which executeBindings
 * uses to hand the callback to the header once; setViewModel only stores the model and sets bit
 * 0x1. The callback reads mViewModel each time it runs, so it reaches whichever model was set
 * last.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public class OnboardingIncompleteBindingImpl extends OnboardingHeaderBinding implements IndexedSupplier.IndexedCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // With the root and header these give the four slots that mapBindings builds.
        sViewIds.put(R.id.onboarding_incomplete_title, 2);
        sViewIds.put(R.id.onboarding_incomplete_message, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model sets no new header
            // binding; the existing callback picks up the new model when it runs.
            mDirtyFlags |= 0x1L;
        }
        // 18 is the binding variable id of the view model
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed (zero local fields), so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 comes only from invalidateAll, so the back callback is bound on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            OnboardingBindingAdapters.bindOnBackClicked(this.header, mCallback1);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public OnboardingIncompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private OnboardingIncompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OnboardingHeader) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to create, which ignores it as the only callback.
        mCallback1 = new IndexedSupplier(this, 1);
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
        // Variable id 18 is the only one taken; any other id returns false and is not stored.
        if (18 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final kotlin.Unit create(int sourceId) {
        // Without a view model the back action does nothing; null is returned to the Function0
        // caller in both cases.
        OnboardingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
        return null;
    }
}
