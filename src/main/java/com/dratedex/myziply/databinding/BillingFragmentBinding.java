/*
 * Keeps the billing screen's three amount buttons, its balance component and its submit button in
 * step with the view model through a 64-bit dirty mask. An observable change reaches
 * onFieldChange, whose per-slot handler sets one bit and asks for a rebind; setViewModel and
 * invalidateAll each set their own bit. executeBindings takes and clears the mask under the lock.
 * It then re-reads only the view model fields whose bits are set, re-registers their observers and
 * pushes each value into its view through the custom binding adapters. Click listeners are
 * attached only on a full rebind.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;

/**
 * Binds MakeAPaymentFragmentViewModel to the billing screen and routes the four button clicks back to it
 * via ClickListener ids 1 to 4.
 */
public class BillingFragmentBinding extends BillingFragmentBaseBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the unbound views get an id here, filling slots 6 to 12. Slot 0 is the root, and slots
     * 1 to 5 hold the bound views, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.instruction_billing, 11);
        sViewsWithIds.put(R.id.make_a_payment_empty, 12);
    }
    /**
     * Each of the four listeners wraps this binding with a fixed id, 1 to 4, that onItemClick
     * switches on. They are made once and reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BillingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the lookup array: the root at 0, five bound views at 1 to 5 and seven id-mapped
        // views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can register, matching the local field
        // ids 0 to 15 used by updateRegistration and onFieldChange. Each cast picks a view by its
        // slot in the lookup array.
        super(bindingComponent, root, 16
            , (com.dratedex.myziply.ui.custom.BillingCustomButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.dratedex.myziply.ui.custom.BillingCustomButton) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (com.dratedex.myziply.ui.custom.BalanceCustomComponent) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.dratedex.myziply.ui.custom.BillingCustomButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these six views.
        this.currentBillButton.setTag(null);
        this.makeAPaymentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.pastDueButton.setTag(null);
        this.totalBalanceComponent.setTag(null);
        this.totalBalanceButton.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the rebind it schedules has them
        // ready to attach to the buttons.
        mCallback2 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mCallback3 = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        mCallback4 = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 17, yet every read and every setter in executeBindings tests a
                // mask that includes it, so a full rebind re-reads every field and reattaches the
                // click listeners. The plain assignment drops any pending bits, which bit 17
                // already covers.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a field change, a new view model or invalidateAll has not yet been
     * consumed by executeBindings.
     */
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
        // Id 18 is the view model variable, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, so the caller learns it was not
        // handled.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting the bit, so the rebind it requests reads the new view
     * model. A null view model is accepted: the next rebind drops every observer and binds null
     * text, 0 colors and a disabled submit button.
     */
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 alone is enough to re-read every field, because each read's mask contains
            // 0x10000. It leaves bit 17 alone, so the listeners are not reattached.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot it was
     * registered under in executeBindings, so each case casts to the type kept in that slot and
     * hands off to one handler. An unknown slot returns false and nothing is rebuilt.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onField7Changed((androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff>) object, fieldId);
            case 8 :
                return onField8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onLiveData9Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onField10Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onField11Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onField12Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onField13Changed((androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff>) object, fieldId);
            case 14 :
                return onField14Changed((androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff>) object, fieldId);
            case 15 :
                return onField15Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id used for a change of the whole value, by
     * setting its slot's bit: slot n sets bit n, here 0x1 for slot 0. Returning true tells the
     * base binding that a rebind is needed. Any other fieldId returns false and leaves the mask
     * unchanged.
     */
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnOutlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelPastDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slots 4 and 9 follow the same pattern. Only the bit is touched here; the value
     * itself is read later, in executeBindings.
     */
    private boolean onLiveData4Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelPastDueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 7, 13 and 14 carry FabOnOff values, which end up in bindToggleOnOff on the three
     * amount buttons.
     */
    private boolean onField7Changed(androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> ViewModelToggleTotalBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onField8Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveData9Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalanceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onField10Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onField11Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnOutlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onField12Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField13Changed(androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> ViewModelToggleBtnOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField14Changed(androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> ViewModelToggleBtnOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField15Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnOutlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view model getter runs only if its own bit, bit 16 or bit 17 is set, and each setter
     * uses the same mask, so one changed field touches one view. For example, after
     * onField1Changed the mask is 0x2. Since 0x2 & 0x30002 is nonzero, only currentBillAmount is
     * re-read and bindAmount runs on currentBillButton. Since 0x2 & 0x20000 is 0, the listeners
     * stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel = mViewModel;
        // These defaults stand when the view model or an observable is null: 0 for colors, false
        // for canSubmit, and null for text and toggles.
        int currentBillOutlineColor = 0;
        java.lang.String currentBillAmount = null;
        java.lang.String balanceDueDate = null;
        java.lang.String balanceLabel = null;
        boolean canSubmit = false;
        java.lang.String pastDueLabel = null;
        java.lang.String totalBalanceLabel = null;
        com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff totalBalanceToggle = null;
        java.lang.String currentBillLabel = null;
        java.lang.String balanceAmount = null;
        java.lang.String pastDueAmount = null;
        int totalBalanceOutlineColor = 0;
        java.lang.String totalBalanceAmount = null;
        com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff pastDueToggle = null;
        com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff currentBillToggle = null;
        int pastDueOutlineColor = 0;

        // 0x3ffff spans bits 0 to 17, all the bits this binding uses, so the reads are skipped
        // when none of them is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block reads one observable under its own bit plus 0x30000. For example, 0x30001
            // guards the current bill outline color in slot 0.
            if ((dirtyFlags & 0x30001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentBillOutlineColor = null;
                    if (viewModel != null) {
                        viewModelCurrentBillOutlineColor = viewModel.getCurrentBillOutlineColor();
                    }
                    // Points slot 0 at the current observable, replacing whatever that slot
                    // watched before; passing null drops the old registration. Without this call
                    // on every re-read, a new view model's fields would go unobserved while the
                    // old ones kept triggering rebinds.
                    updateRegistration(0, viewModelCurrentBillOutlineColor);
                    // safeUnbox turns a missing color into 0 instead of failing on a null Integer.
                    currentBillOutlineColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentBillOutlineColor != null ? viewModelCurrentBillOutlineColor.get() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBillAmount = null;
                    if (viewModel != null) {
                        viewModelCurrentBillAmount = viewModel.getCurrentBillAmount();
                    }
                    updateRegistration(1, viewModelCurrentBillAmount);
                    if (viewModelCurrentBillAmount != null) {
                        currentBillAmount = viewModelCurrentBillAmount.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBalanceDueDate = null;
                    if (viewModel != null) {
                        viewModelBalanceDueDate = viewModel.getBalanceDueDate();
                    }
                    updateRegistration(2, viewModelBalanceDueDate);
                    if (viewModelBalanceDueDate != null) {
                        balanceDueDate = viewModelBalanceDueDate.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBalanceLabel = null;
                    if (viewModel != null) {
                        viewModelBalanceLabel = viewModel.getBalanceLabel();
                    }
                    updateRegistration(3, viewModelBalanceLabel);
                    if (viewModelBalanceLabel != null) {
                        balanceLabel = viewModelBalanceLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
                    if (viewModel != null) {
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    // LiveData is registered through updateLiveDataRegistration instead of
                    // updateRegistration, but its slot numbers share the same 0 to 15 range.
                    updateLiveDataRegistration(4, viewModelCanSubmit);
                    // A null LiveData or an unset value unboxes to false, which disables the
                    // submit button below.
                    canSubmit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPastDueLabel = null;
                    if (viewModel != null) {
                        viewModelPastDueLabel = viewModel.getPastDueLabel();
                    }
                    updateRegistration(5, viewModelPastDueLabel);
                    if (viewModelPastDueLabel != null) {
                        pastDueLabel = viewModelPastDueLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalBalanceLabel = null;
                    if (viewModel != null) {
                        viewModelTotalBalanceLabel = viewModel.getTotalBalanceLabel();
                    }
                    updateRegistration(6, viewModelTotalBalanceLabel);
                    if (viewModelTotalBalanceLabel != null) {
                        totalBalanceLabel = viewModelTotalBalanceLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> viewModelTotalBalanceToggle = null;
                    if (viewModel != null) {
                        viewModelTotalBalanceToggle = viewModel.getTotalBalanceToggle();
                    }
                    updateRegistration(7, viewModelTotalBalanceToggle);
                    if (viewModelTotalBalanceToggle != null) {
                        totalBalanceToggle = viewModelTotalBalanceToggle.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBillLabel = null;
                    if (viewModel != null) {
                        viewModelCurrentBillLabel = viewModel.getCurrentBillLabel();
                    }
                    updateRegistration(8, viewModelCurrentBillLabel);
                    if (viewModelCurrentBillLabel != null) {
                        currentBillLabel = viewModelCurrentBillLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceAmount = null;
                    if (viewModel != null) {
                        viewModelBalanceAmount = viewModel.getBalanceAmount();
                    }
                    updateLiveDataRegistration(9, viewModelBalanceAmount);
                    if (viewModelBalanceAmount != null) {
                        balanceAmount = viewModelBalanceAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPastDueAmount = null;
                    if (viewModel != null) {
                        viewModelPastDueAmount = viewModel.getPastDueAmount();
                    }
                    updateRegistration(10, viewModelPastDueAmount);
                    if (viewModelPastDueAmount != null) {
                        pastDueAmount = viewModelPastDueAmount.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelTotalBalanceOutlineColor = null;
                    if (viewModel != null) {
                        viewModelTotalBalanceOutlineColor = viewModel.getTotalBalanceOutlineColor();
                    }
                    updateRegistration(11, viewModelTotalBalanceOutlineColor);
                    totalBalanceOutlineColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalBalanceOutlineColor != null ? viewModelTotalBalanceOutlineColor.get() : null);
            }
            // From slot 12 on, the own bit moves into the fourth hex digit: 0x31000 is bit 12 plus
            // 0x30000, up to 0x38000 for slot 15.
            if ((dirtyFlags & 0x31000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalBalanceAmount = null;
                    if (viewModel != null) {
                        viewModelTotalBalanceAmount = viewModel.getTotalBalanceAmount();
                    }
                    updateRegistration(12, viewModelTotalBalanceAmount);
                    if (viewModelTotalBalanceAmount != null) {
                        totalBalanceAmount = viewModelTotalBalanceAmount.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> viewModelPastDueToggle = null;
                    if (viewModel != null) {
                        viewModelPastDueToggle = viewModel.getPastDueToggle();
                    }
                    updateRegistration(13, viewModelPastDueToggle);
                    if (viewModelPastDueToggle != null) {
                        pastDueToggle = viewModelPastDueToggle.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    androidx.databinding.ObservableField<com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff> viewModelCurrentBillToggle = null;
                    if (viewModel != null) {
                        viewModelCurrentBillToggle = viewModel.getCurrentBillToggle();
                    }
                    updateRegistration(14, viewModelCurrentBillToggle);
                    if (viewModelCurrentBillToggle != null) {
                        currentBillToggle = viewModelCurrentBillToggle.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelPastDueOutlineColor = null;
                    if (viewModel != null) {
                        viewModelPastDueOutlineColor = viewModel.getPastDueOutlineColor();
                    }
                    updateRegistration(15, viewModelPastDueOutlineColor);
                    pastDueOutlineColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPastDueOutlineColor != null ? viewModelPastDueOutlineColor.get() : null);
            }
        }
        // Listeners are attached only under bit 17, so setViewModel alone does not reattach them.
        // They need no view model when attached, because onItemClick reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.currentBillButton.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback4);
            this.pastDueButton.setOnClickListener(mCallback2);
            this.totalBalanceButton.setOnClickListener(mCallback1);
        }
        // Each setter checks the same mask as the read that produced its value, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x30002L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindAmount(this.currentBillButton, currentBillAmount);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindButtonLabel(this.currentBillButton, currentBillLabel);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindOutlineColor(this.currentBillButton, currentBillOutlineColor);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindToggleOnOff(this.currentBillButton, currentBillToggle);
        }
        // setEnabled is the only direct view call here. The other values go through the adapters
        // in BillingCustomButtonBindingKt and BalanceCustomBindingKt, which receive null text and
        // toggles as they stand.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.submitButton.setEnabled(canSubmit);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindAmount(this.pastDueButton, pastDueAmount);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindButtonLabel(this.pastDueButton, pastDueLabel);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindOutlineColor(this.pastDueButton, pastDueOutlineColor);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindToggleOnOff(this.pastDueButton, pastDueToggle);
        }
        // The balance component takes its amount from LiveData slot 9, and its label and due date
        // from ObservableField slots 3 and 2.
        if ((dirtyFlags & 0x30200L) != 0) {
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceAmount(this.totalBalanceComponent, balanceAmount);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceLabel(this.totalBalanceComponent, balanceLabel);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindDueDate(this.totalBalanceComponent, balanceDueDate);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindAmount(this.totalBalanceButton, totalBalanceAmount);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindButtonLabel(this.totalBalanceButton, totalBalanceLabel);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindOutlineColor(this.totalBalanceButton, totalBalanceOutlineColor);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.dratedex.myziply.ui.custom.BillingCustomButtonBindingKt.bindToggleOnOff(this.totalBalanceButton, totalBalanceToggle);
        }
    }
    // sourceId is the id each ClickListener was created with in the constructor
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads mViewModel when the click happens and ignores the click when no
                // view model is set. A click that lands before setViewModel, or after the view
                // model is set to null, therefore does nothing.
                com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTotalBalanceClick();
                }
                break;
            }
            case 2: {
                com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPastDueClick();
                }
                break;
            }
            case 3: {
                com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCurrentBillClick();
                }
                break;
            }
            case 4: {
                com.dratedex.myziply.ui.billing.MakeAPaymentFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // bits 0-15 track the observed view model fields, bit 16 the view model itself, bit 17 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
