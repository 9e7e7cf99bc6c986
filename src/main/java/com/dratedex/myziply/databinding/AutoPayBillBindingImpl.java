/*
 * Binds an auto-pay billing screen to an AutoPayBillingFragmentViewModel: views found under the
 * root are cast into the fields of BillingBinding2, and thirteen LiveData properties of the view
 * model are observed and pushed into visibility, text, enabled and checked states. A change to any
 * observed LiveData sets one bit in mDirtyFlags. executeBindings later reads those bits, re-reads
 * only the matching properties and updates only the views that depend on them. Four click
 * listeners reach view model actions through onItemClick by source id, and two inverse listeners
 * copy the list picker selection and the switch state back into LiveData. All flag access is
 * synchronized on the binding object.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.custom.ListPickerBindingKt;

public class AutoPayBillBindingImpl extends BillingBinding2 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * bound to an expression. They take slots 13 to 19, after the thirteen bound views in slots 0
     * to 12, which is why mapBindings is asked for 20 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_pay_bill_divider1, 13);
        sViewsWithIds.put(R.id.payment_methods_rv, 14);
        sViewsWithIds.put(R.id.auto_pay_bill_divider3, 15);
        sViewsWithIds.put(R.id.payment_date_header, 16);
        sViewsWithIds.put(R.id.auto_pay_terms_conditions_part1, 17);
        sViewsWithIds.put(R.id.auto_pay_terms_conditions_part2, 18);
        sViewsWithIds.put(R.id.auto_pay_bill_warning_text, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views under root into a 20-slot array with mapBindings, using sViewsWithIds to
     * place the id-only views, and hands the array to the private constructor.
     */
    public AutoPayBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type in the position BillingBinding2's constructor expects, so
     * a slot number here must match where mapBindings placed that view. The 13 passed as the local
     * field count is the number of observable slots, matching the LiveData ids 0 to 12 handled in
     * onFieldChange.
     */
    private AutoPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.dratedex.myziply.ui.custom.ListPicker) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.dratedex.myziply.ui.custom.BalanceCustomComponent) bindings[1]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dratedex.myziply.ui.custom.PaymentMethodSelected) bindings[3]
            , (com.dratedex.myziply.ui.custom.EditableHeader) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Each bound view carries a tag that mapBindings reads to find it, and the tag is cleared
        // once the view has been captured.
        this.listPicker.setTag(null);
        this.continueButton.setTag(null);
        this.groupLayout.setTag(null);
        this.payButton.setTag(null);
        this.balanceComponent.setTag(null);
        this.autoPaySwitch.setTag(null);
        this.separatorView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodSelector.setTag(null);
        this.divider.setTag(null);
        this.paymentSelectedInfo.setTag(null);
        // setRootTag records this binding on the root view so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // The second argument is the source id handed back to onItemClick. Id 1 closes
        // (mCallback8, on paymentSelectedInfo), 2 refreshes (mCallback10, on autoPaySwitch), 3
        // saves auto-pay (mCallback9, on payButton) and 4 removes it (mCallback11, on
        // continueButton).
        mCallback10 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mCallback9 = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        mCallback11 = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        // Must come after the listeners are created, because the pass it schedules attaches them.
        // It also replaces the all-ones starting value of mDirtyFlags with the single
        // full-invalidate bit.
        invalidateAll();
    }

    /**
     * Sets only flag 14 (0x4000) rather than every bit. Every property mask in executeBindings
     * includes 0x4000, so this one bit still makes each property be re-read. It is also the only
     * bit that attaches the click and inverse listeners. Assigning with = drops other pending
     * bits, which this pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones value present before the
     * constructor's invalidateAll replaces it.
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

    /**
     * Only variable id 18 is accepted and passed to setViewModel. Any other id returns false so
     * the caller can tell the variable does not belong to this layout. A value of the wrong type
     * under id 18 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 13 (0x2000), which every property mask includes, so the next pass re-reads all
     * thirteen LiveData from the new view model and re-registers their observers. It does not set
     * 0x4000, so listeners are not attached again. They do not need to be, because they read
     * mViewModel each time they fire. A null view model leaves every bound value at its default of
     * null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 18 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each slot from 0 to 12 goes to
     * a handler that sets bit 1 << localFieldId; for example slot 4 (settings) sets 0x10. A true
     * result tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitialLoad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSettings((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.billing.LabelItem>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAutoPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSecondary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update reports fieldId 0, meaning the whole value changed. Any other field id
     * returns false and leaves the flags alone. The handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeViewModelInitialLoad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitialLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoaded is also written by autoPayListener when the switch is toggled, so a toggle comes
     * back here, sets 0x2 and re-runs setChecked on the switch.
     */
    private boolean onChangeViewModelIsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.billing.LabelItem> ViewModelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfoLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x40 bit set here drives the visibility of seven views in one write block of
     * executeBindings.
     */
    private boolean onChangeViewModelAutoPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Flags are copied and zeroed under the lock, so a change that arrives
     * during the pass sets a fresh bit and causes another pass instead of being lost. Each
     * property is read only if its own bit, flag 13 (new view model) or flag 14 (full invalidate)
     * is set, and each view is written under the same mask. The locals start at null, false or 0,
     * and views receive those values when the view model or a LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelCountSafeUnboxViewModelCountGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoPay = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInitialLoadGetValue = null;
        boolean viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue = false;
        java.lang.Boolean viewModelAutoPayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        com.dratedex.myziply.ui.billing.LabelItem viewModelSettingsGetValue = null;
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        boolean viewModelIsLoadedSafeUnboxViewModelIsLoadedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfoLoaded = null;
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean viewModelSubmitEnabledSafeUnboxViewModelSubmitEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSecondary = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoaded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.billing.LabelItem> viewModelSettings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInitialLoad = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeader = null;
        java.lang.Boolean viewModelSecondaryGetValue = null;
        java.lang.Boolean viewModelInfoLoadedGetValue = null;
        boolean viewModelSecondaryGetValueViewModelSecondaryGetValueSafeUnboxViewModelSecondaryGetValue = false;
        boolean viewModelInfoLoadedGetValueSafeUnboxViewModelInfoLoadedGetValue = false;
        java.lang.Integer viewModelCountGetValue = null;
        com.dratedex.myziply.ui.billing.LabelItem viewModelSettings_temp = null;

        // 0x7fff covers all fifteen flags. With none set the reads are skipped, and every write
        // below is skipped too, because each write mask falls inside 0x7fff.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Example: an initialLoad change sets 0x1, and 0x1 & 0x6001 is nonzero, so only this
            // read block and its matching write run. setViewModel's 0x2000 or invalidateAll's
            // 0x4000 match as well.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.initialLoad
                        viewModelInitialLoad = viewModel.getInitialLoad();
                    }
                    // Ties slot 0 to whichever LiveData the view model returns now, so later
                    // updates to it arrive in onFieldChange as localFieldId 0. The call runs even
                    // when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelInitialLoad);


                    if (viewModelInitialLoad != null) {
                        // read viewModel.initialLoad.getValue()
                        viewModelInitialLoadGetValue = viewModelInitialLoad.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.getIsLoaded();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoaded);


                    if (viewModelIsLoaded != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelIsLoadedGetValue = viewModelIsLoaded.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing isLoaded value
                    // leaves the switch unchecked.
                    viewModelIsLoadedSafeUnboxViewModelIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadedGetValue);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(3, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }
                    updateLiveDataRegistration(4, viewModelSettings);


                    if (viewModelSettings != null) {
                        // read viewModel.settings.getValue()
                        viewModelSettings_temp = viewModelSettings.getValue();
                    }
                    // The value passes through the _temp local so it stays null when the settings
                    // LiveData is null.
                    viewModelSettingsGetValue = viewModelSettings_temp;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoLoaded
                        viewModelInfoLoaded = viewModel.getInfoLoaded();
                    }
                    updateLiveDataRegistration(5, viewModelInfoLoaded);


                    if (viewModelInfoLoaded != null) {
                        // read viewModel.infoLoaded.getValue()
                        viewModelInfoLoadedGetValue = viewModelInfoLoaded.getValue();
                    }

                    // A null infoLoaded unboxes to false, which leaves continueButton disabled.
                    viewModelInfoLoadedGetValueSafeUnboxViewModelInfoLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoLoadedGetValue);
            }
            // The raw Boolean is kept for listPicker and titleText. The long-named boolean ends up
            // holding the negation of the unboxed value: autoPay true gives false, and false or
            // null gives true.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoPay
                        viewModelAutoPay = viewModel.getAutoPay();
                    }
                    updateLiveDataRegistration(6, viewModelAutoPay);


                    if (viewModelAutoPay != null) {
                        // read viewModel.autoPay.getValue()
                        viewModelAutoPayGetValue = viewModelAutoPay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoPay.getValue())
                    viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoPayGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoPay.getValue())
                    viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue = !viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(8, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(9, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }

                    // A null count unboxes to 0, and bindPaymentMethodImage receives that int.
                    viewModelCountSafeUnboxViewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(10, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }

                    // A null submitEnabled unboxes to false, which disables payButton.
                    viewModelSubmitEnabledSafeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            // Like autoPay, the boolean ends up negated: secondary true gives false for
            // paymentMethodSelector's visibility, and false or null gives true.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondary
                        viewModelSecondary = viewModel.getSecondary();
                    }
                    updateLiveDataRegistration(11, viewModelSecondary);


                    if (viewModelSecondary != null) {
                        // read viewModel.secondary.getValue()
                        viewModelSecondaryGetValue = viewModelSecondary.getValue();
                    }

                    viewModelSecondaryGetValueViewModelSecondaryGetValueSafeUnboxViewModelSecondaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondary.getValue())
                    viewModelSecondaryGetValueViewModelSecondaryGetValueSafeUnboxViewModelSecondaryGetValue = !viewModelSecondaryGetValueViewModelSecondaryGetValueSafeUnboxViewModelSecondaryGetValue;
            }
            // The mask 0x7000 is bit 12 plus bits 13 and 14, the same pattern as every other
            // property.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(12, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0) {
            // listPicker and titleText receive the raw Boolean, which may be null; the rest
            // receive the inverted primitive, so the two groups show in opposite states.
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.listPicker, viewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.continueButton, viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.payButton, viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.separatorView, viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.titleText, viewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.subtitleText, viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.divider, viewModelAutoPayGetValueViewModelAutoPayGetValueSafeUnboxViewModelAutoPayGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Pushes the selected LabelItem into the list picker; it receives null when there is
            // no view model or settings value.
            com.dratedex.myziply.ui.custom.ListPickerBindingKt.bindSelectedDaysBefore(this.listPicker, viewModelSettingsGetValue);
        }
        // Runs only on a full invalidate. It attaches the click listeners, the list picker's
        // inverse listener and the switch's checked-change listener once for the life of the
        // binding.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.dratedex.myziply.ui.custom.ListPickerBindingKt.bindSelectedDaysBeforeListener(this.listPicker, billingStateListener);
            this.continueButton.setOnClickListener(mCallback11);
            this.payButton.setOnClickListener(mCallback9);
            this.autoPaySwitch.setOnClickListener(mCallback10);
            // With a null change listener and autoPayListener, the switch's checked-change
            // handling only calls autoPayListener, so every toggle is written back into isLoaded.
            // The switch also has mCallback10, so a tap both refreshes the view model and updates
            // isLoaded.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoPaySwitch, null, autoPayListener);
            this.paymentSelectedInfo.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // continueButton is enabled by infoLoaded, while its visibility follows the negated
            // autoPay value above.
            this.continueButton.setEnabled(viewModelInfoLoadedGetValueSafeUnboxViewModelInfoLoadedGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // groupLayout and balanceComponent both receive the raw initialLoad Boolean, null
            // included.
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.groupLayout, viewModelInitialLoadGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.balanceComponent, viewModelInitialLoadGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // payButton is enabled by submitEnabled, while its visibility follows the negated
            // autoPay value.
            this.payButton.setEnabled(viewModelSubmitEnabledSafeUnboxViewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // subtitle becomes the balance amount, header the balance label and message the due
            // date on the same balanceComponent, each updated only when its own bit is set.
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceAmount(this.balanceComponent, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindBalanceLabel(this.balanceComponent, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.dratedex.myziply.ui.custom.BalanceCustomBindingKt.bindDueDate(this.balanceComponent, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs. Writing the switch state into isLoaded and rebinding therefore does not
            // toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoPaySwitch, viewModelIsLoadedSafeUnboxViewModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The same description string is written to both titleText and subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Shown from the negated secondary value computed in the read phase.
            com.dratedex.myziply.fab.BindingAdapters.setVisibility(this.paymentMethodSelector, viewModelSecondaryGetValueViewModelSecondaryGetValueSafeUnboxViewModelSecondaryGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // title sets the payment method text, and count sets its image below.
            com.dratedex.myziply.ui.custom.PaymentMethodBindingKt.bindPaymentMethodText(this.paymentMethodSelector, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.dratedex.myziply.ui.custom.PaymentMethodBindingKt.bindPaymentMethodImage(this.paymentMethodSelector, viewModelCountSafeUnboxViewModelCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.removeAutoPay()
        // viewModel.saveAutoPay()
        // viewModel.refresh()
        // viewModel.triggerClose()



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model every click is ignored. Otherwise the source id fixed in the
        // constructor picks the action, and an id outside 1 to 4 does nothing. The view model is
        // read once into a local, so the whole call uses the same instance.
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    viewModel.triggerClose();
                    break;
                }
                case 2: {
                    viewModel.refresh();
                    break;
                }
                case 3: {
                    viewModel.saveAutoPay();
                    break;
                }
                case 4: {
                    viewModel.removeAutoPay();
                    break;
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener billingStateListener = new InverseBindingListener() {
        // Reads the current selection from listPicker and stores it in viewModel.settings. That
        // update then reports through slot 4 and re-runs bindSelectedDaysBefore. Nothing happens
        // when the view model or its settings LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.settings.value
            //         is viewModel.settings.setValue((com.dratedex.myziply.ui.billing.LabelItem) callbackArg_0)
            java.lang.Object callbackArg_0 = ListPickerBindingKt.readSelectedDaysBefore(listPicker);
            // localize variables for thread safety
            // viewModel.settings
            androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.billing.LabelItem> viewModelSettings = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel viewModel = mViewModel;
            // viewModel.settings != null
            boolean viewModelSettingsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModel.getSettings();

                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {




                    // The picker's result is cast to LabelItem, so any other type throws
                    // ClassCastException here.
                    viewModelSettings.setValue(((com.dratedex.myziply.ui.billing.LabelItem) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into viewModel.isLoaded; nothing happens if the view model
     * or that LiveData is null. It is attached to the switch only in the 0x4000 pass of
     * executeBindings.
     */
    private InverseBindingListener autoPayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoaded
            //         is viewModel.isLoaded.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = autoPaySwitch.isChecked();
            // localize variables for thread safety
            // viewModel.isLoaded != null
            boolean viewModelIsLoadedJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.billing.AutoPayBillingFragmentViewModel viewModel = mViewModel;
            // viewModel.isLoaded
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoaded = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLoaded = viewModel.getIsLoaded();

                viewModelIsLoadedJavaLangObjectNull = (viewModelIsLoaded) != (null);
                if (viewModelIsLoadedJavaLangObjectNull) {




                    // setValue has to run on the main thread, which holds because the switch calls
                    // this from its checked-change callback.
                    viewModelIsLoaded.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * The click listeners are final and created once in the constructor, each tied to one source
     * id. They call back into this binding and are attached in the 0x4000 pass.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.initialLoad
        flag 1 (0x2L): viewModel.isLoaded
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.header
        flag 4 (0x10L): viewModel.settings
        flag 5 (0x20L): viewModel.infoLoaded
        flag 6 (0x40L): viewModel.autoPay
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.subtitle
        flag 9 (0x200L): viewModel.count
        flag 10 (0x400L): viewModel.submitEnabled
        flag 11 (0x800L): viewModel.secondary
        flag 12 (0x1000L): viewModel.description
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
