/*
 * Binds the billing screen layout to a BillingFragmentViewModel: three LiveData strings feed the
 * balance component, and six click listeners send taps back to view-model events. setViewModel,
 * onFieldChange and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It re-reads only the LiveData
 * whose own bit or the model bit is set, re-registers that observer, and pushes the value through
 * the balance binding adapters. Listeners and fixed button labels are applied only when bit 0x10
 * is set, which invalidateAll does and the constructor calls.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.billing.BillingFragmentViewModel;

public class BillingBindingImpl extends BillingBinding3 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag; their slots 7, 8 and 9 lie after the
        // root (0) and the tagged views (1 to 6), which gives the array length of 10 used in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.divider3, 8);
        sViewsWithIds.put(R.id.billing_empty_holder, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each callback wraps this binding with a source id that onItemClick switches on; the number
     * in a field's name is not that id, e.g. mCallback18 carries id 5 and mCallback13 carries id
     * 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Scans root once with mapBindings into a 10-slot array, then passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public BillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ScrollView and slots 1 to 6 the bound views; the 3 passed to super
     * matches the three LiveData slots 0 to 2 registered in executeBindings.
     */
    private BillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.dratedex.myziply.ui.custom.BillingNavButton) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[9]
                , (com.dratedex.myziply.ui.custom.BillingNavButton) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (com.dratedex.myziply.ui.custom.BillingNavButton) bindings[3]
                , (com.dratedex.myziply.ui.custom.BillingNavButton) bindings[6]
                , (com.dratedex.myziply.ui.custom.BalanceCustomComponent) bindings[1]
                );
        // Tags are cleared on each bound view after mapping, and setRootTag then links the root
        // view to this binding.
        this.autopayButton.setTag(null);
        this.logoImage.setTag(null);
        this.statementsButton.setTag(null);
        this.makePaymentButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentHistoryButton.setTag(null);
        this.balanceComponent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickListener(this, 5);
        mCallback16 = new ClickListener(this, 3);
        mCallback17 = new ClickListener(this, 4);
        mCallback15 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 6);
        // Sets the static bit, so the first executeBindings attaches listeners and labels and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1 (all bits set) with just
                // 0x10; every read mask in executeBindings includes 0x10, so this still forces all
                // three LiveData values to be re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only executeBindings sets the
            // flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this layout accepts for its view model; any other id returns false
        // and leaves the binding unchanged.
        if (18 == variableId) {
            setViewModel((BillingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillingFragmentViewModel ViewModel) {
        // Bit 0x8 is in all three read masks, so a new model causes every LiveData slot to be
        // re-read and re-registered on that model. With null, the slots are registered with null
        // and the balance fields are bound to null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of the viewModel property, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds totalBalance, 1
        // dueDate and 2 totalBalanceLabel, whatever the handler names say. Returning true tells
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and causes no
        // rebind.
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
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Sets 0x2, the dueDate bit, although the method and parameter are named for a subtitle.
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
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // Sets 0x4, the totalBalanceLabel bit, although the method and parameter are named for an
        // amount.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        BillingFragmentViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x1f covers all five bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is static 0x10 plus model 0x8 plus totalBalance 0x1. For example, a
            // totalBalance change alone gives dirtyFlags 0x1, which passes here but fails 0x1a and
            // 0x1c, so the due date and label are neither re-read nor re-bound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBalance
                        viewModelTitle = viewModel.getTotalBalance();
                    }
                    // Registration runs even when viewModel is null, and then passes null so no
                    // observer stays on an earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.totalBalance.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x1a covers dueDate; its value travels through variables named Amount and ends in
            // bindDueDate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelAmount = viewModel.getDueDate();
                    }
                    updateLiveDataRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.dueDate.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
            }
            // 0x1c covers totalBalanceLabel, which is held in the Subtitle variables and bound as
            // the balance label.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBalanceLabel
                        viewModelSubtitle = viewModel.getTotalBalanceLabel();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.totalBalanceLabel.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // setViewModel does not set 0x10, so changing models keeps the same listeners; those
        // listeners read this.viewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.autopayButton.setOnClickListener(mCallback17);
            // The four button labels come from string resources and are set only on this static
            // pass, not on LiveData changes.
            com.dratedex.myziply.ui.custom.BillingNavButtonBindingKt.bindLabelText(this.autopayButton, this.autopayButton.getResources().getString(R.string.billing_Autopay_signup));
            this.logoImage.setOnClickListener(mCallback15);
            this.statementsButton.setOnClickListener(mCallback18);
            com.dratedex.myziply.ui.custom.BillingNavButtonBindingKt.bindLabelText(this.statementsButton, this.statementsButton.getResources().getString(R.string.billing_History_statements));
            this.makePaymentButton.setOnClickListener(mCallback16);
            com.dratedex.myziply.ui.custom.BillingNavButtonBindingKt.bindLabelText(this.makePaymentButton, this.makePaymentButton.getResources().getString(R.string.billing_Make_a_payment));
            this.paymentHistoryButton.setOnClickListener(mCallback13);
            com.dratedex.myziply.ui.custom.BillingNavButtonBindingKt.bindLabelText(this.paymentHistoryButton, this.paymentHistoryButton.getResources().getString(R.string.billing_Payment_history_statements));
            this.balanceComponent.setOnClickListener(mCallback14);
        }
        // Each adapter call uses the same mask as its read block, so a view is updated only when
        // its value was just read; a null model or null LiveData value reaches the adapter as
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceAmount(this.balanceComponent, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceLabel(this.balanceComponent, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindDueDate(this.balanceComponent, viewModelAmountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies viewModel into a local before the null check, so a setViewModel from
        // another thread cannot clear it between check and call; a click with no model does
        // nothing.
        switch (sourceId) {
            // Ids 1, 2 and 3 (balance component, logo and make-payment button) all call
            // triggerPaymentEvent.
            case 1: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerPaymentEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerPaymentEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerPaymentEvent();
                }
                break;
            }
            // Id 4 comes from the autopay button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerAutopayEvent();
                }
                break;
            }
            // Id 5 comes from the statements button.
            case 5: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerStatementsEvent();
                }
                break;
            }
            // Id 6 comes from the payment history button.
            case 6: {
                // localize variables for thread safety
                // viewModel
                BillingFragmentViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerPaymentHistoryEvent();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalBalance
        flag 1 (0x2L): viewModel.dueDate
        flag 2 (0x4L): viewModel.totalBalanceLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listeners and static bindings
    flag mapping end*/
}
