/*
 * Binds an onboarding code screen to an OnboardingViewModel. Four LiveData values (code,
 * submit-enabled flag, username and attempt count) are observed and copied into the input, the
 * primary button, the message text and the header, while typed text flows back through
 * codeChangeListener into getCode(). Changes set bits in mDirtyFlags, and executeBindings clears
 * them and rewrites only the views whose masks match. The two buttons and the header's back action
 * reach onItemClick or create by source id and call the view model only when one is set.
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

public class OnboardingCodeBindingImpl extends OnboardingBinding implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the layout around the input has a fixed id. It takes slot 6 of the 7-slot array,
        // and slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds.put(R.id.onboarding_code_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Writes the typed code back into viewModel.getCode()
    private androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change. setValue on the code LiveData fires onChangeViewModelCode,
            // which sets bit 0x1 and causes a rebind whose setText finds the same text and leaves
            // the field alone.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberInput);
            // localize variables for thread safety
            // viewModel
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            // With no view model, or a null code LiveData, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 code, 0x2 submit-enabled, 0x4 username, 0x8 attempt count, 0x10 view model and
     * 0x20 full rebind. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public OnboardingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches observer slots 0 to 3 used in executeBindings and
        // onFieldChange. bindings[6] is the layout taken from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            );
        this.accountNumberMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.accountNumberInput.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedSupplier(this, 1);
        // mCallback7 (id 1) matches create; mCallback8 (id 2) and mCallback9 (id 3) match
        // onItemClick.
        mCallback8 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 3);
        // Runs last, so the first pass attaches listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask (0x31, 0x32, 0x34, 0x38), so a full pass reads all four
                // values, and it is the only case that attaches listeners.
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
        // Only variable id 18 is accepted; the unchecked cast throws if it is given an object of
        // another type.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask but is not 0x20, so a new model rereads and
            // re-observes values without reattaching listeners, which read mViewModel when they
            // fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is code, 1 submit-enabled, 2 username and 3 attempt count; each handler sets its
        // own bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttemptCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttemptCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAttemptCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets updates that land during this pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        boolean viewModelSubmitEnabledGetValue = false;
        java.lang.String viewModelUsernameGetValue = null;
        int viewModelAttemptCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetSubmitEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetAttemptCount = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAttemptCountJavaLangObjectNull = null;
        java.lang.Boolean viewModelSubmitEnabledJavaLangBooleanFalse = null;

        // 0x3f covers all six bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getCode() : null
                    viewModelGetCode = ((viewModel) != (null)) ? viewModel.getCode() : null;

                // Registering under slot 0 on each relevant pass moves the observer to the current
                // view model's LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelGetCode);

                if (viewModelGetCode != null) {
                    // read viewModel.getCode().getValue()
                    viewModelCodeGetValue = viewModelGetCode.getValue();
                }
            }
            // 0x32 is 0x20, 0x10 and 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.getSubmitEnabled() : null
                    viewModelGetSubmitEnabled = ((viewModel) != (null)) ? viewModel.getSubmitEnabled() : null;

                updateLiveDataRegistration(1, viewModelGetSubmitEnabled);

                // A null LiveData or value leaves the Boolean null, and safeUnbox makes it false.
                // The primary button therefore stays disabled until the view model reports true.
                if (viewModelGetSubmitEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    viewModelSubmitEnabledJavaLangBooleanFalse = viewModelGetSubmitEnabled.getValue();
                }

                // read safeUnbox(viewModel.getSubmitEnabled().getValue())
                viewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledJavaLangBooleanFalse);
            }
            // 0x34 is 0x20, 0x10 and 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.getUsername() : null
                    viewModelGetUsername = ((viewModel) != (null)) ? viewModel.getUsername() : null;

                updateLiveDataRegistration(2, viewModelGetUsername);

                if (viewModelGetUsername != null) {
                    // read viewModel.getUsername().getValue()
                    viewModelUsernameGetValue = viewModelGetUsername.getValue();
                }
            }
            // 0x38 is 0x20, 0x10 and 0x8; a null count becomes 0 through safeUnbox before
            // bindPageHeader receives it.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.getAttemptCount() : null
                    viewModelGetAttemptCount = ((viewModel) != (null)) ? viewModel.getAttemptCount() : null;

                updateLiveDataRegistration(3, viewModelGetAttemptCount);

                if (viewModelGetAttemptCount != null) {
                    // read viewModel.getAttemptCount().getValue()
                    viewModelAttemptCountJavaLangObjectNull = viewModelGetAttemptCount.getValue();
                }

                // read safeUnbox(viewModel.getAttemptCount().getValue())
                viewModelAttemptCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttemptCountJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // accountNumberMessage shows the username value, not the code; a null username leaves
            // the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberMessage, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.primaryButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        // Wiring happens only on full passes. primaryButton leads to onSubmitClicked,
        // secondaryButton to onNavigateBack, and the header's back action to onBackPressed.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryButton.setOnClickListener(mCallback8);
            this.secondaryButton.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, mCallback7);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Because the adapter skips unchanged text, the echo from codeChangeListener does not
            // rewrite the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelAttemptCountGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback7 is the only IndexedSupplier built here.
        // Nothing happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }

        return null;
    }
    // callback impl #2 and #3
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        // A click before any view model is set is ignored, and ids other than 2 and 3 do nothing.
        if (sourceId == 2) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSubmitClicked();
            }
        }
        else if (sourceId == 3) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onNavigateBack();
            }
        }
    }
}
