/*
 * Binds the onboarding account-number screen to an OnboardingViewModel, with two-way binding for
 * the account number. executeBindings reads submitEnabled, attemptCount and inputs according to
 * the dirty mask, registers observers in slots 0 to 2, then sets the input text, the enabled state
 * of the next button and the header page. accountNumberWatcher writes edited text back into
 * viewModel.inputs, while the buttons and the header's back callback reach view model methods
 * through onItemClick and create. Dirty bits: 0x1 submitEnabled, 0x2 attemptCount, 0x4 inputs, 0x8
 * view model, 0x10 field 8 of inputs, 0x20 full rebind.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.onboarding.BillingFormModel;
import com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public class OnboardingBindingImpl extends OnboardingFragmentBinding implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the message text (slot 5) and the input layout (slot 6) are located by id. The
        // other views come from their tags in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_number_message, 5);
        sViewsWithIds.put(R.id.onboarding_account_number_layout, 6);
    }

    /**
     * Root layout from slot 0. Its binding tag is cleared below along with the other tagged views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * An IndexedSupplier with index 1, handed to the header as its back callback. Invoking it
     * leads to create.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 valueCallback;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Starts with every bit set, so the binding is dirty before invalidateAll narrows the mask to
     * 0x20.
     */
    private long dirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludedLayouts, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View view,
                                  Object[] objects) {
        // Three local fields cover slot 0 (submitEnabled LiveData), slot 1 (attemptCount LiveData)
        // and slot 2 (the inputs object).
        super(bindingComponent, view, 3
                , (TextView) objects[5], (TextInputEditText) objects[2], (TextInputLayout) objects[6]
                , (MaterialButton) objects[3], (MaterialButton) objects[4], (OnboardingHeader) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.header.setTag(null);
        setRootTag(view);
        // listeners
        clickListener3 = new ClickListener(this, 3);
        valueCallback = new IndexedSupplier(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces a full pass, because every mask tested in executeBindings (0x3f,
            // 0x29, 0x2a, 0x3c, 0x20) contains it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 holds an object registered with updateRegistration rather than a LiveData, so its
        // handler also reacts to a specific field id.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onAccountNumberChanged((BillingFormModel) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(LiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 (the whole object) sets 0x4 and fieldId 8 sets 0x10. Both fall inside 0x3c, so
     * either one refreshes the account-number text. Other ids are ignored.
     */
    private boolean onAccountNumberChanged(BillingFormModel BillingFormModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable in this layout. Any other id returns false.
        if (18 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Marks 0x8, which lies inside 0x29, 0x2a and 0x3c, so a new or null view model re-reads
        // all three sources.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Initialised to null so the text write below receives null when the view model or inputs
        // is missing.
        long dirtyFlags = 0;
        String viewModelInputsAccountNumber = null;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives mid-pass
            // sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledValue = false;
        androidx.lifecycle.LiveData<Integer> viewModelAttemptCount = null;
        int viewModelAttemptCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountValue = 0;
        BillingFormModel viewModelInputs = null;
        OnboardingViewModel viewModel = this.viewModel;

        // 0x3f covers every bit. This outer check only groups the three reads below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData leaves the next button disabled.
                viewModelSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.attemptCount
                    viewModelAttemptCount = viewModel.getAttemptCount();
                }
                updateLiveDataRegistration(1, viewModelAttemptCount);


                // A null Integer unboxes to 0, so bindPageHeader receives 0 when no count is
                // available.
                viewModelAttemptCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountValue = ViewDataBinding.safeUnbox(viewModelAttemptCount != null ? viewModelAttemptCount.getValue() : null);
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputs
                    viewModelInputs = viewModel.getInputs();
                }
                // Re-registering on each pass moves the observer in slot 2 to the current inputs
                // object, or removes it when inputs is null.
                updateRegistration(2, viewModelInputs);


                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelInputs != null) {
                        // read viewModel.inputs.streetAddress
                        viewModelInputsAccountNumber = viewModelInputs.getAccountNumber();
                    }
                }
            }
        }
        // Runs for full rebind, view model, whole-inputs or field-8 changes. In each case the text
        // is set to the account number read from inputs in this pass.
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelInputsAccountNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher, both click listeners and the header back callback are attached
            // only on a full pass, so each one is set once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberWatcher);
            this.nextButton.setOnClickListener(clickListener2);
            this.backButton.setOnClickListener(clickListener3);
            OnboardingBindingAdapters.bindOnBackClicked(this.header, valueCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Follows bit 0x1 or a view model change, using the unboxed value computed above.
            this.nextButton.setEnabled(viewModelSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Follows bit 0x2 or a view model change, passing the unboxed count.
            OnboardingBindingAdapters.bindPageHeader(this.header, viewModelAttemptCountAndroidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Id 2 comes from the next button and calls onAccountNumberVerify. Id 3 comes from the
        // back button and calls onNavigateBack. A click with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangNull = false;
                OnboardingViewModel viewModel = this.viewModel;

                viewModelJavaLangNull = (viewModel) != (null);
                if (viewModelJavaLangNull) {


                    viewModel.onAccountNumberVerify();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangNull = false;
                OnboardingViewModel viewModel = this.viewModel;

                viewModelJavaLangNull = (viewModel) != (null);
                if (viewModelJavaLangNull) {


                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit create(int index) {
        // Reached through valueCallback. The index is not used, onBackPressed runs only when a
        // view model is set, and the method returns null as its result.
        boolean viewModelJavaLangNull = false;
        OnboardingViewModel viewModel = this.viewModel;

        viewModelJavaLangNull = (viewModel) != (null);

        if (viewModelJavaLangNull) {
            viewModel.onBackPressed();
        }
        return null;
    }
    /**
     * Attached as the after-text-changed watcher of emailEditText on a full pass. Each edit reads
     * the current text and stores it with setAccountNumber. When either the view model or its
     * inputs is null, the edit is not stored.
     */
    private InverseBindingListener accountNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.inputs
            java.lang.String accountNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel
            OnboardingViewModel viewModel = OnboardingBindingImpl.this.viewModel;
            // viewModel.inputs
            BillingFormModel viewModelInputs = null;
            // viewModel != null
            boolean viewModelJavaLangNull = false;
            // viewModel != null
            viewModelJavaLangNull = (viewModel) != (null);
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangNull = false;



            viewModelJavaLangNull = (viewModel) != (null);
            if (viewModelJavaLangNull) {


                viewModelInputs = viewModel.getInputs();

                viewModelInputsJavaLangNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangNull) {




                    viewModelInputs.setAccountNumber(((java.lang.String) (accountNumber)));
                }
            }
        }
    };
}
