/*
 * Keeps the onboarding reset screen in step with a ForgotPasswordFragmentViewModel. Three observed
 * sources set dirty bits when they change: the step LiveData, the observable emailInput form-state
 * object and the emailValid LiveData. executeBindings re-reads only what those bits cover: the
 * header page, the text of passwordInput and the enabled state of submitButton. Typed text flows
 * back through a text watcher into emailInput.setPassword. Header-back, submit and cancel taps
 * call onBackPressed, onResetPasswordClicked and onCancelClicked on the model.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback interfaces so that the IndexedSupplier and ClickListener instances
 * built in the constructor call back into create and onItemClick with their index.
 */
public class LoginOnboardingBinding extends com.dratedex.myziply.databinding.OnboardingLoginBinding implements com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback, com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 5 to 8 have ids but no binding expressions, so mapBindings finds them through
     * this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratedex.myziply.R.id.title, 5);
        sViewsWithIds.put(com.dratedex.myziply.R.id.email_address_layout, 6);
        sViewsWithIds.put(com.dratedex.myziply.R.id.need_ziply_id_text, 7);
        sViewsWithIds.put(com.dratedex.myziply.R.id.create_one_text, 8);
    }

    /**
     * Runs on each text change of passwordInput, once the full-refresh pass has attached it as the
     * watcher's inverse listener. It copies the field's text into emailInput through setPassword.
     * With no model, or a null emailInput, the text is not stored.
     */
    private androidx.databinding.InverseBindingListener emailAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getEmailInput().password
            java.lang.String passwordInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // loginViewModel
            com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.getEmailInput()
            com.dratedex.myziply.ui.login.ForgotPasswordFormState loginViewModelEmailInput = null;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {



                loginViewModelEmailInput = loginViewModel.getEmailInput();
                // loginViewModel.getEmailInput() != null
                boolean loginViewModelEmailInputJavaLangObjectNull = false;

                loginViewModelEmailInputJavaLangObjectNull = (loginViewModelEmailInput) != (null);
                if (loginViewModelEmailInputJavaLangObjectNull) {




                    loginViewModelEmailInput.setPassword(((java.lang.String) (passwordInputTextString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public LoginOnboardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0 to 2, against the 9 view slots built by
        // mapBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1], (android.widget.TextView) bindings[7], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[5]);
        this.cancelLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.onboardingHeader.setTag(null);
        // Slot 0 is the root layout, which is kept for this class while the other slots go to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        // The indexes 1, 2 and 3 are the values create and onItemClick receive. onItemClick uses
        // them to tell submit (2) from cancel (3).
        mCallback16 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mCallback17 = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        // Sets only the full-refresh bit 0x20, so the first pass attaches listeners and reads all
        // three sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every block mask (0x29, 0x3a and 0x2c), so this single bit
                // reruns everything.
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
        if (18 == variableId) {
            setLoginViewModel((com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8 is part of 0x29, 0x3a and 0x2c, so a new or null model re-reads and re-registers
            // all three sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration and updateRegistration calls
                // in executeBindings: 0 is step, 1 is emailInput, 2 is emailValid.
                return onChangeLoginViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmailInput((com.dratedex.myziply.ui.login.ForgotPasswordFormState) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailInput(com.dratedex.myziply.ui.login.ForgotPasswordFormState LoginViewModelEmailInput, int fieldId) {
        // fieldId 0 marks the whole form-state object as changed and sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears under the lock, so bits set during this pass trigger a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelEmailValid = null;
        java.lang.Boolean loginViewModelEmailValidGetValue = null;
        com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel loginViewModel = mLoginViewModel;
        com.dratedex.myziply.ui.login.ForgotPasswordFormState loginViewModelEmailInput = null;
        boolean loginViewModelEmailValidGetValueBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoginViewModelStepGetValue = 0;
        java.lang.String loginViewModelEmailInputDisplayEmail = null;
        androidx.lifecycle.LiveData<java.lang.Integer> loginViewModelStep = null;
        java.lang.Integer loginViewModelStepGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is the step bit 0x1 plus the model bit 0x8 and the full-refresh bit 0x20.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.step
                        loginViewModelStep = loginViewModel.getStep();
                    }
                    updateLiveDataRegistration(0, loginViewModelStep);


                    if (loginViewModelStep != null) {
                        // read loginViewModel.step.getValue()
                        loginViewModelStepGetValue = loginViewModelStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.step.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelStepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelStepGetValue);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailInput
                        loginViewModelEmailInput = loginViewModel.getEmailInput();
                    }
                    // emailInput is an observable object rather than LiveData, so it is registered
                    // with updateRegistration. Its changes arrive in onFieldChange case 1.
                    updateRegistration(1, loginViewModelEmailInput);


                    if (loginViewModelEmailInput != null) {
                        // read loginViewModel.emailInput.displayEmail
                        loginViewModelEmailInputDisplayEmail = loginViewModelEmailInput.getDisplayEmail();
                    }
            }
            // 0x2c is the emailValid bit 0x4 plus 0x8 and 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailValid
                        loginViewModelEmailValid = loginViewModel.getEmailValid();
                    }
                    updateLiveDataRegistration(2, loginViewModelEmailValid);


                    if (loginViewModelEmailValid != null) {
                        // read loginViewModel.emailValid.getValue()
                        loginViewModelEmailValidGetValue = loginViewModelEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.emailValid.getValue())
                    loginViewModelEmailValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEmailValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit attaches the three click handlers and the text watcher, so
            // a model swap does not reattach them.
            this.cancelLayout.setOnClickListener(mCallback17);
            // Only the inverse listener is set, so each text change in passwordInput calls
            // emailAddressEditTextandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressEditTextandroidTextAttrChanged);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.onboardingHeader, mCallback15);
            this.submitButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Writes displayEmail from the same form-state object that the text watcher stores
            // into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginViewModelEmailInputDisplayEmail);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.onboardingHeader, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelStepGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.submitButton.setEnabled(loginViewModelEmailValidGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit create(int callbackArg) {

        // The only IndexedSupplier built here has index 1, so callbackArg is not checked. With no
        // model, the back tap does nothing.
        com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel loginViewModel = mLoginViewModel;
        boolean loginViewModelJavaLangObjectNull = false;

        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {


            loginViewModel.onBackPressed();
        }
        return null;
    }
    @Override
    public final void onItemClick(int callbackArg, android.view.View callbackArg_0) {


        // Index 3 is the cancel layout and index 2 is the submit button. Index 1 belongs to the
        // IndexedSupplier, so it never reaches this switch.
        switch(callbackArg) {
            case 3: {
                com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel loginViewModel = mLoginViewModel;
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                com.dratedex.myziply.ui.login.ForgotPasswordFragmentViewModel loginViewModel = mLoginViewModel;
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onResetPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.step
        flag 1 (0x2L): loginViewModel.emailInput
        flag 2 (0x4L): loginViewModel.emailValid
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): loginViewModel.emailInput.displayEmail
        flag 5 (0x20L): null
    flag mapping end*/
}
