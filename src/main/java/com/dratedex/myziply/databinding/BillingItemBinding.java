/*
 * Binds one billing row layout to a BillingItem view model. The amount, formatted through a string
 * resource, goes into titleText, the date goes into amountText, and the item's clickable flag
 * drives both iconImage visibility and whether the root layout takes clicks. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then pushes values to the views. One lazily created
 * BillingClickHandler forwards root clicks to the current item's onItemClick.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class BillingItemBinding extends BillingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4; the other views are found by their binding
        // tags, which is why the constructor clears those tags once they are captured.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private BillingClickHandler clickHandler;

    public BillingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated tree: slot 0 is the root layout,
        // slots 1 to 3 are the bound views and slot 4 is the divider; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BillingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass so every view is written even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2; executeBindings checks the
                // mask 0x3, which includes it, so the next pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, while a rebind is requested but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.billing.billingLists.BillingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.billing.billingLists.BillingItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set under the lock, so a concurrent executeBindings either clears it in
            // its current pass or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; any bit set after this point survives
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dratedex.myziply.ui.billing.billingLists.BillingItem viewModel = this.viewModel;
        // viewModel.getAmount()
        java.lang.String viewModelAmountStringFormat = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getDate()
        org.threeten.bp.LocalDate viewModelDate = null;
        // viewModel.isClickable()
        boolean viewModelIconVisible = false;
        // viewModel.isClickable()
        boolean viewModelClickable = false;
        boolean clickHandlerJavaLangObjectNull = false;
        com.dratedex.myziply.databinding.BillingItemBinding.BillingClickHandler clickHandlerWithItemViewModel = null;

        // Either the view-model bit or the full-refresh bit recomputes all values; with a null
        // view model every local keeps its default (null or false), and the amount string is still
        // formatted, with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {




                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // The handler is created on first use and reused on later passes; withItem only
            // repoints it at the current item.
            if (viewModelJavaLangObjectNull) {




                    // read (clickHandler == null) ? (clickHandler = new BillingClickHandler()) : clickHandler
                    clickHandlerJavaLangObjectNull = (clickHandler) == (null);
                    // read (clickHandler == null) ? (clickHandler = new BillingClickHandler()).withItem(viewModel) : clickHandler.withItem(viewModel)
                    clickHandlerWithItemViewModel = (clickHandlerJavaLangObjectNull) ? ((clickHandler = new com.dratedex.myziply.databinding.BillingItemBinding.BillingClickHandler())).withItem(viewModel) : clickHandler.withItem(viewModel);


                    // read viewModel.getDate()
                    viewModelDate = viewModel.getDate();
                    // read viewModel.isClickable()
                    viewModelIconVisible = viewModel.isClickable();
                    // read viewModel.getAmount()
                    viewModelAmountStringFormat = viewModel.getAmount();


                    // read viewModel.isClickable()
                    viewModelClickable = viewModel.isClickable();
            }


                // format viewModel.getAmount() with the billing amount string
                viewModelAmountStringFormat = this.titleText.getResources().getString(R.string.billing_Item_amount, viewModelAmountStringFormat);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ((java.lang.String) (viewModelAmountStringFormat)));
            com.dratedex.myziply.fab.BindingAdapters.bindDate(this.amountText, viewModelDate);
            // The primitive is boxed because the custom adapter takes a Boolean.
            com.dratedex.myziply.fab.BindingAdapters.bindVisibility(this.iconImage, (java.lang.Boolean)viewModelIconVisible);
            // setOnClick installs the listener and sets the layout's clickable state from
            // isClickable; with a null view model both are cleared (null listener, not clickable).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickHandlerWithItemViewModel, viewModelClickable);
        }
    }
    /**
     * Reusable listener that remembers which item to notify; onClick relies on withItem having
     * last received a non-null item, which is the only case in which the binding installs it.
     */
    public static class BillingClickHandler implements android.view.View.OnClickListener{
            private com.dratedex.myziply.ui.billing.billingLists.BillingItem item;
            public BillingClickHandler withItem(com.dratedex.myziply.ui.billing.billingLists.BillingItem item) {
                this.item = item;
                    // Returning null for a null item lets the caller pass "no listener" straight
                    // to setOnClick.
                    return (item == null) ? null : this;            }

            @Override
            public void onClick(android.view.View arg1){
                item.onItemClick(arg1);    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
