/*
 * Binds the change-password screen both ways. Text typed in the two password fields flows through
 * InverseBindingListeners into the view model's newPassword and confirmPassword LiveData. Changes
 * to those LiveData, and to canSubmit, set dirty bits through onFieldChange, and executeBindings
 * then writes values back to the edit texts and the button's enabled state. The button click calls
 * submitChangePassword on the current model. setViewModel must precede meaningful binding; until
 * then fields are cleared and the button stays disabled.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.ChangePasswordFragmentViewModel;

@SuppressWarnings("unchecked")
public class ChangePasswordBindingImpl extends FragmentChangePasswordBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 10 come from this table; slots 1 to 3, the two edit texts and the button, are
        // not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password_divider, 4);
        sViewsWithIds.put(R.id.change_new_password_text, 5);
        sViewsWithIds.put(R.id.new_password_edit_text_layout, 6);
        sViewsWithIds.put(R.id.re_enter_new_password_text, 7);
        sViewsWithIds.put(R.id.re_enter_password_edit_text_layout, 8);
        sViewsWithIds.put(R.id.new_password_requirements_label, 9);
        sViewsWithIds.put(R.id.new_password_requirements, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener changePasswordClickListener;

    /**
     * Carries typed text into newPassword; with no view model, or a null LiveData, the text is
     * dropped and the model is left unchanged.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordCallbackValue = TextViewBindingAdapter.getTextString(newPasswordEditText);
            ChangePasswordFragmentViewModel viewModelPropertiesNewPassword = viewModel;
            boolean viewModelNotNull = viewModelPropertiesNewPassword != null;
            if (viewModelNotNull) {
                MutableLiveData<String> viewModelNewPassword = viewModelPropertiesNewPassword.getNewPassword();
                boolean viewModelNewPasswordNotNull = viewModelNewPassword != null;
                if (viewModelNewPasswordNotNull) {
                    viewModelNewPassword.setValue(newPasswordCallbackValue);
                }
            }
        }
    };
    /**
     * Same path as newPasswordWatcher, but for the re-enter field and confirmPassword.
     */
    private InverseBindingListener reEnterPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reEnterPasswordCallbackValue = TextViewBindingAdapter.getTextString(reEnterPasswordEditText);
            ChangePasswordFragmentViewModel viewModelPropertiesConfirmPassword = viewModel;
            boolean viewModelNotNull = viewModelPropertiesConfirmPassword != null;
            if (viewModelNotNull) {
                MutableLiveData<String> viewModelConfirmPassword = viewModelPropertiesConfirmPassword.getConfirmPassword();
                boolean viewModelConfirmPasswordNotNull = viewModelConfirmPassword != null;
                if (viewModelConfirmPasswordNotNull) {
                    viewModelConfirmPassword.setValue(reEnterPasswordCallbackValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 canSubmit changed, 0x2 confirmPassword changed, 0x4 newPassword changed, 0x8 view
     * model set, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten views at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData registrations, slots 0 to 2, made in
        // executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[5], (View) bindings[4], (MaterialButton) bindings[3], (TextInputEditText) bindings[1], (TextInputLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextInputEditText) bindings[2], (TextInputLayout) bindings[8]);
        this.changePasswordButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.reEnterPasswordEditText.setTag(null);
        setRootTag(root);
        // listeners
        changePasswordClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, but every mask tested in executeBindings includes 0x10, so a full
            // invalidation re-reads all values and re-attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.preferences.ChangePasswordFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Each LiveData mask (0x19, 0x1a, 0x1c) includes 0x8, so a new model re-reads and
            // re-registers all three LiveData, while listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 canSubmit, 1
        // confirmPassword, 2 newPassword.
        switch (localFieldId) {
            case 0: {
                return onSubmitEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onReEnterPasswordChanged((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(MutableLiveData<Boolean> viewModelCanSubmit, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored.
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

    private boolean onReEnterPasswordChanged(MutableLiveData<String> viewModelConfirmPassword, int fieldId) {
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

    private boolean onNewPasswordChanged(MutableLiveData<String> viewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Takes and clears the flags under the lock, so a LiveData change during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanSubmitGetBoolean = false;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
        com.dratedex.myziply.ui.preferences.ChangePasswordFragmentViewModel viewModel = this.viewModel;

        // 0x1f is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, a new model or a canSubmit change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                // Slot 0 is the localFieldId that onFieldChange routes to onSubmitEnabledChanged.
                updateLiveDataRegistration(0, viewModelCanSubmit);


                // If canSubmit is null or holds null, safeUnbox yields false; for example, no
                // model means viewModelCanSubmitGetBoolean stays false and the button is disabled.
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetBoolean = safeUnbox(viewModelCanSubmit.getValue());
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2: a full invalidation, a new model or a confirmPassword
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                updateLiveDataRegistration(1, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4: a full invalidation, a new model or a newPassword change.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                updateLiveDataRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.changePasswordButton.setEnabled(viewModelCanSubmitGetBoolean);
        }
        // Runs only on a full invalidation, so setting a new view model keeps the already attached
        // listener and watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changePasswordButton.setOnClickListener(changePasswordClickListener);
            // Installs newPasswordWatcher as the after-change hook, with no before or during
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reEnterPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reEnterPasswordWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Completes the loop: typing fires newPasswordWatcher, setValue reaches
            // onNewPasswordChanged, bit 0x4 is set, and this pass writes the same text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reEnterPasswordEditText, viewModelConfirmPasswordGetValue);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dratedex.myziply.ui.preferences.ChangePasswordFragmentViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.submitChangePassword();
        }
    }
}
