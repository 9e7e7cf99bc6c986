/*
 * Binds the account-number recovery screen to a ForgotIdAccountNumberFragmentViewModel in both
 * directions. Setting the view model, or a change in its observed status code, form state or
 * submit-enabled LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * refreshes only the views tied to those bits. Text typed into the account number input flows back
 * through an inverse listener into formState.setAccountNumber. Button, content-layout and
 * header-back events route through one dispatcher each, which forwards to the current view model
 * and does nothing while that view model is null.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

/**
 * Implements both callback interfaces so that the three listener objects built in the constructor
 * can call back here with the numeric id each was given.
 */
public class LoginBinding3 extends LoginBaseBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback, com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 5 to 8 are found by id. Indexes 0 to 4 come from binding tags in the
        // layout, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.forgot_id_account_number_layout, 6);
        sViewsWithIds.put(R.id.need_ziply_id_text, 7);
        sViewsWithIds.put(R.id.create_one_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mContentClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mLoginClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes. It reads the text as a string and writes it into the
        // form state, and stops silently if either the view model or its form state is null. That
        // write can notify field 8 of the form state, which sets 0x10, and executeBindings then
        // sets the same text back on the input.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.formState.accountNumber
            //         is loginViewModel.formState.setAccountNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberInput);
            // localize variables for thread safety
            // loginViewModel
            com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.formState
            com.dratedex.myziply.ui.login.ForgotIdFormState loginViewModelFormState = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.formState != null
            boolean loginViewModelFormStateJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelFormState = loginViewModel.getFormState();

                loginViewModelFormStateJavaLangObjectNull = (loginViewModelFormState) != (null);
                if (loginViewModelFormStateJavaLangObjectNull) {




                    loginViewModelFormState.setAccountNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five tagged views plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots used in executeBindings:
        // slot 0 for statusCode, 1 for formState and 2 for submitEnabled.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.loginButton.setTag(null);
        this.accountNumberInput.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mContentClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        // The numbers passed to these listeners are the sourceId values seen later: 3 for the
        // content layout, 2 for the login button and 1 for the header's back callback, which goes
        // through create.
        mBackCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        mLoginClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x20 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests (0x29, 0x3a, 0x2c and
                // 0x20 itself). A full invalidate therefore refreshes the header, the text and the
                // enabled state, and it also attaches all listeners.
                mDirtyFlags = 0x20L;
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
        // Id 18 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false.
        if (18 == variableId) {
            setLoginViewModel((com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to masks 0x29, 0x3a and 0x2c. A new view model therefore makes
            // executeBindings re-read statusCode, formState and submitEnabled and move each
            // observer registration onto the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration. Returning true marks the binding dirty and leads to a
        // rebind, and any unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onCounterChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLoginFieldChanged((com.dratedex.myziply.ui.login.ForgotIdFormState) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCounterChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CounterInt, int fieldId) {
        // A LiveData change arrives as fieldId 0 and sets 0x1. Only mask 0x29 tests that bit, so
        // only the page header is rebound.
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
    private boolean onLoginFieldChanged(com.dratedex.myziply.ui.login.ForgotIdFormState LoginField, int fieldId) {
        // fieldId 0 sets 0x2 and fieldId 8 (accountNumber) sets 0x10. Both bits fall only under
        // mask 0x3a, so either one refreshes just the input text; any other fieldId returns false
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // accountNumber
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledLiveDataBoolean, int fieldId) {
        // A change in submitEnabled sets 0x4. Only mask 0x2c tests that bit, so only the login
        // button's enabled state is refreshed.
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
        // Flags are copied and reset under the lock, so a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every branch uses the same instance. If it,
        // or a LiveData, is null or empty, the views get these defaults: status code 0, a null
        // account number and a disabled login button.
        com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel = mLoginViewModel;
        // loginViewModel.statusCode.getValue()
        int loginViewModelStatusCodeGetValue = 0;
        // loginViewModel.formState.accountNumber
        java.lang.String loginViewModelFormStateAccountNumber = null;
        // loginViewModel.submitEnabled.getValue()
        boolean loginViewModelSubmitEnabledGetValue = false;

        // 0x3f covers all six flags. Each inner mask combines one source's bit with 0x8 (view
        // model) and 0x20 (full invalidate); for example 0x29 = 0x20 | 0x8 | 0x1 for statusCode.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // loginViewModel.statusCode
                androidx.lifecycle.LiveData<java.lang.Integer> loginViewModelStatusCode = null;
                if (loginViewModel != null) {
                    loginViewModelStatusCode = loginViewModel.getStatusCode();
                }
                // Registering even a null LiveData drops the observer on a previous view model's
                // LiveData, so that old LiveData's values stop triggering rebinds here.
                updateLiveDataRegistration(0, loginViewModelStatusCode);
                // safeUnbox turns a null value into 0, so an unset status code still reaches
                // bindPageHeader as 0.
                loginViewModelStatusCodeGetValue = ViewDataBinding.safeUnbox(loginViewModelStatusCode != null ? loginViewModelStatusCode.getValue() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // loginViewModel.formState
                com.dratedex.myziply.ui.login.ForgotIdFormState loginViewModelFormState = null;
                if (loginViewModel != null) {
                    loginViewModelFormState = loginViewModel.getFormState();
                }
                // Observes the form state object itself, so its property changes arrive in
                // onLoginFieldChanged as slot 1.
                updateRegistration(1, loginViewModelFormState);
                if (loginViewModelFormState != null) {
                    loginViewModelFormStateAccountNumber = loginViewModelFormState.getAccountNumber();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // loginViewModel.submitEnabled
                androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelSubmitEnabled = null;
                if (loginViewModel != null) {
                    loginViewModelSubmitEnabled = loginViewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(2, loginViewModelSubmitEnabled);
                // A null or unset submitEnabled value unboxes to false, which leaves the login
                // button disabled.
                loginViewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(loginViewModelSubmitEnabled != null ? loginViewModelSubmitEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.loginButton.setEnabled(loginViewModelSubmitEnabledGetValue);
        }
        // Listener and text-watcher wiring runs only on a full invalidate. The listener objects
        // are final and look up the view model only when an event fires, so setting a new view
        // model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(mLoginClickListener);
            // Only the inverse-binding listener is attached; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberInputandroidTextAttrChanged);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, mBackCallback);
            this.contentLayout.setOnClickListener(mContentClickListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Runs for a new view model, a new form state or an accountNumber change. The library
            // adapter skips the update when the input already shows the same text, so a value that
            // came from the user's own typing is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInput, loginViewModelFormStateAccountNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The header is rebuilt from the status code integer, which is 0 when no value is
            // available.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, loginViewModelStatusCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each ClickListener in the constructor, and the clicked
        // view argument is not used.
        switch(sourceId) {
            // Login button click; ignored while no view model is set.
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {




                    loginViewModel.onRecoverClicked();
                }
                break;
            }
            // Content layout click; ignored while no view model is set.
            case 3: {
                // localize variables for thread safety
                // loginViewModel
                com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {




                    loginViewModel.onRecoverByPasscodeClicked();
                }
                break;
            }
        }
    }
    /**
     * The header's back callback, created with id 1, is the only IndexedSupplier here, so sourceId
     * is not checked. The method forwards to onRecoverByEmailClicked when a view model exists and
     * returns null in every case.
     */
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // loginViewModel
        com.dratedex.myziply.ui.login.ForgotIdAccountNumberFragmentViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




            loginViewModel.onRecoverByEmailClicked();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.statusCode
        flag 1 (0x2L): loginViewModel.formState
        flag 2 (0x4L): loginViewModel.submitEnabled
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): loginViewModel.formState.accountNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
