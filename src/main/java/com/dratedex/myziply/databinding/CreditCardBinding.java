/*
 * Binds the views of a card layout to a BillingViewModel. Three LiveData values drive the icon's
 * visibility, the count given to BindingAdapters.setImageResourceId for numAccounts, and the title
 * text, and a tap on rootLayout calls the model's onCardClicked. Observers and setViewModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads just the LiveData the bits cover and pushes the values into the views.
 * The constructor ends with invalidateAll, so the first pass (flag 16) attaches the click listener
 * and reads every value.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.billing.BillingViewModel;

public class CreditCardBinding extends BillingBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts them in slots 4 to 6,
        // after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline1, 4);
        sViewsWithIds.put(R.id.vertical_guideline2, 5);
        sViewsWithIds.put(R.id.credit_card_divider_line, 6);
    }


    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // bits 0-2: iconVisibility, count, title; bit 3: viewModel; bit 4: listener setup
    private long mDirtyFlags = -1L;

    public CreditCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the inflated views, and the private constructor
        // hands them to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // The layout tags were only needed by mapBindings to find these views, so clearing them
        // leaves the tag property free.
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.numAccounts.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because every read mask in executeBindings (0x19, 0x1a, 0x1c)
            // includes 0x10; the listener step also runs only on this bit.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is iconVisibility, 1 is
        // count and 2 is title. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(MutableLiveData<Integer> ViewModelIcon, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks bit 0. Returning true makes the
        // framework request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BillingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every read mask contains 0x8, so a new model causes all three LiveData to be re-read
            // and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 18 is the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets new bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIcon = null;
        int viewModelIconViewVISIBLEViewGONE = 0;
        com.dratedex.myziply.ui.billing.BillingViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        int viewModelCountJavaLangObjectNullIntegerValueFalse = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIcon1 = null;
        java.lang.Integer viewModelCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x8. Then 0x8 & 0x19 is nonzero, so
            // this branch runs, while 0x8 & 0x10 is zero, so the click listener is not
            // re-attached. A null iconVisibility or value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIcon1 = viewModel.getIconVisibility();
                    }
                    // With no model this passes null, which drops the observer left on the
                    // previous model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelIcon1);


                    if (viewModelIcon1 != null) {
                        // read viewModel.iconVisibility.value
                        viewModelIcon = viewModelIcon1.getValue();
                    }
                // read viewModel.iconVisibility.value != null ? viewModel.iconVisibility.value : 0
                viewModelIconViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon);
            }
            // 0x1a is bits 1, 3 and 4. A missing count unboxes to 0 before it reaches setImageResourceId.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.value
                        viewModelCountValue = viewModelCount.getValue();
                    }
                // read viewModel.count.value != null ? viewModel.count.value : 0
                viewModelCountJavaLangObjectNullIntegerValueFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountValue);
            }
            // 0x1c is bits 2, 3 and 4. The title is not unboxed, so a missing value reaches
            // setText as null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelText = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.title.value
                        viewModelTextValue = viewModelText.getValue();
                    }
            }
        }
        // Each apply step uses the same mask as its read step. A view is therefore written only
        // with a value read in this pass, and locals left at their defaults are never applied.
        if ((dirtyFlags & 0x19L) != 0) {

            this.icon.setVisibility(viewModelIconViewVISIBLEViewGONE);
        }
        // mCallback3 reads this.viewModel at tap time, so a later model swap needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.setImageResourceId(this.numAccounts, viewModelCountJavaLangObjectNullIntegerValueFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTextValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 returns false, which tells a generic caller this layout does not
        // use that variable.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.billing.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.billing.BillingViewModel viewModel = this.viewModel;



        // The model is read when the tap happens; if none is set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCardClicked();
        }
    }
}
