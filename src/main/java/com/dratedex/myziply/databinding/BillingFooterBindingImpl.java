/*
 * Binds a footer layout (divider, image and text) to a PaymentFooterViewModel item and forwards
 * clicks on the root layout to the item's onClick. Pending work is tracked in mDirtyFlags under
 * the object lock: setItem sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears
 * the flags, and acts only on 0x2 by attaching the root click listener. The item is read when a
 * click arrives, not at bind time, so a new item handles the next click even before any rebind
 * runs.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;

public class BillingFooterBindingImpl extends PaymentMethodItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 of the bindings array are found by view id; slot 0, which has no entry
        // here, is cast to the root layout in the constructor.
        sViewsWithIds.put(R.id.footer_divider_line, 1);
        sViewsWithIds.put(R.id.footer_image, 2);
        sViewsWithIds.put(R.id.payment_footer_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootLayoutClickListener;

    public BillingFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 view slots, which the private constructor then hands out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRootLayoutClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings pass attaches the click listener.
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
            // Any set bit counts as pending, including 0x1 from setItem, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setItem((com.dratedex.myziply.ui.billing.PaymentFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dratedex.myziply.ui.billing.PaymentFooterViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // This runs only after a full invalidation. For example, after setItem alone dirtyFlags is
        // 0x1, 0x1 & 0x2 is 0, and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mRootLayoutClickListener);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dratedex.myziply.ui.billing.PaymentFooterViewModel item = mItem;



        // With no item set, the click is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item

            .onClick();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
