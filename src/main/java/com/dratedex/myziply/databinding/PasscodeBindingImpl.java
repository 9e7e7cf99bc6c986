/*
 * Binds an OnboardingViewModel to the passcode-creation layout. submitEnabled enables
 * submitButton, attemptCount is passed to the header through bindPageHeader, and the view model's
 * inputs object supplies the text of passcodeInput and confirmPasscodeInput. Inverse listeners
 * write typed text back with inputs.setPasscode and setConfirmPasscode. A submit click calls
 * onCreatePasscodeClicked, and the callback given to the header calls onBackPressed. Changes only
 * set bits in mDirtyFlags; executeBindings takes and clears them, updates the matching views and
 * re-registers observers when the view model or inputs change.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;

public class PasscodeBindingImpl extends PasscodeBinding implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5–7 for views without expressions, after slots 0–4 used by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_sub_title, 5);
        sViewsWithIds.put(R.id.passcode_layout, 6);
        sViewsWithIds.put(R.id.confirm_passcode_layout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with id 1 and this class as its callback, then handed to bindOnBackClicked for the
     * header on a full pass. create() below ignores the index and calls onBackPressed.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 submitCallback;
    /**
     * Click listener with source id 2, attached to submitButton on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit flags of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passcodeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after passcodeInput's text changes and stores it through inputs.setPasscode. The
        // edit is dropped when viewModel or inputs is null. passcodeInput is redrawn from
        // getPasscode when inputs reports fieldId 9 (bit 0x20) or changes as a whole.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.city.get()
            //         is viewModel.inputs.setPasscode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passcodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = PasscodeBindingImpl.this.viewModel;
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangObjectNull = false;
            // viewModel.inputs
            com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputs = viewModel.getInputs();

                viewModelInputsJavaLangObjectNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangObjectNull) {




                    viewModelInputs.setPasscode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasscodeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after confirmPasscodeInput's text changes and stores it through
        // inputs.setConfirmPasscode. It has the same null guards. The field is redrawn from
        // getConfirmPasscode on fieldId 16 (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.passcode.get()
            //         is viewModel.inputs.setConfirmPasscode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasscodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = PasscodeBindingImpl.this.viewModel;
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangObjectNull = false;
            // viewModel.inputs
            com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputs = viewModel.getInputs();

                viewModelInputsJavaLangObjectNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangObjectNull) {




                    viewModelInputs.setConfirmPasscode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 8 slots: 0–4 from tagged views and 5–7 from sViewsWithIds.
     */
    public PasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 submitEnabled, slot 1 attemptCount, slot 2 inputs.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.passcodeInput.setTag(null);
        this.header.setTag(null);
        this.confirmPasscodeInput.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the first pass (0x40) attaches
        // them.
        submitCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits: 0x1 submitEnabled, 0x2 attemptCount, 0x4 inputs as a whole, 0x8 viewModel replaced,
     * 0x10 inputs fieldId 16, 0x20 inputs fieldId 9, 0x40 full invalidation. 0x40 is in every mask
     * (0x49, 0x4a, 0x7c, 0x6c, 0x5c), so assigning it alone forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 17 is accepted and passed to setViewModel with a cast. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in every read mask, so the next pass re-reads submitEnabled, attemptCount and inputs
     * from the new object and re-registers all three slots. The listeners are not reattached,
     * since they read viewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by slot. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleResChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTextChanged((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds submitEnabled; bit 0x1 reapplies submitButton.setEnabled under mask 0x49.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> PasscodeInputsViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds attemptCount; bit 0x2 calls bindPageHeader again under mask 0x4a.
     */
    private boolean onTitleResChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PasscodeInputsViewModelAttemptCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the inputs object itself. fieldId 0 marks the whole object (0x4) and
     * refreshes both fields. fieldId 16 sets 0x10 and refreshes only confirmPasscodeInput. fieldId
     * 9 sets 0x20 and refreshes only passcodeInput. Any other fieldId returns false.
     */
    private boolean onTextChanged(com.dratedex.myziply.ui.onboarding.BillingFormModel PasscodeInputsInputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // passcode property changed
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // city property changed
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores the index and calls onBackPressed when a view model is set. It returns null in every
     * case.
     */
    @Override
    public kotlin.Unit create(int index) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = PasscodeBindingImpl.this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
        return null;
    }
    /**
     * The only click callback here comes from submitButton, so sourceId and the view are not used.
     * It calls onCreatePasscodeClicked when a view model is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = PasscodeBindingImpl.this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreatePasscodeClicked();
        }
    }
    /**
     * Reads run first, then view writes, each gated by its mask. Example: inputs reports fieldId
     * 16, so dirtyFlags is 0x10. 0x10 & 0x7c re-reads inputs and re-registers slot 2. 0x10 & 0x6c
     * is 0, so getPasscode is skipped. 0x10 & 0x5c reads getConfirmPasscode. In the write phase
     * only confirmPasscodeInput.setText runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> passcodeInputsViewModelSubmitEnabled = null;
        boolean passcodeInputsViewModelSubmitEnabledGetValue = false;
        com.dratedex.myziply.ui.onboarding.BillingFormModel passcodeInputsInputs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> passcodeInputsViewModelAttemptCount = null;
        int passcodeInputsViewModelAttemptCountGetValue = 0;
        java.lang.String passcodeInputsPasscodeGet = null;
        java.lang.String passcodeInputsCityGet = null;

        // Taking and clearing the bits under the lock means that a change arriving during the pass
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = PasscodeBindingImpl.this.viewModel;
        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    // read viewModel != null ? viewModel.submitEnabled : null
                    passcodeInputsViewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;

                    updateLiveDataRegistration(0, passcodeInputsViewModelSubmitEnabled);


                    if (passcodeInputsViewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        passcodeInputsViewModelSubmitEnabledGetValue = safeUnbox(passcodeInputsViewModelSubmitEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read viewModel != null ? viewModel.attemptCount : null
                    passcodeInputsViewModelAttemptCount = (viewModel != null) ? viewModel.getAttemptCount() : null;

                    updateLiveDataRegistration(1, passcodeInputsViewModelAttemptCount);


                    // A null Integer unboxes to 0, so bindPageHeader then receives 0.
                    if (passcodeInputsViewModelAttemptCount != null) {
                        // read viewModel.attemptCount.getValue()
                        passcodeInputsViewModelAttemptCountGetValue = safeUnbox(passcodeInputsViewModelAttemptCount.getValue());
                    }
            }
            if ((dirtyFlags & 0x7cL) != 0) {

                    // read viewModel != null ? viewModel.inputs : null
                    passcodeInputsInputs = (viewModel != null) ? viewModel.getInputs() : null;

                    // updateRegistration observes inputs as an Observable, not as LiveData, which
                    // is why its changes reach onTextChanged with fieldIds.
                    updateRegistration(2, passcodeInputsInputs);


                // 0x6c and 0x5c are subsets of 0x7c, so inputs has already been re-read whenever
                // either branch runs.
                if((dirtyFlags & 0x6cL) != 0) {
                    if (passcodeInputsInputs != null) {
                        // read viewModel.inputs.city
                        passcodeInputsCityGet = passcodeInputsInputs.getPasscode();
                    }
                }
                if((dirtyFlags & 0x5cL) != 0) {
                    if (passcodeInputsInputs != null) {
                        // read viewModel.inputs.passcode
                        passcodeInputsPasscodeGet = passcodeInputsInputs.getConfirmPasscode();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.submitButton.setEnabled(passcodeInputsViewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passcodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passcodeListener);
            // Gives the header the supplier whose invocation leads to create().
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, submitCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasscodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasscodeListener);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeInput, passcodeInputsCityGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, passcodeInputsViewModelAttemptCountGetValue);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasscodeInput, passcodeInputsPasscodeGet);
        }
    }
}
