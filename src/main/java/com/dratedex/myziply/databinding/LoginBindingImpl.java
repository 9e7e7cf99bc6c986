/*
 * Binds a reset-password form to a ResetPasswordViewModel. The username and password inputs mirror
 * the email and confirmPassword properties of the view model's fields object in both directions,
 * the loading LiveData disables submitButton, and the error-message LiveData feeds the header.
 * Observed changes set bits in mDirtyFlags; executeBindings takes and clears those bits and
 * updates only the views whose masks match. Listeners are built once in the constructor and
 * attached on full rebinds, and the submit, form-layout and header-back actions reach onItemClick
 * or create by source id, each acting only when a view model is set.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;

public class LoginBindingImpl extends LoginBinding implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five ids get slots 6 to 10 of the 11-slot array built by mapBindings; slots 0 to 5
        // hold the root and the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
        sViewsWithIds.put(R.id.confirm_password_layout, 8);
        sViewsWithIds.put(R.id.need_ziply_id_text, 9);
        sViewsWithIds.put(R.id.create_one_text, 10);
    }
    /**
     * The root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Writes the typed text back into loginViewModel.fields.email
    private androidx.databinding.InverseBindingListener usernameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; it is dropped when there is no view model or its
            // fields object is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.dratedex.myziply.ui.login.ResetPasswordViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.fields != null
            boolean loginViewModelFieldsJavaLangObjectNull = false;
            // loginViewModel.fields
            com.dratedex.myziply.ui.login.ForgotPasswordFormState loginViewModelFields = null;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelFields = loginViewModel.getFields();
                loginViewModelFieldsJavaLangObjectNull = (loginViewModelFields) != (null);
                if (loginViewModelFieldsJavaLangObjectNull) {
                    loginViewModelFields.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the typed text back into loginViewModel.fields.confirmPassword
    private androidx.databinding.InverseBindingListener passwordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The password input feeds setConfirmPassword, the same property executeBindings later
            // writes back into passwordInput.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.dratedex.myziply.ui.login.ResetPasswordViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.fields != null
            boolean loginViewModelFieldsJavaLangObjectNull = false;
            // loginViewModel.fields
            com.dratedex.myziply.ui.login.ForgotPasswordFormState loginViewModelFields = null;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelFields = loginViewModel.getFields();
                loginViewModelFieldsJavaLangObjectNull = (loginViewModelFields) != (null);
                if (loginViewModelFieldsJavaLangObjectNull) {
                    loginViewModelFields.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 fields object, 0x2 loading, 0x4 error message, 0x8 view model, 0x10 and 0x20
     * two fields properties, and 0x40 full rebind. The field starts with every bit set, but the
     * constructor's invalidateAll narrows it to 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, using the tags and sViewsWithIds, and fills an
        // 11-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observer slots 0 to 2, the ids used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange. Each cast must match the slot mapBindings
        // assigned to that view.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.usernameInput.setTag(null);
        this.formLayout.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 2);
        // Source ids tie each listener to a callback branch: mCallback7 (id 2) and mCallback9 (id
        // 3) match onItemClick, and mCallback8 (id 1) matches create.
        mCallback8 = new IndexedSupplier(this, 1);
        mCallback9 = new ClickListener(this, 3);
        // Runs after all three listeners exist, so the first binding pass attaches built objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask in executeBindings contains 0x40. One full
                // pass therefore reads every value, and it is also the only case that attaches the
                // listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and the cast is unchecked, so an object of another type
        // throws ClassCastException; returning false tells the caller that other ids were not
        // applied.
        if (18 == variableId) {
            setLoginViewModel((com.dratedex.myziply.ui.login.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.dratedex.myziply.ui.login.ResetPasswordViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask (0x79, 0x4a, 0x4c) but is not 0x40. A new view model
            // therefore rereads and re-observes all values without reattaching listeners, which
            // read mLoginViewModel when they fire and so follow the new model anyway.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 18 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots registered in executeBindings; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelFields((com.dratedex.myziply.ui.login.ForgotPasswordFormState) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelFields(com.dratedex.myziply.ui.login.ForgotPasswordFormState LoginViewModelFields, int fieldId) {
        // fieldId 0 sets 0x1, which both text masks contain, so both inputs are rewritten. Ids 19
        // and 12 set separate bits: 19 gives 0x20, which is in 0x69 (username) but not 0x59
        // (password), and 12 gives 0x10, which works the other way round.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelLoading, int fieldId) {
        // Sets 0x2, the bit in mask 0x4a that refreshes submitButton's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginViewModelErrorMessage, int fieldId) {
        // Sets 0x4, the bit in mask 0x4c that drives bindPageHeader.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginViewModelLoadingGetValue = false;
        java.lang.String loginViewModelFieldsEmail = null;
        int loginViewModelErrorMessageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> loginViewModelGetErrorMessage = null;
        com.dratedex.myziply.ui.login.ResetPasswordViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelGetLoading = null;
        java.lang.String loginViewModelFieldsConfirmPassword = null;
        com.dratedex.myziply.ui.login.ForgotPasswordFormState loginViewModelFields = null;
        java.lang.Boolean loginViewModelGetLoadingJavaLangObjectNull = null;
        java.lang.Integer loginViewModelErrorMessageJavaLangObjectNull = null;

        // 0x7f covers all seven bits. Each value below is fetched only when one of its own bits is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x79L) != 0) {

                    // read loginViewModel != null ? loginViewModel.fields : null
                    loginViewModelFields = ((loginViewModel) != (null)) ? loginViewModel.getFields() : null;

                // Re-registering on each such pass moves the observer to the current fields
                // object. When the view model or its fields is null, null is registered, so the
                // old fields object no longer triggers rebinds.
                updateRegistration(0, loginViewModelFields);

                // 0x69 is 0x40, 0x20, 0x8 and 0x1. The email is reread on a full rebind, a new
                // view model, a new fields object or a change to property 19.
                if ((dirtyFlags & 0x69L) != 0) {
                    // read loginViewModel.fields != null ? loginViewModel.fields.email : null
                    loginViewModelFieldsEmail = ((loginViewModelFields) != (null)) ? loginViewModelFields.getEmail() : null;
                }
                // 0x59 is the same set with 0x10 (property 12) in place of 0x20.
                if ((dirtyFlags & 0x59L) != 0) {
                    // read loginViewModel.fields != null ? loginViewModel.fields.confirmPassword : null
                    loginViewModelFieldsConfirmPassword = ((loginViewModelFields) != (null)) ? loginViewModelFields.getConfirmPassword() : null;
                }
            }
            // 0x4a is 0x40, 0x8 and 0x2: full rebind, new view model or a loading change.
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read loginViewModel != null ? loginViewModel.getLoading() : null
                    loginViewModelGetLoading = ((loginViewModel) != (null)) ? loginViewModel.getLoading() : null;

                updateLiveDataRegistration(1, loginViewModelGetLoading);

                // If getLoading returns null or holds null, safeUnbox turns that into false, so
                // submitButton stays enabled when nothing reports loading.
                if (loginViewModelGetLoading != null) {
                    // read loginViewModel.getLoading().getValue()
                    loginViewModelGetLoadingJavaLangObjectNull = loginViewModelGetLoading.getValue();
                }

                // read safeUnbox(loginViewModel.getLoading().getValue())
                loginViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelGetLoadingJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read loginViewModel != null ? loginViewModel.getErrorMessage() : null
                    loginViewModelGetErrorMessage = ((loginViewModel) != (null)) ? loginViewModel.getErrorMessage() : null;

                updateLiveDataRegistration(2, loginViewModelGetErrorMessage);

                // A missing or null error message is unboxed to 0 before it reaches
                // bindPageHeader.
                if (loginViewModelGetErrorMessage != null) {
                    // read loginViewModel.getErrorMessage().getValue()
                    loginViewModelErrorMessageJavaLangObjectNull = loginViewModelGetErrorMessage.getValue();
                }

                // read safeUnbox(loginViewModel.getErrorMessage().getValue())
                loginViewModelErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelErrorMessageJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // the value written back by usernameChangeListener does not loop back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, loginViewModelFieldsEmail);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full rebinds. Both watchers read mLoginViewModel when they fire, so
            // they need no rewiring when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameChangeListener);
            // formLayout clicks use id 3 (onCancelClicked), the header back action uses id 1
            // (clearFields), and submitButton uses id 2 (onResetPasswordClicked).
            this.formLayout.setOnClickListener(mCallback9);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.headerView, mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
            this.submitButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The header gets the unboxed error value, which is 0 when none is set.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.headerView, loginViewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // passwordInput shows confirmPassword, the same property that passwordChangeListener
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginViewModelFieldsConfirmPassword);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The button is enabled only while no request is loading.
            this.submitButton.setEnabled(!loginViewModelLoadingGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #2 and #3
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel
        com.dratedex.myziply.ui.login.ResetPasswordViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;

        // A click that arrives before any view model is set does nothing, and ids other than 2 and
        // 3 are ignored.
        if (sourceId == 2) {
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModel.onResetPasswordClicked();
            }
        }
        else if (sourceId == 3) {
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModel.onCancelClicked();
            }
        }
    }
    // callback impl #1
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        com.dratedex.myziply.ui.login.ResetPasswordViewModel loginViewModel = mLoginViewModel;

        // sourceId is not checked because mCallback8 is the only IndexedSupplier built here.
        // clearFields runs only when a view model is set, and null is returned in both cases.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
            loginViewModel.clearFields();
        }

        return null;
    }
}
