/*
 * Binds a two-field onboarding form to an OnboardingViewModel and the BillingFormModel returned by
 * getInputs. accountNumberInput shows and writes the date of birth, and lastNameInput shows and
 * writes the SSN last four, both two-way. The inputs object is observed as local field 2, so a
 * notification for one of its properties refreshes only the matching field. LiveData submitEnabled
 * and attemptCount drive the continue button and the header. Each change sets a dirtyFlags bit
 * that executeBindings snapshots and clears, continue and skip clicks reach onItemClick through
 * ClickListener ids, and the header back action reaches create.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public class OnboardingDateBinding extends OnboardingFormBinding2 implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These five views carry no binding expressions and are mapped by id into slots 6 to 10.
        viewIdMap.put(R.id.onboarding_date_of_bith_title, 6);
        viewIdMap.put(R.id.onboarding_date_of_birth_layout, 7);
        viewIdMap.put(R.id.onboarding_and_title, 8);
        viewIdMap.put(R.id.onboarding_ssn_title, 9);
        viewIdMap.put(R.id.onboarding_ssn_layout, 10);
    }

    /**
     * Invoked by the text watcher on accountNumberInput. It passes the text to
     * inputs.setDateOfBirth, and the edit is dropped when either the view model or getInputs() is
     * null.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.accountNumber
            String inputValue = TextViewBindingAdapter.getTextString(accountNumberInput);
            boolean viewModelJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = viewModel.getInputs();

                viewModelJavaLangObjectNull = (viewModelInputs != null);
                if (viewModelJavaLangObjectNull) {

                    viewModelInputs.setDateOfBirth(((java.lang.String) (inputValue)));
                }
            }
        }
    };
    /**
     * Invoked by the text watcher on lastNameInput. It passes the text to inputs.setSsnLast4,
     * under the same null checks as the other listener.
     */
    private InverseBindingListener ssnTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.lastName
            String inputValue = TextViewBindingAdapter.getTextString(lastNameInput);
            boolean viewModelJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = viewModel.getInputs();

                viewModelJavaLangObjectNull = (viewModelInputs != null);
                if (viewModelJavaLangObjectNull) {

                    viewModelInputs.setSsnLast4(((java.lang.String) (inputValue)));
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final kotlin.jvm.functions.Function0 lambdaCallback;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Bit layout: 0x1 submitEnabled, 0x2 attemptCount, 0x4 whole inputs object, 0x8 view model
     * replaced, 0x10 inputs field id 7, 0x20 inputs field id 10, and 0x40 full refresh. The
     * initial -1 becomes 0x40 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public OnboardingDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, five tagged bound views at 1 to 5, and the five mapped views at
        // 6 to 10.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private OnboardingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the two LiveData at indices 0 and 1, and the observable inputs object at
        // index 2.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (OnboardingHeader) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.skipButton.setTag(null);
        this.accountNumberInput.setTag(null);
        this.header.setTag(null);
        this.lastNameInput.setTag(null);
        setRootTag(root);
        // listeners
        this.lambdaCallback = new IndexedSupplier(this, 1);
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Local field 0 is submitEnabled. Only whole-value changes (field id 0) mark it dirty.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is attemptCount. Bit 0x2 refreshes only the page header.
     */
    private boolean onCounterChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4 and refreshes both text fields. Ids 7 and 10 set 0x10 and 0x20, which
     * refresh only accountNumberInput or only lastNameInput. Any other id returns false, so no
     * rebind is scheduled.
     */
    private boolean onFormModelChanged(com.dratedex.myziply.ui.onboarding.BillingFormModel FormModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        // Bit 0x8 is in every read mask, so all values are re-read and the registrations move to
        // the new model. The notified id is the one setVariable routes here.
        this.onboardingViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock so that notifications arriving mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInputsGetLastName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetSubmitEnabled = null;
        java.lang.String viewModelInputsGetAccountNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetAttemptCount = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;
        boolean viewModelGetSubmitEnabledGetValue = false;
        java.lang.Boolean viewModelGetSubmitEnabledGetValue1 = null;
        int viewModelGetAttemptCountGetValueInt0 = 0;
        java.lang.Integer viewModelGetAttemptCountGetValue = null;
        com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;

        // Example: a notification on inputs with field id 10 leaves the flags at 0x20. 0x7c
        // matches, so inputs is re-read and re-registered, and 0x6c matches, so getSsnLast4 is
        // read. 0x5c does not match, so only lastNameInput is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                // Read ViewModel.submitEnabled.getValue()
                if (viewModel != null) {
                    viewModelGetSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(0, viewModelGetSubmitEnabled);
                if (viewModelGetSubmitEnabled != null) {
                    viewModelGetSubmitEnabledGetValue1 = viewModelGetSubmitEnabled.getValue();
                }
                // A null Boolean unboxes to false, which keeps the continue button disabled.
                viewModelGetSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSubmitEnabledGetValue1);
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                // Read ViewModel.attemptCount.getValue()
                if (viewModel != null) {
                    viewModelGetAttemptCount = viewModel.getAttemptCount();
                }
                updateLiveDataRegistration(1, viewModelGetAttemptCount);
                if (viewModelGetAttemptCount != null) {
                    viewModelGetAttemptCountGetValue = viewModelGetAttemptCount.getValue();
                }
                // A missing count unboxes to 0 for bindPageHeader.
                viewModelGetAttemptCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetAttemptCountGetValue);

            }
            if ((dirtyFlags & 0x7cL) != 0) {
                // Read ViewModel.inputs
                if (viewModel != null) {
                    viewModelInputs = viewModel.getInputs();
                }
                // updateRegistration observes an Observable object rather than LiveData. Passing
                // null drops the listener on the previously registered inputs.
                updateRegistration(2, viewModelInputs);

                if ((dirtyFlags & 0x6cL) != 0) {
                    // read ViewModel.inputs.lastName
                    if (viewModelInputs != null) {
                        viewModelInputsGetLastName = viewModelInputs.getSsnLast4();
                    }
                }
                if ((dirtyFlags & 0x5cL) != 0) {
                    // read ViewModel.inputs.accountNumber
                    if (viewModelInputs != null) {
                        viewModelInputsGetAccountNumber = viewModelInputs.getDateOfBirth();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.continueButton.setEnabled(viewModelGetSubmitEnabledGetValue);
        }
        // Listeners and both text watchers are installed only on a full refresh, and they look up
        // the view model when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            this.continueButton.setOnClickListener(firstClickListener);
            this.skipButton.setOnClickListener(secondClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, lambdaCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, ssnTextListener);
        }
        // 0x5c covers the whole-object bit, field id 7, a new view model and a full refresh.
        if ((dirtyFlags & 0x5cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInput, viewModelInputsGetAccountNumber);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelGetAttemptCountGetValueInt0);
        }
        // 0x6c covers the whole-object bit, field id 10, a new view model and a full refresh.
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelInputsGetLastName);
        }
    }
    // Click handler for the continue (2) and skip (3) buttons
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
            // Read at click time, so a click without a view model does nothing.
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel != null);
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSocialNumberVerify();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }
    // Back action of the header
    @Override
    public final kotlin.Unit create(int sourceId) {
            // Every sourceId takes the same path, and nothing happens while no view model is set.
            boolean viewModelJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed();
        }
        return null;
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass runs, and again after any notification or variable
        // change.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x40 alone matches every mask in executeBindings.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index, so each case casts to the type registered at
        // that index.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCounterChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onFormModelChanged((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (17 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
