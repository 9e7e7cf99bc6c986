/*
 * Binds an onboarding code-entry screen to an OnboardingViewModel. Four LiveData values drive the
 * title text, the next button's enabled state, the page header and the code field, and edits to
 * the code field flow back into the verification-code LiveData. Each LiveData change sets one bit
 * in dirtyFlags through onFieldChange, and setViewModel sets another. executeBindings then
 * snapshots and clears the flags under the lock and re-reads only the values whose bits are set.
 * Next and skip clicks reach onItemClick through ClickListener ids, the header back action reaches
 * create through an IndexedSupplier, and each forwards only when a view model is present.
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

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;

public class OnboardingCodeBinding extends OnboardingNameBinding implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The code layout has no binding expressions, so it is mapped by id into slot 6. Slot 0 is
        // the root, and slots 1 to 5 are the tagged bound views.
        viewIdMap.put(R.id.onboarding_code_layout, 6);
    }

    /**
     * Two-way half of the code field, invoked by the text watcher installed in executeBindings
     * whenever the text changes. It copies the text into viewModel.getVerificationCode(), and the
     * edit is dropped if either the view model or that LiveData is null. Setting the LiveData
     * marks bit 0x8, and TextViewBindingAdapter.setText leaves the field alone when its contents
     * already match.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.getValue()
            String inputValue = TextViewBindingAdapter.getTextString(nameInput);
            boolean viewModelJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<java.lang.String> verificationCodeGetValue = viewModel.getVerificationCode();

                viewModelJavaLangObjectNull = (verificationCodeGetValue != null);
                if (viewModelJavaLangObjectNull) {

                    verificationCodeGetValue.setValue(((java.lang.String) (inputValue)));
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final kotlin.jvm.functions.Function0 lambdaCallback;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Bit layout: 0x1 submitEnabled, 0x2 ssnInput, 0x4 attemptCount, 0x8 verificationCode, 0x10
     * view model replaced, and 0x20 full refresh. The initial -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public OnboardingCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, five tagged views at 1 to 5, and the code layout at 6.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private OnboardingCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each LiveData registered through updateLiveDataRegistration in
        // executeBindings at indices 0 to 3.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (OnboardingHeader) bindings[1]
        );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.nameInput.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        this.lambdaCallback = new IndexedSupplier(this, 1);
        // Ends with a full refresh, so the first executeBindings installs every listener and reads
        // every value.
        invalidateAll();
    }

    /**
     * Field id 0 is the whole-value change that LiveData observation reports. Any other id returns
     * false, so no rebind is scheduled.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is the ssnInput LiveData. Bit 0x2 refreshes only the title text.
     */
    private boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is attemptCount. Bit 0x4 refreshes only the page header.
     */
    private boolean onCounterChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 is verificationCode. Bit 0x8 refreshes only the code field text.
     */
    private boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        // Bit 0x10 is part of every read mask in executeBindings, so all four LiveData are re-read
        // and re-registered against the new model. The id sent to notifyPropertyChanged is the one
        // that setVariable routes here.
        this.onboardingViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means changes that arrive during the pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetSsnInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSsnInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetSubmitEnabled = null;
        java.lang.String viewModelGetVerificationCodeGetValue = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;
        boolean viewModelGetSubmitEnabledGetValue = false;
        java.lang.Boolean viewModelGetSubmitEnabledGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetVerificationCode = null;
        java.lang.Integer viewModelGetAttemptCountGetValue = null;
        int viewModelGetAttemptCountGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetAttemptCount = null;

        // 0x3f is the union of all six bits, and each inner mask is one LiveData bit plus 0x10 and
        // 0x20. For example, if only attemptCount changes, the flags are 0x4, so only the 0x34
        // block runs and bindPageHeader is the only view update.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Read ViewModel.submitEnabled.getValue()
                if (viewModel != null) {
                    viewModelGetSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Registering even a null LiveData drops the observer on the one previously held
                // at index 0, so a replaced or null view model stops feeding changes into this
                // binding.
                updateLiveDataRegistration(0, viewModelGetSubmitEnabled);
                if (viewModelGetSubmitEnabled != null) {
                    viewModelGetSubmitEnabledGetValue1 = viewModelGetSubmitEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the next button stays disabled
                // while the value is unset or no view model is present.
                viewModelGetSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSubmitEnabledGetValue1);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // Read ViewModel.ssnInput.getValue()
                if (viewModel != null) {
                    viewModelGetSsnInput = viewModel.getSsnInput();
                }
                updateLiveDataRegistration(1, viewModelGetSsnInput);
                if (viewModelGetSsnInput != null) {
                    viewModelGetSsnInputGetValue = viewModelGetSsnInput.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Read ViewModel.attemptCount.getValue()
                if (viewModel != null) {
                    viewModelGetAttemptCount = viewModel.getAttemptCount();
                }
                updateLiveDataRegistration(2, viewModelGetAttemptCount);
                if (viewModelGetAttemptCount != null) {
                    viewModelGetAttemptCountGetValue = viewModelGetAttemptCount.getValue();
                }
                // A null count unboxes to 0 before it reaches bindPageHeader.
                viewModelGetAttemptCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetAttemptCountGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // Read ViewModel.verificationCode.getValue()
                if (viewModel != null) {
                    viewModelGetVerificationCode = viewModel.getVerificationCode();
                }
                updateLiveDataRegistration(3, viewModelGetVerificationCode);
                if (viewModelGetVerificationCode != null) {
                    viewModelGetVerificationCodeGetValue = viewModelGetVerificationCode.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetSsnInputGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.nextButton.setEnabled(viewModelGetSubmitEnabledGetValue);
        }
        // Listeners are installed only on a full refresh. They reach the view model through
        // onboardingViewModel when they fire, so setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nextButton.setOnClickListener(firstClickListener);
            this.skipButton.setOnClickListener(secondClickListener);
            // Only the inverse listener is supplied, so each text change ends up in
            // inputTextListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, lambdaCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelGetVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelGetAttemptCountGetValueInt0);
        }
    }
    // Click handler for the next (2) and skip (3) buttons
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
            // The view model is read at click time, so clicks do nothing when none is set, and a
            // sourceId other than 2 or 3 matches no case.
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel != null);
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailCodeVerify();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }
    // Back action of the header
    @Override
    public final kotlin.Unit create(int sourceId) {
            // The view model is read when the header fires, and every sourceId takes the same
            // path.
            boolean viewModelJavaLangObjectNull = false;
            com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = onboardingViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed();
        }
        return null;
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again whenever any dirty bit is set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone matches every mask in
                // executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so each case casts to
        // the type registered at that index.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCounterChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
