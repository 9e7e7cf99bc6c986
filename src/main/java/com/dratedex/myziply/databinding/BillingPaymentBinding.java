/*
 * Keeps the payment edit screen in step with a PaymentMethodsFragmentViewModel. Setting the model,
 * or a change in any of its thirteen observed LiveData values, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of those bits, re-reads and re-registers
 * only the matching properties, and pushes them into the date picker, the balance views, the
 * payment method view and the save button. Data also flows back: the picker's date listener writes
 * into rawPickerDate, and a save-button tap calls sendPaymentClicked. Until a model is set through
 * setBillingViewModel or setVariable, a pass only pushes nulls, zeros and falses.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PaymentMethodsFragmentViewModel to the payment edit layout. Each of 13 LiveData properties has
 * its own dirty bit, so a change redraws only the views that depend on it.
 */
public class BillingPaymentBinding extends com.dratedex.myziply.databinding.BillingEditBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array built by
     * mapBindings, so those views can be found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 follow the bound views in slots 0 to 7. The private constructor casts each
        // slot to a fixed view type, so a slot number here must match the position it is read from
        // in the super(...) call.
        sViewsWithIds.put(com.dratedex.myziply.R.id.pay_methods_bill_divider1, 8);
        sViewsWithIds.put(com.dratedex.myziply.R.id.pay_methods_divider3, 9);
        sViewsWithIds.put(com.dratedex.myziply.R.id.payment_methods_rv, 10);
        sViewsWithIds.put(com.dratedex.myziply.R.id.payment_methods_divider4, 11);
        sViewsWithIds.put(com.dratedex.myziply.R.id.payment_date_header, 12);
    }

    /**
     * The picker calls this when its selected date changes; executeBindings attaches it during the
     * full-refresh pass. It copies the picker's date into rawPickerDate, the same LiveData whose
     * value bindSelectedDate pushes into the picker under bit 0x20, so the picker and the model
     * hold the same date. With no model, or a null rawPickerDate, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener datePickerdateSelectedListenerAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomDatePickerBindingKt.readSelectedDate(datePicker)
            java.util.Date datePickerReadSelectedDate = com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.readSelectedDate(datePicker);
            // billingViewModel
            com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel billingViewModel = mBillingViewModel;
            // billingViewModel != null
            boolean billingViewModelJavaLangObjectNull = false;
            // billingViewModel.getRawPickerDate()
            androidx.lifecycle.MutableLiveData<java.util.Date> billingViewModelRawPickerDate = null;

            billingViewModelJavaLangObjectNull = (billingViewModel) != (null);
            if (billingViewModelJavaLangObjectNull) {



                billingViewModelRawPickerDate = billingViewModel.getRawPickerDate();
                // billingViewModel.getRawPickerDate() != null
                boolean billingViewModelRawPickerDateJavaLangObjectNull = false;

                billingViewModelRawPickerDateJavaLangObjectNull = (billingViewModelRawPickerDate) != (null);
                if (billingViewModelRawPickerDateJavaLangObjectNull) {




                    billingViewModelRawPickerDate.setValue(datePickerReadSelectedDate);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings walks the root view and fills a 13-slot array with the tagged bound views and
     * the views listed in sViewsWithIds.
     */
    public BillingPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillingPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to super is the number of observed fields, matching localFieldId 0 to 12
        // in onFieldChange. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[8], (com.dratedex.myziply.ui.custom.CustomDatePicker) bindings[6], (android.view.View) bindings[9], (android.view.View) bindings[5], (com.dratedex.myziply.ui.custom.BalanceCustomComponent) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (com.dratedex.myziply.ui.custom.PaymentMethodSelected) bindings[2], (com.google.android.material.button.MaterialButton) bindings[7], (com.dratedex.myziply.ui.custom.EditableHeader) bindings[12], (android.view.View) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the slot array is built, because the views have already been
        // located.
        this.rootLayout.setTag(null);
        this.datePicker.setTag(null);
        this.divider.setTag(null);
        this.balanceComponent.setTag(null);
        this.balanceTitle.setTag(null);
        this.balanceValue.setTag(null);
        this.paymentMethodSelected.setTag(null);
        this.saveButton.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings installs the listeners and
        // reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4000 rather than OR-ing it in. Every property mask includes 0x4000, so
                // this one bit reruns all blocks; for example, 0x4000 & 0x6020 = 0x4000, which is
                // non-zero.
                mDirtyFlags = 0x4000L;
        }
        // The bits stay set until executeBindings clears them, so several invalidations before a
        // pass collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with. The
        // lock matches the one observers use when they set bits.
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
        // 18 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException from the cast.
        if (18 == variableId) {
            setBillingViewModel((com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingViewModel(@Nullable com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel BillingViewModel) {
        this.mBillingViewModel = BillingViewModel;
        synchronized(this) {
            // 0x2000 is part of every property mask, from 0x6001 to 0x7000. A new or null model
            // therefore makes the next pass re-read and re-register all thirteen LiveData, which
            // moves each observer from the old model's fields to the new ones.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 18 changed, before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, 0 to 12, regardless of handler names; slot 0, for instance,
        // holds formattedDate. Each handler turns the slot into its own dirty bit. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBillingViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBillingViewModelBalanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBillingViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBillingViewModelSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBillingViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBillingViewModelDueDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeBillingViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBillingViewModelCardExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBillingViewModelMethodCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBillingViewModelEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBillingViewModelPaymentFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBillingViewModelPaymentDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 12 :
                return onChangeBillingViewModelPaymentEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        // An unknown slot changes no bits and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeBillingViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> BillingViewModelBalance, int fieldId) {
        // fieldId 0 stands for a change to the whole value. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelBalanceText(androidx.lifecycle.MutableLiveData<java.lang.String> BillingViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> BillingViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> BillingViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BillingViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds the visibility block, which drives five views in one step.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelDueDate(androidx.lifecycle.MutableLiveData<java.util.Date> BillingViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 belongs to slot 5, which executeBindings registers with
                    // rawPickerDate. That is the LiveData the picker listener also writes to.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> BillingViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelCardExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> BillingViewModelCardExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelMethodCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> BillingViewModelMethodCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds the unboxed methodCount given to bindPaymentMethodImage.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BillingViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 belongs to slot 9, which holds sendEnabled, the value behind the
                    // save button's enabled state.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelPaymentFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BillingViewModelPaymentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelPaymentDate(androidx.lifecycle.MutableLiveData<java.util.Date> BillingViewModelPaymentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 belongs to slot 11, selectedDateLive, which becomes the picker's
                    // maximum date.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelPaymentEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> BillingViewModelPaymentEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 belongs to slot 12, pickerDateLive, which becomes the picker's
                    // minimum date.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. Bits that observers set while
        // this pass runs land in the fresh mDirtyFlags and cause another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every block in this pass works from the same reference even if
        // setBillingViewModel runs meanwhile.
        com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel billingViewModel = mBillingViewModel;
        // These locals stay null, 0 or false when their block is skipped. The output step that
        // would use them tests the same mask, so it is skipped as well.
        androidx.lifecycle.LiveData<java.lang.String> billingViewModelFormattedDate = null;
        java.lang.String billingViewModelFormattedDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> billingViewModelBalanceText = null;
        java.lang.String billingViewModelBalanceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> billingViewModelCardName = null;
        java.lang.String billingViewModelCardNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> billingViewModelSelectedCount = null;
        java.lang.Integer billingViewModelSelectedCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSelectedCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> billingViewModelVisibility = null;
        java.lang.Boolean billingViewModelVisibilityGetValue = null;
        boolean billingViewModelVisibilityGetValueBooleanInvert = false;
        androidx.lifecycle.LiveData<java.util.Date> billingViewModelRawPickerDate = null;
        java.util.Date billingViewModelRawPickerDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> billingViewModelCardNumber = null;
        java.lang.String billingViewModelCardNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> billingViewModelCardExpiry = null;
        java.lang.String billingViewModelCardExpiryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> billingViewModelMethodCount = null;
        java.lang.Integer billingViewModelMethodCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxBillingViewModelMethodCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> billingViewModelSendEnabled = null;
        java.lang.Boolean billingViewModelSendEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSendEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> billingViewModelPaymentFlag = null;
        java.lang.Boolean billingViewModelPaymentFlagGetValue = null;
        boolean billingViewModelPaymentFlagGetValueBooleanInvert = false;
        androidx.lifecycle.LiveData<java.util.Date> billingViewModelSelectedDateLive = null;
        java.util.Date billingViewModelSelectedDateLiveGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> billingViewModelPickerDateLive = null;
        java.util.Date billingViewModelPickerDateLiveGetValue = null;

        // 0x7fff is the union of bits 0 to 14. With no bit set, all reads are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests its own bit plus 0x2000 (model replaced) and 0x4000 (full refresh).
            // For example, a cardName change sets 0x4: 0x4 & 0x6004 = 0x4, while 0x4 & 0x6001 = 0.
            // Only the cardName block and its bindBalanceLabel output run.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.formattedDate
                        billingViewModelFormattedDate = billingViewModel.getFormattedDate();
                    }
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange case 0. Passing null, when there is no model, drops that
                    // slot's observer.
                    updateLiveDataRegistration(0, billingViewModelFormattedDate);

                // getValue can be null. The null is passed on unchanged to both setText calls.
                if (billingViewModelFormattedDate != null) {
                    // read billingViewModel.formattedDate.getValue()
                    billingViewModelFormattedDateGetValue = billingViewModelFormattedDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.balanceText
                        billingViewModelBalanceText = billingViewModel.getBalanceText();
                    }
                    updateLiveDataRegistration(1, billingViewModelBalanceText);

                if (billingViewModelBalanceText != null) {
                    // read billingViewModel.balanceText.getValue()
                    billingViewModelBalanceTextGetValue = billingViewModelBalanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.cardName
                        billingViewModelCardName = billingViewModel.getCardName();
                    }
                    updateLiveDataRegistration(2, billingViewModelCardName);

                if (billingViewModelCardName != null) {
                    // read billingViewModel.cardName.getValue()
                    billingViewModelCardNameGetValue = billingViewModelCardName.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.selectedCount
                        billingViewModelSelectedCount = billingViewModel.getSelectedCount();
                    }
                    updateLiveDataRegistration(3, billingViewModelSelectedCount);

                if (billingViewModelSelectedCount != null) {
                    // read billingViewModel.selectedCount.getValue()
                    billingViewModelSelectedCountGetValue = billingViewModelSelectedCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.selectedCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSelectedCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelSelectedCountGetValue);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.visibility
                        billingViewModelVisibility = billingViewModel.getVisibility();
                    }
                    updateLiveDataRegistration(4, billingViewModelVisibility);

                if (billingViewModelVisibility != null) {
                    // read billingViewModel.visibility.getValue()
                    billingViewModelVisibilityGetValue = billingViewModelVisibility.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.visibility.getValue())
                billingViewModelVisibilityGetValueBooleanInvert = !androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.rawPickerDate
                        billingViewModelRawPickerDate = billingViewModel.getRawPickerDate();
                    }
                    // Slot 5 ties rawPickerDate to onFieldChange case 5 and bit 0x20.
                    updateLiveDataRegistration(5, billingViewModelRawPickerDate);

                if (billingViewModelRawPickerDate != null) {
                    // read billingViewModel.rawPickerDate.getValue()
                    billingViewModelRawPickerDateGetValue = billingViewModelRawPickerDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.cardNumber
                        billingViewModelCardNumber = billingViewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(6, billingViewModelCardNumber);

                if (billingViewModelCardNumber != null) {
                    // read billingViewModel.cardNumber.getValue()
                    billingViewModelCardNumberGetValue = billingViewModelCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.cardExpiry
                        billingViewModelCardExpiry = billingViewModel.getCardExpiry();
                    }
                    updateLiveDataRegistration(7, billingViewModelCardExpiry);

                if (billingViewModelCardExpiry != null) {
                    // read billingViewModel.cardExpiry.getValue()
                    billingViewModelCardExpiryGetValue = billingViewModelCardExpiry.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.methodCount
                        billingViewModelMethodCount = billingViewModel.getMethodCount();
                    }
                    updateLiveDataRegistration(8, billingViewModelMethodCount);

                if (billingViewModelMethodCount != null) {
                    // read billingViewModel.methodCount.getValue()
                    billingViewModelMethodCountGetValue = billingViewModelMethodCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.methodCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBillingViewModelMethodCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelMethodCountGetValue);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.sendEnabled
                        billingViewModelSendEnabled = billingViewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(9, billingViewModelSendEnabled);

                if (billingViewModelSendEnabled != null) {
                    // read billingViewModel.sendEnabled.getValue()
                    billingViewModelSendEnabledGetValue = billingViewModelSendEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.sendEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelSendEnabledGetValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.paymentFlag
                        billingViewModelPaymentFlag = billingViewModel.getPaymentFlag();
                    }
                    updateLiveDataRegistration(10, billingViewModelPaymentFlag);

                if (billingViewModelPaymentFlag != null) {
                    // read billingViewModel.paymentFlag.getValue()
                    billingViewModelPaymentFlagGetValue = billingViewModelPaymentFlag.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.paymentFlag.getValue())
                billingViewModelPaymentFlagGetValueBooleanInvert = !androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelPaymentFlagGetValue);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.selectedDateLive
                        billingViewModelSelectedDateLive = billingViewModel.getSelectedDateLive();
                    }
                    updateLiveDataRegistration(11, billingViewModelSelectedDateLive);

                if (billingViewModelSelectedDateLive != null) {
                    // read billingViewModel.selectedDateLive.getValue()
                    billingViewModelSelectedDateLiveGetValue = billingViewModelSelectedDateLive.getValue();
                }
            }
            // 0x7000 is pickerDateLive's bit 0x1000 together with 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (billingViewModel != null) {
                        // read billingViewModel.pickerDateLive
                        billingViewModelPickerDateLive = billingViewModel.getPickerDateLive();
                    }
                    updateLiveDataRegistration(12, billingViewModelPickerDateLive);

                if (billingViewModelPickerDateLive != null) {
                    // read billingViewModel.pickerDateLive.getValue()
                    billingViewModelPickerDateLiveGetValue = billingViewModelPickerDateLive.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {

            // datePicker and balanceTitle get the raw Boolean, which can be null, while divider,
            // balanceValue and saveButton get its inverse. A visibility of true gives true to the
            // first two views and false to the other three.
            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.datePicker, billingViewModelVisibilityGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.divider, java.lang.Boolean.valueOf(billingViewModelVisibilityGetValueBooleanInvert));
            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.balanceTitle, billingViewModelVisibilityGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.balanceValue, java.lang.Boolean.valueOf(billingViewModelVisibilityGetValueBooleanInvert));
            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.saveButton, java.lang.Boolean.valueOf(billingViewModelVisibilityGetValueBooleanInvert));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Pushes rawPickerDate into the picker. The listener above carries picker changes back
            // into that same LiveData.
            com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.bindSelectedDate(this.datePicker, billingViewModelRawPickerDateGetValue);
        }
        // Only the full-refresh bit runs this block, so the date listener and the click handler
        // are attached once per invalidateAll. A model swap through 0x2000 does not reinstall
        // them.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.bindSelectedDateListener(this.datePicker, datePickerdateSelectedListenerAttrChanged);
            this.saveButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // selectedDateLive sets the latest date the picker allows.
            com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.bindMaximumDate(this.datePicker, billingViewModelSelectedDateLiveGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // pickerDateLive sets the earliest date the picker allows.
            com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.bindMinimumDate(this.datePicker, billingViewModelPickerDateLiveGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.dratedex.myziply.ui.custom.CustomDatePickerBindingKt.bindVisibleItemCount(this.datePicker, androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSelectedCountGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // balanceComponent takes three values, each under its own bit: cardExpiry as the
            // amount, cardName as the label (0x4) and balanceText as the due date (0x2).
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceAmount(this.balanceComponent, billingViewModelCardExpiryGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceLabel(this.balanceComponent, billingViewModelCardNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindDueDate(this.balanceComponent, billingViewModelBalanceTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Both TextViews receive the same formattedDate string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTitle, billingViewModelFormattedDateGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceValue, billingViewModelFormattedDateGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.paymentMethodSelected, java.lang.Boolean.valueOf(billingViewModelPaymentFlagGetValueBooleanInvert));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Takes the unboxed methodCount, which is 0 when the value is null.
            com.dratedex.myziply.ui.custom.PaymentMethodBindingKt.bindPaymentMethodImage(this.paymentMethodSelected, androidxDatabindingViewDataBindingSafeUnboxBillingViewModelMethodCountGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.dratedex.myziply.ui.custom.PaymentMethodBindingKt.bindPaymentMethodText(this.paymentMethodSelected, billingViewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The button's enabled state follows sendEnabled, with null treated as false.
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBillingViewModelSendEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg, android.view.View callbackArg_0) {
        // The save button's ClickListener, index 1, is the only click source here, so neither
        // callbackArg nor the view is checked. With no model, a tap does nothing.
        com.dratedex.myziply.ui.billing.PaymentMethodsFragmentViewModel billingViewModel = mBillingViewModel;
        boolean billingViewModelJavaLangObjectNull = false;

        billingViewModelJavaLangObjectNull = (billingViewModel) != (null);
        if (billingViewModelJavaLangObjectNull) {


            billingViewModel.sendPaymentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billingViewModel.formattedDate
        flag 1 (0x2L): billingViewModel.balanceText
        flag 2 (0x4L): billingViewModel.cardName
        flag 3 (0x8L): billingViewModel.selectedCount
        flag 4 (0x10L): billingViewModel.visibility
        flag 5 (0x20L): billingViewModel.rawPickerDate
        flag 6 (0x40L): billingViewModel.cardNumber
        flag 7 (0x80L): billingViewModel.cardExpiry
        flag 8 (0x100L): billingViewModel.methodCount
        flag 9 (0x200L): billingViewModel.sendEnabled
        flag 10 (0x400L): billingViewModel.paymentFlag
        flag 11 (0x800L): billingViewModel.selectedDateLive
        flag 12 (0x1000L): billingViewModel.pickerDateLive
        flag 13 (0x2000L): billingViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
