/*
 * Binds a billing list layout made of a divider and a recycler view under a ConstraintLayout root,
 * and accepts a BillingHistoryFragmentViewModel under variable id 18. The public constructor lets
 * mapBindings locate the three views, then the private one hands them to the base class and
 * schedules a first pass. No LiveData or observable is watched, so the dirty flags only record
 * that a rebind was requested, and executeBindings just clears them.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class BillingHistoryBinding extends BillingListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions get fixed slots in the bindings array: divider
        // at 1, recycler view at 2, with 0 left for the root, hence the size 3 given to
        // mapBindings.
        sViewsWithIds.put(R.id.billing_history_divider, 1);
        sViewsWithIds.put(R.id.billing_history_recyclerview, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BillingHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private BillingHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any other id leaves the binding untouched and returns false; a non-null object of
        // another type makes the cast throw ClassCastException.
        if (18 == variableId) {
            setBillingListViewModel((com.dratedex.myziply.ui.billing.billingLists.BillingHistoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingListViewModel(@Nullable com.dratedex.myziply.ui.billing.billingLists.BillingHistoryFragmentViewModel BillingListViewModel) {
        // Stores the model for getBillingListViewModel without marking anything dirty, since
        // executeBindings reads no model value.
        this.mBillingListViewModel = BillingListViewModel;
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
