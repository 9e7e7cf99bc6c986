/*
 * Binding for a billing list layout that hands a divider view and a RecyclerView to its base class
 * but binds no expressions. The view model is stored without marking anything dirty, nothing is
 * observed, and each binding pass only clears the pending bit that invalidateAll set.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.billing.billingLists.PaymentHistoryFragmentViewModel;

public class PaymentHistoryBinding extends BillingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Both views come in by id, as slots 1 and 2, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PaymentHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, divider and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so no source is ever registered and onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit used; hasPendingBindings reports true until the next pass
            // clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 18 is the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 18:
                this.setViewModel((PaymentHistoryFragmentViewModel) variable);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind request,
     * since executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable PaymentHistoryFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered there is no change to accept, so a rebind is never requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending state is cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_history_divider, 1);
        sViewsWithIds.put(R.id.payment_history_recyclerview, 2);
    }
}
