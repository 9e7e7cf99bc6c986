/*
 * Binds a form screen (email input, primary and secondary buttons, header, clickable root) to a
 * ForgotIdFragmentViewModel. executeBindings reads the view model's submitEnabled and statusCode
 * LiveData and its formState observable, and registers each for change callbacks. It then pushes
 * their values into the primary button's enabled state, the header and the input text. Typed text
 * flows back through an inverse-binding listener into formState's email. Clicks and the header
 * callback reach view model methods by source id through onItemClick and create. A six-bit dirty
 * mask, guarded by the object lock, records which inputs changed since the last pass.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;

public class ForgotIdBindingImpl extends LoginBinding4 implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by view id and passed to the base class without further binding;
        // slot 0 is the root, and slots 1 to 5 are the views bound below.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.forgot_id_email_address_layout, 7);
        sViewsWithIds.put(R.id.need_ziply_id_text, 8);
        sViewsWithIds.put(R.id.create_one_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSecondaryButtonClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 mHeaderCallback;
    @Nullable
    private final android.view.View.OnClickListener mRootLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPrimaryButtonClickListener;
    /**
     * Fired by the text watcher that executeBindings installs on the input field. It writes the
     * current text into viewModel.formState.email and does nothing if either the view model or the
     * form state is null.
     */
    private androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.email
            //         is viewModel.formState.setEmail((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.formState
            com.dratedex.myziply.ui.login.ForgotIdFormState viewModelFormState = null;
            // viewModel.formState != null
            boolean viewModelFormStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFormState = viewModel.getFormState();

                viewModelFormStateJavaLangObjectNull = (viewModelFormState) != (null);
                if (viewModelFormStateJavaLangObjectNull) {




                    // If formState reports this change as property 20, onChangeViewModelFormState
                    // sets 0x10 and the same text is bound back into the field.
                    viewModelFormState.setEmail(((java.lang.String) text));
                }
            }
        }
    };

    public ForgotIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 for the root, 1 to 5 for bound views, and 6 to 9 for views mapped
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: slot 0 for submitEnabled, 1 for
        // statusCode and 2 for formState. These match the registration calls in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.inputField.setTag(null);
        this.header.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mSecondaryButtonClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        mHeaderCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        mRootLayoutClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        mPrimaryButtonClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no variable behind it. Every read mask below includes it, so a full
                // invalidate rereads all three sources and also reattaches the listeners, which
                // only this bit does.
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
        // 18 is the only accepted variable id; any other returns false without changing state.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in the masks 0x29, 0x2a and 0x3c, so a new view model rereads all
            // three sources. The listeners are not reattached, because they need 0x20.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot set in executeBindings; a true result asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFormState((com.dratedex.myziply.ui.login.ForgotIdFormState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormState(com.dratedex.myziply.ui.login.ForgotIdFormState ViewModelFormState, int fieldId) {
        // fieldId 0 covers a change to the whole formState object, and 20 is its email property
        // (bit 0x10). Any other property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledSafeUnbox = false;
        com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelFormStateEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusCode = null;
        java.lang.Integer viewModelStatusCodeGetValue = null;
        com.dratedex.myziply.ui.login.ForgotIdFormState viewModelFormState = null;
        int viewModelStatusCodeViewModelOnboardingStepHeaderCodeInt0 = 0;

        // 0x29 is 0x20, 0x8 and 0x1: a full invalidate, a new view model, or a change to
        // submitEnabled.
        if ((dirtyFlags & 0x29L) != 0) {



                // read viewModel.submitEnabled
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getSubmitEnabled();
                }
                // Replaces whatever is registered in slot 0, so after the view model is swapped
                // the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        // 0x2a is 0x20, 0x8 and 0x2, so statusCode is reread only for these causes.
        if ((dirtyFlags & 0x2aL) != 0) {



                // read viewModel.statusCode
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.getStatusCode();
                }
                updateLiveDataRegistration(1, viewModelStatusCode);


                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.getValue()
                    viewModelStatusCodeGetValue = viewModelStatusCode.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.statusCode.getValue())
                viewModelStatusCodeViewModelOnboardingStepHeaderCodeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusCodeGetValue);
        }
        // 0x3c is 0x20, 0x10, 0x8 and 0x4, so a change to the email property alone is enough to
        // rebind the text.
        if ((dirtyFlags & 0x3cL) != 0) {



                // read viewModel.formState
                if (viewModel != null) {
                    viewModelFormState = viewModel.getFormState();
                }
                updateRegistration(2, viewModelFormState);


                if (viewModelFormState != null) {
                    // read viewModel.formState.email
                    viewModelFormStateEmail = viewModelFormState.getEmail();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.primaryButton.setEnabled(viewModelEnabledSafeUnbox);
        }
        // Only a full invalidate attaches the click listeners, the header callback and the text
        // watcher. A plain view model swap keeps the existing ones, and they read mViewModel when
        // they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(mPrimaryButtonClickListener);
            // Only the after-change inverse listener is set; the three per-keystroke hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, mHeaderCallback);
            this.rootLayout.setOnClickListener(mRootLayoutClickListener);
            this.secondaryButton.setOnClickListener(mSecondaryButtonClickListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal, so echoing the user's own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelFormStateEmail);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelStatusCodeViewModelOnboardingStepHeaderCodeInt0);
        }
    }
    /**
     * Invoked through the IndexedSupplier with source id 1, which is ignored. It calls
     * onEmailCleared when a view model is present and returns null either way.
     */
    @Override
    public final kotlin.Unit create(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel

            .onEmailCleared();
        }
        return null;
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Source ids are 2 for the primary button, 3 for the secondary button and 4 for the root
        // layout; any other id does nothing, and a null view model skips the call.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel

                    .onContinueClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel

                    .onChangeAccountClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratedex.myziply.ui.login.ForgotIdFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel

                    .onBackClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x20 before
     * any binding runs.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.statusCode
        flag 2 (0x4L): viewModel.formState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.formState.email
        flag 5 (0x20L): null
    flag mapping end*/
}
