/*
 * Binds the onboarding email step to an OnboardingViewModel. The continue button's enabled state
 * follows the view model's enabled LiveData, the header's page follows its attempt count, and the
 * email field shows the email held in the view model's inputs and writes edits back. Changes
 * arrive through setViewModel or through three observed fields routed by onFieldChange, and each
 * sets a bit in mDirtyFlags. executeBindings takes those bits under the lock and refreshes only
 * the matching views. User actions run the other way: text edits go through the inverse listener
 * to inputs.setEmail, button taps go to onItemClick by source id, and the header's back action
 * goes to create.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class OnboardingEmailBindingImpl extends OnboardingBinding4 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback, com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id and only handed to the superclass; slot 0 is the root and
        // slots 1 to 4 are the header, email field and two buttons that carry bindings.
        sViewsWithIds.put(R.id.onboarding_sub_title, 5);
        sViewsWithIds.put(R.id.onboarding_email_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Continue and skip use the same ClickListener type and are told apart by the source ids 2 and
     * 3 given in the constructor, which onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mContinueCallback;
    /**
     * Handed to the header as a Kotlin function; calling it goes through the IndexedSupplier into
     * create.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mStepCallback;
    @Nullable
    private final android.view.View.OnClickListener mSkipCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEmailInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each email text change. It copies the field's current text into
        // viewModel.getInputs().setEmail, and drops the edit when the view model or its inputs is
        // null. It is attached once, on the initial bind.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.username
            //         is viewModel.getInputs().setEmail((java.lang.String) callbackArg_0)
            java.lang.String viewModelInputsUsername = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangObjectNull = false;
            // viewModel.inputs
            com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputs = ViewModel.getInputs();

                viewModelInputsJavaLangObjectNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangObjectNull) {




                    viewModelInputs.setEmail(((java.lang.String) (viewModelInputsUsername)));
                }
            }
        }
    };
    // dirty bits: 0x1 enabled, 0x2 attemptCount, 0x4 inputs, 0x8 viewModel, 0x10 inputs.username, 0x20 initial bind
    private long mDirtyFlags = -1L;

    public OnboardingEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views and two views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local ids 0, 1 and 2 used by
        // onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.skipButton.setTag(null);
        this.emailEditText.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // listeners
        mContinueCallback = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mSkipCallback = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        mStepCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x20 is needed, because every mask tested in
                // executeBindings contains it.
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
        // Only variable id 18 belongs to this layout; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks 0x29, 0x2a and 0x3c, so a new view model re-reads every
            // value and re-registers every observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the registration calls: 0 is enabled, 1 is the
        // attempt count and 2 is inputs. Returning true tells the base class a rebind is needed;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.dratedex.myziply.ui.onboarding.BillingFormModel ViewModelEmail, int fieldId) {
        // On the inputs object, field id 0 sets 0x4 and field id 20 sets only 0x10. Both fall
        // under mask 0x3c, so either one refreshes the email text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        // These defaults apply when the view model or its LiveData is null: the button ends up
        // disabled and the header gets 0.
        java.lang.Boolean viewModelEnabledGetValue = false;
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel = viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountGetValue = 0;
        java.lang.String viewModelInputsUsername = null;
        // viewModel.inputs
        com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;
        // viewModel.attemptCount
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAttemptCount = null;
        // viewModel.attemptCount.getValue()
        java.lang.Integer viewModelAttemptCountGetValue = null;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x20 | 0x8 | 0x1. Example: a new enabled value leaves flags 0x1, so this
            // branch and the setEnabled below run, while the 0x2a and 0x3c work is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = ViewModel.getEnabled();
                    }
                    // This runs even when the LiveData is null, so observation follows whatever
                    // the current view model supplies, including nothing.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    // safeUnbox then turns a null value into false, which keeps the button
                    // disabled.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            // 0x2a = 0x20 | 0x8 | 0x2; a null count is unboxed to 0 before it reaches
            // bindPageHeader.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.attemptCount
                        viewModelAttemptCount = ViewModel.getAttemptCount();
                    }
                    updateLiveDataRegistration(1, viewModelAttemptCount);


                    if (viewModelAttemptCount != null) {
                        // read viewModel.attemptCount.getValue()
                        viewModelAttemptCountGetValue = viewModelAttemptCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attemptCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttemptCountGetValue);
            }
            // 0x3c = 0x20 | 0x10 | 0x8 | 0x4, so the initial pass, a new view model, a new inputs
            // object or an email change each re-read the email.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.inputs
                        viewModelInputs = ViewModel.getInputs();
                    }
                    // Observing inputs as local field 2 makes its later changes come back through
                    // onFieldChange.
                    updateRegistration(2, viewModelInputs);


                    // When inputs is null the field is given null text.
                    if (viewModelInputs != null) {
                        // read viewModel.inputs.username
                        viewModelInputsUsername = viewModelInputs.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.continueButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        // The listeners and the text watcher never change, so they are attached only on the
        // initial pass. The watcher carries only the inverse listener, with no before, on or after
        // callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueButton.setOnClickListener(mContinueCallback);
            this.skipButton.setOnClickListener(mSkipCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, mEmailInverseBindingListener);
            // The header's back action calls mStepCallback, which ends in create.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, mStepCallback);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelInputsUsername);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, androidxDatabindingViewDataBindingSafeUnboxViewModelAttemptCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 2 (continue) calls onEmailVerify and source 3 (skip) calls onNavigateBack;
            // any other id, or no view model, does nothing.
            if (sourceId == 2) {
                // viewModel.onEmailVerify

                ViewModel.onEmailVerify();
            }
            else if (sourceId == 3) {
                // viewModel.onNavigateBack

                ViewModel.onNavigateBack();
            }
        }
    }
    /**
     * Reached from the header's back action. The index argument is ignored, and onBackPressed runs
     * only when a view model is set.
     */
    @Override
    public final kotlin.Unit create(int callbackArg_0) {
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onBackPressed

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onBackPressed();
        }
        return null;
    }
}
