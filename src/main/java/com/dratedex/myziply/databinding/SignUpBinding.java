/*
 * Binds a sign-up form to an OnboardingViewModel with the androidx data binding library: username,
 * password and confirm-password fields, a submit button, a create-account link, a skip switch and
 * an OnboardingHeader. Three LiveData values (skip flag, submit-enabled flag, attempt count) and
 * the observable form model are registered at local ids 0 to 3. Their changes, setViewModel and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the bits and updates only views whose masks match. Edits flow back through three
 * InverseBindingListeners; taps and the header's back action reach the view model through
 * onItemClick and create, keyed by source id.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;

public class SignUpBinding extends SignInCredentialsBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback, com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 are views found by id with no binding expression; slots 0 to 7 are the
        // bound views the constructor reads and whose tags it clears.
        sViewsWithIds.put(R.id.content_scroll, 8);
        sViewsWithIds.put(R.id.sign_in_message, 9);
        sViewsWithIds.put(R.id.onboarding_username_layout, 10);
        sViewsWithIds.put(R.id.sign_in_password_message, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
        sViewsWithIds.put(R.id.confirm_password_layout, 13);
        sViewsWithIds.put(R.id.terms_container, 14);
        sViewsWithIds.put(R.id.terms_message, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SignUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering indexes 0 to 15 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the canSkip, submit-enabled and attempt-count LiveData plus the
        // form model, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.usernameInput.setTag(null);
        this.header.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.createAccountLink.setTag(null);
        this.canSkipSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        // Pairs this binding with id 1 as a Function0 for the header's back action; create, from
        // IndexedCallback, does not look at the id.
        mCallback5 = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        mCallback3 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        // Every mask in executeBindings includes 0x100, so the first pass fills all views and
        // attaches the listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls in executeBindings: 0 canSkip, 1 submit enabled,
        // 2 attempt count, 3 the form model.
        switch (localFieldId) {
            case 0 :
                return onCanSkipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSubmitEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onFormChanged((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onCanSkipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDatainputs, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only while the binding has a lifecycle owner
        // to observe with.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDatainputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveDataattemptCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFormChanged(com.dratedex.myziply.ui.onboarding.BillingFormModel BillingFormModelbillingInputs, int fieldId) {
        // fieldId 0 (whole form) sets 0x8, which re-reads all three texts. 22, 12 and 19 set 0x20,
        // 0x40 and 0x80, which the masks below route to confirm password, password and username.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes arriving mid-pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean inputsCanSkipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inputsCanSkip = null;
        java.lang.Boolean inputsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inputsIsSubmitEnabled = null;
        java.lang.String billingInputsConfirmEmail = null;
        java.lang.String billingInputsPrimaryAccountEmail = null;
        com.dratedex.myziply.ui.onboarding.BillingFormModel billingInputs = null;
        java.lang.String billingInputsZipCode = null;
        boolean InputsTermsIsSubmitEnabledUnboxed = false;
        boolean inputsGetValueBoxingUnboxed = false;
        java.lang.Integer inputsSignInAttemptsGetValue = null;
        int inputsSignInAttemptsGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> inputsSignInAttempts = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;

        // 0x1ff is the union of all nine bits. Each sub-mask joins one source bit with 0x10 (view
        // model set) and 0x100 (full invalidate), e.g. 0x111 = 0x100 | 0x10 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {

                    if (inputs != null) {
                        inputsCanSkip = inputs.getCanSkip();
                    }
                    // Re-registering moves observation to whichever LiveData the current view
                    // model returns; with a null view model the slot is registered with null and
                    // nothing is observed.
                    updateLiveDataRegistration(0, inputsCanSkip);


                    if (inputsCanSkip != null) {
                        inputsCanSkipGetValue = inputsCanSkip.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing value leaves the switch
                    // unchecked.
                    inputsGetValueBoxingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inputsCanSkipGetValue);
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (inputs != null) {
                        inputsIsSubmitEnabled = inputs.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(1, inputsIsSubmitEnabled);


                    if (inputsIsSubmitEnabled != null) {
                        inputsGetValue = inputsIsSubmitEnabled.getValue();
                    }

                    InputsTermsIsSubmitEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inputsGetValue);
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (inputs != null) {
                        inputsSignInAttempts = inputs.getAttemptCount();
                    }
                    updateLiveDataRegistration(2, inputsSignInAttempts);


                    if (inputsSignInAttempts != null) {
                        inputsSignInAttemptsGetValue = inputsSignInAttempts.getValue();
                    }

                    // A null attempt count becomes 0 before it reaches bindPageHeader.
                    inputsSignInAttemptsGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inputsSignInAttemptsGetValue);
            }
            // The form model is fetched and re-registered once; then only the getters whose masks
            // match are called.
            if ((dirtyFlags & 0x1f8L) != 0) {

                    if (inputs != null) {
                        billingInputs = inputs.getInputs();
                    }
                    updateRegistration(3, billingInputs);

                // Example: form fieldId 12 sets 0x40. 0x40 is in 0x1f8 and 0x158 but not in 0x138
                // or 0x198, so only getPassword is read and only passwordInput is updated below.
                if ((dirtyFlags & 0x138L) != 0) {

                        if (billingInputs != null) {
                            // This value, held in billingInputsZipCode, is what the 0x138 block
                            // writes into confirmPasswordInput.
                            billingInputsZipCode = billingInputs.getConfirmPassword();
                        }
                }
                if ((dirtyFlags & 0x198L) != 0) {

                        if (billingInputs != null) {
                            billingInputsConfirmEmail = billingInputs.getUsername();
                        }
                }
                if ((dirtyFlags & 0x158L) != 0) {

                        if (billingInputs != null) {
                            billingInputsPrimaryAccountEmail = billingInputs.getPassword();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // A null submit-enabled value unboxes to false and disables the button.
            this.submitButton.setEnabled(InputsTermsIsSubmitEnabledUnboxed);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners read viewModel when they fire, so they are attached only on a full
            // invalidate and need no reattaching after setViewModel.
            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordListener);
            this.createAccountLink.setOnClickListener(mCallback3);
            this.canSkipSwitch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, billingInputsConfirmEmail);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Runs on attempt-count changes (0x4), on view-model set, or on full invalidate.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, inputsSignInAttemptsGetValueUnboxed);
        }
        if ((dirtyFlags & 0x158L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, billingInputsPrimaryAccountEmail);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, billingInputsZipCode);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The adapter calls setChecked only when the state differs, so re-binding the same
            // value does not re-fire change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canSkipSwitch, inputsGetValueBoxingUnboxed);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Switch tap: passes canSkip's current value to setCanSkip; nothing happens if the
            // view model, the LiveData or its value is null.
            case 3: {
                com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;
                boolean inputsJavaLangObjectNull = false;

                inputsJavaLangObjectNull = (inputs) != (null);
                if (inputsJavaLangObjectNull) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> inputsCanSkip = inputs.getCanSkip();

                    if (inputsCanSkip != null) {
                        java.lang.Boolean inputsCanSkipGetValue = inputsCanSkip.getValue();

                        if (inputsCanSkipGetValue != null) {
                            inputs.setCanSkip(inputsCanSkipGetValue.booleanValue());
                        }
                    }
                }
                break;
            }
            // Create-account link tap; with no view model it does nothing.
            case 2: {
                com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;
                boolean inputsJavaLangObjectNull = false;

                inputsJavaLangObjectNull = (inputs) != (null);
                if (inputsJavaLangObjectNull) {



                    inputs.onCreateAccountClicked();
                }
                break;
            }
            // Submit tap; with no view model it does nothing.
            case 4: {
                boolean inputsSignInAttemptsJavaLangObjectNull = false;
                com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;



                inputsSignInAttemptsJavaLangObjectNull = (inputs) != (null);
                if (inputsSignInAttemptsJavaLangObjectNull) {


                    inputs.onSignInCredentialsChecked();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit create(int sourceId) {
        // Header back action: calls onBackPressed only when a view model is set, and returns null
        // either way.
        boolean inputsJavaLangObjectNull = false;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;

        inputsJavaLangObjectNull = (inputs) != (null);
        if (inputsJavaLangObjectNull) {
            inputs.onBackPressed();
        }
        return null;
    }

    // Writes the edited texts back into the form model
    private androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when the view model or its getInputs() result is null; the
            // password and confirm-password listeners below follow the same pattern with their own
            // setters.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;
            com.dratedex.myziply.ui.onboarding.BillingFormModel billingInputs = null;
            boolean inputsJavaLangObjectNull = false;



            inputsJavaLangObjectNull = (inputs) != (null);
            if (inputsJavaLangObjectNull) {




                billingInputs = inputs.getInputs();

                if ((billingInputs) != (null)) {





                    billingInputs.setUsername(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;
            boolean inputsInputsJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.BillingFormModel billingInputs = null;
            boolean inputsJavaLangObjectNull = false;



            inputsJavaLangObjectNull = (inputs) != (null);
            if (inputsJavaLangObjectNull) {




                billingInputs = inputs.getInputs();

                inputsInputsJavaLangObjectNull = (billingInputs) != (null);
                if (inputsInputsJavaLangObjectNull) {




                    billingInputs.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel inputs = viewModel;
            com.dratedex.myziply.ui.onboarding.BillingFormModel billingInputs = null;
            boolean inputsJavaLangObjectNull = false;



            inputsJavaLangObjectNull = (inputs) != (null);
            if (inputsJavaLangObjectNull) {




                billingInputs = inputs.getInputs();

                if ((billingInputs) != (null)) {





                    billingInputs.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel) {
        // 0x10 is in every view-model-dependent mask, so the next pass re-reads all three LiveData
        // values and the form. 0x100 is not set, so listeners stay as attached.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
