/*
 * Binds an onboarding screen with a phone field, a submit button and a header to an
 * OnboardingViewModel. The view model's inputs.primaryPhone fills the field, and typed text flows
 * back through phoneTextWatcher. submitEnabled drives the button's enabled state, and attemptCount
 * feeds the header. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots those bits and updates only the views whose bits are
 * set. The button click and the header back action come back into this class as onItemClick and
 * create, which forward to whatever view model is set at that moment.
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
import androidx.lifecycle.LiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.onboarding.BillingFormModel;
import com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public class OnboardingBinding3 extends OnboardingBinding2 implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes1;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes1 = null;
        // Slots 4 to 6 hold views that have ids but no bound expressions; they are only handed to
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_sub_title, 4);
        sViewsWithIds.put(R.id.onboarding_add_phone_number_layout, 5);
        sViewsWithIds.put(R.id.onboarding_disclaimer_message, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Two-way path from the input back to inputs.primaryPhone. When the view model or its inputs
     * are null, the typed text is dropped without being stored.
     */
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputs.primaryPhone
            //         is viewModel.inputs.setPrimaryPhone((java.lang.String) callbackArg_0)
            String phoneViewModelGetPhoneInViewModelsInputsGetViewModelGetValue = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel.inputs
            BillingFormModel viewModelInputs = null;
            // viewModel
            OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.inputs != null
            boolean viewModelInputsJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelInputs = viewModel.getInputs();

                viewModelInputsJavaLangObjectNull = (viewModelInputs) != (null);
                if (viewModelInputsJavaLangObjectNull) {

                    viewModelInputs.setPrimaryPhone(((String) (phoneViewModelGetPhoneInViewModelsInputsGetViewModelGetValue)));
                }
            }
        }
    };
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public OnboardingBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into a seven-slot array: slot 0 is the root, slots 1 to 3 are the
        // header, input and button, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes1, sViewsWithIds));
    }

    private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange
        // and the registration indices 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.input.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedSupplier(this, 1);
        // This binding implements both callback interfaces, so both listeners call back into it.
        // mCallback2, with source 1, becomes the header's back action, and mCallback3, with source
        // 2, becomes the button's click listener. Both are attached only in the 0x20 branch of
        // executeBindings.
        mCallback3 = new ClickListener(this, 2);
        // Marks everything dirty so the first pass installs listeners and reads every view model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-rebind bit. Because 0x20 is in each of the 0x39, 0x2a and
                // 0x2c masks, it also reruns every value branch.
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observer since the last pass, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three value masks. A new view model therefore makes the next
            // pass re-read inputs, submitEnabled and attemptCount and move all three observations
            // to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given in executeBindings: 0 for inputs, 1 for
        // submitEnabled and 2 for attemptCount. Returning true makes the base class schedule a
        // rebind; unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((com.dratedex.myziply.ui.onboarding.BillingFormModel) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the whole inputs object (bit 0x1). Field 2 is its primaryPhone
     * property (bit 0x10). Both feed the 0x39 branch that rewrites the input text.
     */
    private boolean onPhoneChanged(com.dratedex.myziply.ui.onboarding.BillingFormModel Phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For a LiveData registration, fieldId 0 signals a new value; only that case sets the
     * submitEnabled bit 0x2, which the 0x2a branch reads.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles registration 2, which executeBindings fills with attemptCount. A new value sets 0x4,
     * and only the 0x2c header branch reads that bit.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Visibility, int fieldId) {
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

    /**
     * Flag bits: 0x1 inputs, 0x2 submitEnabled, 0x4 attemptCount, 0x8 viewModel, 0x10
     * primaryPhone, 0x20 full rebind. For example, 0x39 = 0x1|0x8|0x10|0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean enabledValueViewModelsGetSubmitEnabledGetValue = false;
        int attemptCountValueViewModelsGetAttemptCountGetValue = 0;
        java.lang.Integer attemptCountValue = null;
        LiveData<java.lang.Integer> attemptCount = null;
        java.lang.Boolean enabledValue = null;
        LiveData<java.lang.Boolean> enabled = null;
        java.lang.String phoneViewModelGetPhoneInViewModelsInputsGetViewModelGetValue = null;
        BillingFormModel viewModelInputs = null;
        OnboardingViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3f) != 0) {


                if (((dirtyFlags & 0x39) != 0)) {

                    // With no view model, viewModelInputs stays null, the registration below is
                    // dropped, and the field is given null text.
                    if (viewModel != null) {
                        // read viewModel.inputs
                        viewModelInputs = viewModel.getInputs();
                    }
                    // Registering inputs as field 0 lets its property changes reach
                    // onPhoneChanged; a null argument removes the previous registration.
                    updateRegistration(0, viewModelInputs);


                    if (viewModelInputs != null) {
                        // read viewModel.inputs.primaryPhone
                        phoneViewModelGetPhoneInViewModelsInputsGetViewModelGetValue = viewModelInputs.getPrimaryPhone();
                    }
                }
                if (((dirtyFlags & 0x2a) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        enabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(1, enabled);


                    // The safeUnbox step below turns a missing LiveData or a null value into
                    // false, so the button stays disabled until submitEnabled holds true.
                    if (enabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        enabledValue = enabled.getValue();
                    }


                        // read safeUnbox(viewModel.submitEnabled.getValue())
                        enabledValueViewModelsGetSubmitEnabledGetValue = ViewDataBinding.safeUnbox(enabledValue);
                }
                if (((dirtyFlags & 0x2c) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.attemptCount
                        attemptCount = viewModel.getAttemptCount();
                    }
                    updateLiveDataRegistration(2, attemptCount);


                    // A null attemptCount or a null value unboxes to 0, which is what
                    // bindPageHeader then receives.
                    if (attemptCount != null) {
                        // read viewModel.attemptCount.getValue()
                        attemptCountValue = attemptCount.getValue();
                    }


                        // read safeUnbox(viewModel.attemptCount.getValue())
                        attemptCountValueViewModelsGetAttemptCountGetValue = ViewDataBinding.safeUnbox(attemptCountValue);
                }
        }
        // Listeners and the text watcher are attached only on a full rebind, that is on the first
        // pass after construction or invalidateAll, not on each value change.
        if ((dirtyFlags & 0x20) != 0) {

            this.button.setOnClickListener(mCallback3);
            // phoneTextWatcher is the inverse listener, so each edit runs its onChange and writes
            // back to inputs.primaryPhone. The three nulls install no separate before, during or
            // after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            OnboardingBindingAdapters.bindOnBackClicked(this.header, mCallback2);
        }
        if ((dirtyFlags & 0x2a) != 0) {

            this.button.setEnabled(enabledValueViewModelsGetSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x39) != 0) {

            // The adapter leaves the view alone when the text is unchanged, so a value that just
            // came back through phoneTextWatcher does not reset the field or its cursor.
            TextViewBindingAdapter.setText(this.input, phoneViewModelGetPhoneInViewModelsInputsGetViewModelGetValue);
        }
        if ((dirtyFlags & 0x2c) != 0) {

            OnboardingBindingAdapters.bindPageHeader(this.header, attemptCountValueViewModelsGetAttemptCountGetValue);
        }
    }

    /**
     * sourceId is not checked because the button's listener is the only ClickListener in this
     * binding. The view model is read at click time, and a click with none set does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModel.onAddMobilePhoneNumberClicked();
        }
    }

    /**
     * Runs the header's back action set up through mCallback2. With no view model set it does
     * nothing, and it returns null in both cases.
     */
    @Override
    public final kotlin.Unit create(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed();
        }
        return null;
    }

}
