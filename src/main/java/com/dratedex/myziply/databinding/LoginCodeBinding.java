/*
 * Binds the forgot-password code screen to a ForgotPasswordCodeValidationViewModel. Four LiveData
 * fields (countdown, message, enabled, codeText) feed the header, the error text, the submit
 * button and the input field, and edits in the input field flow back into codeText through an
 * inverse listener. LiveData changes arrive through onFieldChange, which sets one bit per field in
 * mDirtyFlags; setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings rereads only
 * fields whose own bit is set or whose mask includes one of those last two bits. Header back
 * events and submit clicks reach create and onItemClick through listener stubs, and each callback
 * acts only when a view model is set.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;

public class LoginCodeBinding extends LoginBinding6 implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // code_layout has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.code_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 resendCallback;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    public LoginCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views, and 5 is the layout mapped by id
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids (0 to 3) that the base class reserves for
        // LiveData observation; it matches the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.inputField.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        resendCallback = new IndexedSupplier(this, 1);
        // Each stub captures this binding and a source id: id 1 calls back into create and id 2
        // into onItemClick. Both are built once and stay installed across rebinds because they
        // read this.viewModel only when fired.
        submitClickListener = new ClickListener(this, 2);
        // Runs after the stubs exist, so the first executeBindings pass can install them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit forces a full
                // pass that also installs the listeners and the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 matches the id that setViewModel sends to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four per-field masks, so a new view model causes every
            // LiveData reference to be fetched again, not just its value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 countdown, 1 message, 2
        // enabled, 3 codeText; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onCountdownChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCodeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCountdownChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Countdown, int fieldId) {
        switch (fieldId) {
            // A LiveData observer reports its changes with fieldId 0, so only that case marks the
            // binding dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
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
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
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
    private boolean onCodeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CodeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a LiveData change that arrives mid-pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelCountdownGetValue = 0;
        boolean viewModelEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCountdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;
        java.lang.String viewModelCodeTextGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // 0x3f is the union of all six bits. Example: a countdown update sets only 0x1, so of the
        // blocks below only the 0x31 block rereads and only bindPageHeader runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }
                    // Called even with a null reference so that an observer on an earlier view
                    // model's LiveData is dropped; a non-null value becomes the one observed for
                    // id 0.
                    updateLiveDataRegistration(0, viewModelCountdown);


                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = ViewDataBinding.safeUnbox(viewModelCountdown.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    updateLiveDataRegistration(3, viewModelCodeText);


                    if (viewModelCodeText != null) {
                        // read viewModel.codeText.getValue()
                        viewModelCodeTextGetValue = viewModelCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // When the user types, the inverse listener writes codeText and this branch sets the same
        // text back; TextViewBindingAdapter.setText returns early when the text is unchanged, so
        // the cursor is not reset.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelCodeTextGetValue);
        }
        // The listeners and the watcher do not depend on data, so they are installed only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, this.resendCallback);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // textWatcher is assigned by its field initializer, which runs before the constructor
            // body, so it is non-null by the time a pass can run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: countdown holding 30 calls bindPageHeader(header, 30); a missing LiveData
            // or null value passes 0.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The enabled LiveData alone decides whether submit can be pressed; see the unboxing
            // rule above.
            this.submitButton.setEnabled(viewModelEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel viewModel = this.viewModel;



        // Only the stub built with id 1 calls this method, from the header's back action, so
        // sourceId needs no check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClicked();
        }
        // Returns null although the declared type is Unit; the result is not read in this class.
        return null;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the stub with id 2 reaches here, from the submit button.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.verifyCode();
        }
    }
    /**
     * Inverse binding: after a change in inputField it copies the current text into
     * viewModel.codeText, and does nothing while either the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText.getValue()
            java.lang.String customStringAttributeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;
            // viewModel
            com.dratedex.myziply.ui.login.ForgotPasswordCodeValidationViewModel viewModel = LoginCodeBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.codeText


                viewModelCodeText = viewModel.getCodeText();


                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {




                    // setValue notifies the codeText observer, which sets bit 0x8 and schedules
                    // the forward branch in executeBindings described above.
                    viewModelCodeText.setValue(((java.lang.String) (customStringAttributeValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.codeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
