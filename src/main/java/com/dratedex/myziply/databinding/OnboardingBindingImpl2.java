/*
 * Binds an onboarding passcode screen to an OnboardingViewModel. Setting the view model, or a
 * change in one of its three observed values (the submitEnabled LiveData, the attemptCount
 * LiveData and the inputs form), ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and updates only the views they touch. Text
 * typed into inputField flows back through an inverse listener to inputs.setExistingPasscode. The
 * two button clicks and the header's back action route through onItemClick and create to
 * view-model methods. Every access to mDirtyFlags is synchronized on this, so flagging and the
 * take-and-clear step never interleave.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;

public class OnboardingBindingImpl2 extends OnboardingBinding5 implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no binding expressions to slots 5 and 6 of the bindings array,
     * after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onboarding_sub_title, 5);
        sViewsWithIds.put(R.id.passcode_layout, 6);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.attemptCount
        flag 2 (0x4L): viewModel.inputs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.inputs.firstName
        flag 5 (0x20L): all
    flag mapping end*/
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The listeners are created once in the constructor and read this.viewModel only when
     * triggered, so replacing the view model needs no new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback6;

    public OnboardingBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-entry array: tagged views go in by their
        // tag index, and the two ids above go in by their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches observation slots 0, 1 and 2 used in executeBindings.
        // bindings[0], the root ConstraintLayout, is kept in this class rather than in the base.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers data binding uses to locate these views, now that
        // they have been captured.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.header.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 3);
        mCallback6 = new IndexedSupplier(this, 1);
        // Sets the all flag, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x20 alone already satisfies every
            // mask tested in executeBindings, so other pending bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setOnboardingViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // handled.
        if (17 == variableId) {
            setOnboardingViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // The rebind runs with bit 0x8 set, which is in masks 0x29, 0x2a and 0x3c, so every
        // value-driven view refreshes. The listener block is skipped, because it needs 0x20.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration.
        // Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeInputState((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> Step, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInputState(com.dratedex.myziply.ui.onboarding.BillingFormModel InputState, int fieldId) {
        // Field id 0 marks the whole inputs object as changed (0x4), while property id 21 raises
        // only 0x10. Both bits lie in the 0x3c mask, so either one causes the passcode text to be
        // re-read.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change flagged during the
        // updates below sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = 0;
        java.lang.String firstNameGet = null;
        boolean enabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> stepGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enabledGet = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        com.dratedex.myziply.ui.onboarding.BillingFormModel inputStateGet = null;

        // Each mask combines the all bit 0x20 and the view-model bit 0x8 with one value bit: 0x29
        // for submitEnabled, 0x2a for attemptCount, and 0x3c for inputs and its passcode. 0x3f is
        // their union.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // Re-reading from the view model and re-registering slot 0 moves the observer
                    // when a new view model supplies a different LiveData. A null LiveData leaves
                    // the slot unobserved, and safeUnbox turns the missing value into false.
                    enabledGet = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(0, enabledGet);
                enabledGetValue = safeUnbox(enabledGet != null ? enabledGet.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    stepGetValue = viewModel.getAttemptCount();
                }
                updateLiveDataRegistration(1, stepGetValue);
                // A null LiveData or a null value gives a step of 0 through safeUnbox.
                step = safeUnbox(stepGetValue != null ? stepGetValue.getValue() : null);
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    inputStateGet = viewModel.getInputs();
                }
                // updateRegistration observes the form object itself, so its property
                // notifications reach onChangeInputState. With no view model or no inputs, the
                // text stays null.
                updateRegistration(2, inputStateGet);
                if (inputStateGet != null) {
                    firstNameGet = inputStateGet.getExistingPasscode();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // backButton's enabled state follows submitEnabled and is re-evaluated on bit 0x1, on
            // a new view model, or on a full pass.
            this.backButton.setEnabled(enabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners and the text watcher are attached only when the all bit is set, that
            // is, on the first pass or after invalidateAll.
            this.backButton.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback5);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindBackAction(this.header, mCallback6);
            // The before, on and after callbacks are null; the inverse listener passed last is
            // what carries each text change back into the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // bindPageHeader receives the attempt count as its step, which is 0 when unknown.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, step);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The form's passcode replaces the field text whenever the inputs object, its passcode
            // property or the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, firstNameGet);
        }
    }

    /**
     * Runs on edits to inputField. It reads the current text and stores it with
     * setExistingPasscode only when both the view model and its inputs exist; otherwise the edit
     * is not stored.
     */
    private androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.firstName
            //         is viewModel.inputs.setExistingPasscode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = OnboardingBindingImpl2.this.viewModel;
            // viewModel.inputs
            com.dratedex.myziply.ui.onboarding.BillingFormModel viewModelInputs = null;

            viewModelInputsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputsJavaLangObjectNull) {

                viewModelInputs = viewModel.getInputs();
                viewModelInputsJavaLangObjectNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangObjectNull) {

                    viewModelInputs.setExistingPasscode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 2 comes from backButton's listener and calls onPasscodeVerify; id 3 comes from
        // nextButton's and calls onNavigateBack. The clicked view is not used, and a null view
        // model makes the click a no-op.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPasscodeVerify();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }

    /**
     * Reached through the IndexedSupplier handed to the header's back action. It ignores sourceId,
     * calls onBackPressed when a view model is set, and returns null in every case.
     */
    @Override
    public final kotlin.Unit create(int sourceId) {

        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed();
        }
        return null;
    }
}
