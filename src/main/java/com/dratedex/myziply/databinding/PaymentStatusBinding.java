/*
 * Binds one ActionMenuItem to a payment-status row. The item's label text goes to the subtitle,
 * and its editingState chooses the title's text and color and the icon's tint. Its blockedState,
 * negated, is handed to BindingAdapters.bindBoolean for the container. The two LiveData values are
 * observed under registration indices 0 and 1; like setItem, their callbacks only set bits in
 * mDirtyFlags before requesting a rebind. executeBindings then updates the groups of views whose
 * bits are set: 0x1 editingState, 0x2 blockedState, 0x4 item and 0x8 full rebind.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.fab.BindingAdapters;
import com.dratedex.myziply.ui.custom.ActionMenuItem;

public class PaymentStatusBinding extends EditableHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes1;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes1 = null;
        // No view is bound by id alone; all five mapped views carry binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public PaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into five slots, and each is passed to the superclass constructor as
        // one of its views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes1, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the editingState and blockedState LiveData registrations.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.title.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.content.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit 0x8, which is in every mask (0xc, 0xd and 0xe), so the
                // next pass rebinds all views.
                mDirtyFlags = 8;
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
        // Only variable id 18 is accepted, and its value is cast to ActionMenuItem.
        if (18 == variableId) {
            setItem((ActionMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionMenuItem Item) {
        // The item is stored in the superclass field paymentStatus, which executeBindings reads.
        // Bit 0x4 reruns all three value groups.
        this.paymentStatus = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the editingState registration and index 1 the blockedState one, as set in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPaymentDoneChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles registration 0, which holds item.editingState. A new value sets 0x1, so only the 0xd
     * group (title and icon) is redone.
     */
    private boolean onPaymentDoneChanged(androidx.lifecycle.LiveData<java.lang.Boolean> PaymentDone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles registration 1, which holds item.blockedState. A new value sets 0x2, which only the
     * 0xe container group reads.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ActionMenuItem item = paymentStatus;
        java.lang.String itemLabelText = null;
        LiveData<java.lang.Boolean> itemEditingState = null;
        boolean itemEditingStateGetValue = false;
        java.lang.String titleText = null;
        int titleColor = 0;
        int iconColor = 0;
        LiveData<java.lang.Boolean> itemBlockedState = null;
        boolean itemBlockedStateGetValue = false;
        boolean notItemBlockedState = false;


        synchronized(this) {
            // Taking and clearing the flags together under the lock means a LiveData change during
            // this pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xf) != 0) {

            // The subtitle depends only on the item, not on either LiveData.
            if ((dirtyFlags & 0xc) != 0) {

                    if (item != null) {
                        // read item.labelText
                        itemLabelText = item.getLabelText();
                    }
            }
            // Example: editingState holding true gives the payment_done string in primaryBlue for
            // the title and a primaryBlue icon. False, a null value or no item gives
            // payment_change, with blackish for both title and icon.
            if ((dirtyFlags & 0xd) != 0) {

                    if (item != null) {
                        // read item.editingState
                        itemEditingState = item.getEditingState();
                    }
                // Registering even a null LiveData drops the observer left on a previous item's
                // editingState.
                updateLiveDataRegistration(0, itemEditingState);



                    // read item.editingState.getValue()
                    itemEditingStateGetValue = ViewDataBinding.safeUnbox(itemEditingState != null ? itemEditingState.getValue() : null);
                if((dirtyFlags & 0xd) != 0) {
                    if(itemEditingStateGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (item.editingState.getValue()) ? (@string/payment_done) : (@string/payment_change)
                    titleText = ((itemEditingStateGetValue) ? (this.title.getResources().getString(R.string.payment_done)) : (this.title.getResources().getString(R.string.payment_change)));


                    // read (item.editingState.getValue()) ? (@color/primaryBlue) : (@color/blackish)
                    titleColor = ((itemEditingStateGetValue) ? (ViewDataBinding.getColorFromResource(title, R.color.primaryBlue)) : (ViewDataBinding.getColorFromResource(title, R.color.blackish)));


                    // read (item.editingState.getValue()) ? (@color/primaryBlue) : (@color/blackish)
                    iconColor = ((itemEditingStateGetValue) ? (ViewDataBinding.getColorFromResource(icon, R.color.primaryBlue)) : (ViewDataBinding.getColorFromResource(icon, R.color.blackish)));
            }
            // A null item, LiveData or value unboxes to false, so the negation gives true and the
            // container is treated as not blocked.
            if ((dirtyFlags & 0xe) != 0) {

                    if (item != null) {
                        // read item.blockedState
                        itemBlockedState = item.getBlockedState();
                    }
                updateLiveDataRegistration(1, itemBlockedState);



                    // read item.blockedState.getValue()
                    itemBlockedStateGetValue = ViewDataBinding.safeUnbox(itemBlockedState != null ? itemBlockedState.getValue() : null);


                    // read !(item.blockedState.getValue())
                    notItemBlockedState = !(itemBlockedStateGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, itemLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.bindBoolean(this.container, notItemBlockedState);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setTextColor(titleColor);

            // Image tint lists need API 21. On older devices the title still updates, but the icon
            // keeps its existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconColor));
            }
        }
    }

}
