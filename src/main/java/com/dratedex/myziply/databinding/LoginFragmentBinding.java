/*
 * Binds the login screen to a LoginFragmentViewModel. Eight LiveData values drive the username and
 * password fields, the remember-me switch, the error text's visibility, the sign-in button's
 * enabled state and a secondary button's text and flag. Both text fields also write typed text
 * back into their LiveData. Clicks and the switch reach onItemClick and onChecked by source id and
 * call the matching model method. Observers and setViewModel only set bits in mDirtyFlags;
 * executeBindings reads and applies just the dirty values, and bit 9 from invalidateAll wires
 * every listener on the first pass.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.login.LoginFragmentViewModel;

public class LoginFragmentBinding extends LoginBinding2 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback, com.dratedex.myziply.listeners.CheckedChangeListener.CheckedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions take slots 10 to 17; slots 0 to 9 hold the tagged
        // views bound below.
        sViewsWithIds.put(R.id.login_ziply_logo, 10);
        sViewsWithIds.put(R.id.login_ziply_id_layout, 11);
        sViewsWithIds.put(R.id.login_password_layout, 12);
        sViewsWithIds.put(R.id.bottom_group, 13);
        sViewsWithIds.put(R.id.login_need_ziply_id_text, 14);
        sViewsWithIds.put(R.id.login_create_one_text, 15);
        sViewsWithIds.put(R.id.login_vert_guideline, 16);
        sViewsWithIds.put(R.id.login_city_image, 17);
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Like mboundView8, this view has no field in the superclass, so this class holds it, taken
     * from bindings[9].
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Each callback carries the source id given in the constructor: 1 is titleText, 2 signUpText,
     * 3 rememberSwitch, 4 signInButton, 5 mboundView8 and 6 mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // bits 0-7: observed LiveData fields, bit 8: viewModel, bit 9: listener setup
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching ids 0 to 7 handled by
        // onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.ImageView) bindings[10]
        );
        this.signUpText.setTag(null);
        this.titleText.setTag(null);
        this.passwordInput.setTag(null);
        this.rememberSwitch.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout.setTag(null);
        this.signInButton.setTag(null);
        this.usernameInput.setTag(null);
        // These two views are read straight from the array, because the superclass constructor
        // takes no parameter for them.
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dratedex.myziply.listeners.ClickListener(this, 6);
        mCallback7 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        // The switch uses a CheckedChangeListener, so its new state arrives in onChecked rather
        // than onItemClick. Ids 1 to 6 are distinct across both callback kinds.
        mCallback8 = new com.dratedex.myziply.listeners.CheckedChangeListener(this, 3);
        mCallback9 = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        mCallback10 = new com.dratedex.myziply.listeners.ClickListener(this, 5);
        mCallback6 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9 alone. Every read mask in executeBindings includes 0x200, so this
            // re-reads all eight values and re-attaches every listener.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 getUsername, 1
        // getErrorVisibility, 2 getSecondaryButtonFlag, 3 getRememberMeVisibility, 4
        // getLoginEnabled, 5 getPassword, 6 getSecondaryButtonText and 7 getRememberMe. The
        // handler for slot n sets bit 1 << n; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onUsernameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onErrorCodeChanged((LiveData<Integer>) object, fieldId);
            case 2 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onProgressChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onBusyChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 5 :
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onHintChanged((LiveData<String>) object, fieldId);
            case 7 :
                return onRememberMeChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onUsernameChanged(MutableLiveData<String> ViewModelUsername, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks the bit. Returning true makes
        // the framework request a rebind.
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
    private boolean onErrorCodeChanged(LiveData<Integer> ViewModelErrorCode, int fieldId) {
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
    private boolean onEnabledChanged(LiveData<Boolean> ViewModelEnabled, int fieldId) {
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
    private boolean onProgressChanged(LiveData<Integer> ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBusyChanged(MediatorLiveData<Boolean> ViewModelBusy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(MutableLiveData<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHintChanged(LiveData<String> ViewModelHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRememberMeChanged(LiveData<Boolean> ViewModelRememberMe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every read mask, so a new model causes all eight LiveData to be re-read
            // and re-registered. Listeners are left as they are, because the callbacks read
            // this.viewModel when an event happens.
            mDirtyFlags |= 0x100L;
        }
        // 18 is the id that setVariable accepts for this model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives while views
            // are being written schedule a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratedex.myziply.ui.login.LoginFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelUsername = null;
        int viewModelErrorVisibility = 0;
        java.lang.Boolean viewModelSecondaryButtonFlag = null;
        int viewModelRememberMeVisibility = 0;
        boolean viewModelLoginEnabled = false;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelSecondaryButtonText = null;
        boolean viewModelRememberMe = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondaryButtonFlag1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRememberMeVisibility1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoginEnabled1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryButtonText1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRememberMe1 = null;

        // 0x3ff covers all ten bits. Each inner test is 0x300 plus one slot bit (for example,
        // 0x301 for slot 0), so a value is re-read when its own LiveData changed, the model
        // changed, or everything was invalidated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername1 = viewModel.getUsername();
                    }
                    // With no model this passes null, which drops the observer left on the
                    // previous model's LiveData in this slot.
                    updateLiveDataRegistration(0, viewModelUsername1);


                    if (viewModelUsername1 != null) {
                        // read viewModel.username.getValue
                        viewModelUsername = viewModelUsername1.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility1 = viewModel.getErrorVisibility();
                    }
                    // Example: a missing errorVisibility LiveData or value unboxes to 0, which
                    // equals View.VISIBLE, so the error text is shown until the model supplies
                    // another value.
                    updateLiveDataRegistration(1, viewModelErrorVisibility1);


                // read ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue)
                viewModelErrorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibility1 != null ? viewModelErrorVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryButtonFlag
                        viewModelSecondaryButtonFlag1 = viewModel.getSecondaryButtonFlag();
                    }
                    updateLiveDataRegistration(2, viewModelSecondaryButtonFlag1);


                    // The flag stays boxed, so bindFlag on mboundView9 may receive null.
                    if (viewModelSecondaryButtonFlag1 != null) {
                        // read viewModel.secondaryButtonFlag.getValue
                        viewModelSecondaryButtonFlag = viewModelSecondaryButtonFlag1.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rememberMeVisibility
                        viewModelRememberMeVisibility1 = viewModel.getRememberMeVisibility();
                    }
                    // Same rule as errorVisibility: a null value gives 0, which is View.VISIBLE,
                    // so the switch is shown.
                    updateLiveDataRegistration(3, viewModelRememberMeVisibility1);


                // read ViewDataBinding.safeUnbox(viewModel.rememberMeVisibility.getValue)
                viewModelRememberMeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberMeVisibility1 != null ? viewModelRememberMeVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEnabled
                        viewModelLoginEnabled1 = viewModel.getLoginEnabled();
                    }
                    // loginEnabled is read as a MediatorLiveData. A null or unset value unboxes to
                    // false, which leaves signInButton disabled.
                    updateLiveDataRegistration(4, viewModelLoginEnabled1);


                // read ViewDataBinding.safeUnbox(viewModel.loginEnabled.getValue)
                viewModelLoginEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabled1 != null ? viewModelLoginEnabled1.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword1 = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password.getValue
                        viewModelPassword = viewModelPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryButtonText
                        viewModelSecondaryButtonText1 = viewModel.getSecondaryButtonText();
                    }
                    updateLiveDataRegistration(6, viewModelSecondaryButtonText1);


                    if (viewModelSecondaryButtonText1 != null) {
                        // read viewModel.secondaryButtonText.getValue
                        viewModelSecondaryButtonText = viewModelSecondaryButtonText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rememberMe
                        viewModelRememberMe1 = viewModel.getRememberMe();
                    }
                    // A missing rememberMe value unboxes to false, so the switch is shown
                    // unchecked.
                    updateLiveDataRegistration(7, viewModelRememberMe1);


                // read ViewDataBinding.safeUnbox(viewModel.rememberMe.getValue)
                viewModelRememberMe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberMe1 != null ? viewModelRememberMe1.getValue() : null);
            }
        }
        // Listener wiring runs only on bit 9. The text watchers pass null for the before, on and
        // after callbacks and supply only the inverse listeners, so typing just calls
        // passwordInputandroidTextAttrChanged or usernameInputandroidTextAttrChanged. The switch
        // gets mCallback8 and no inverse listener, so its state reaches the model only through
        // onChecked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.signUpText.setOnClickListener(mCallback7);
            this.titleText.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberSwitch, mCallback8, null);
            this.signInButton.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInputandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Example of the two-way loop: typing sets password through the inverse listener, the
            // observer marks bit 5 (0x20), and this pass calls setText with the same string.
            // TextViewBindingAdapter.setText leaves the field alone when the contents already
            // match, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // setChecked changes the switch only when its state differs, so a value written by
            // onChecked that comes back here fires no second callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberSwitch, viewModelRememberMe);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.rememberSwitch.setVisibility(viewModelRememberMeVisibility);
        }
        // Each apply step shares its read step's mask, so the 0 default of
        // viewModelErrorVisibility is applied only after a real read.
        if ((dirtyFlags & 0x302L) != 0) {

            this.errorText.setVisibility(viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.signInButton.setEnabled(viewModelLoginEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsername);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSecondaryButtonText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.bindFlag(this.mboundView9, viewModelSecondaryButtonFlag);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells a generic caller this layout has no such
        // variable.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.login.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Reverse path for the password field: each text change copies the field's string into the
     * current model's password LiveData. If there is no model or no LiveData, the text is dropped.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String passwordInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.login.LoginFragmentViewModel viewModel = LoginFragmentBinding.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // setValue fires the slot-5 observer, which sets bit 5, so the next pass
                    // writes the string back to passwordInput.
                    viewModelPassword.setValue(((java.lang.String) (passwordInputGetTextString)));
                }
            }
        }
    };
    /**
     * Same reverse path for the username field: it writes into getUsername and marks bit 0 through
     * the slot-0 observer.
     */
    private InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            java.lang.String usernameInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.login.LoginFragmentViewModel viewModel = LoginFragmentBinding.this.viewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (usernameInputGetTextString)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratedex.myziply.ui.login.LoginFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each ClickListener was created with. Id 3 belongs to the switch and
        // arrives in onChecked, so it has no case here. If no model is set, every click is
        // ignored.
        switch(sourceId) {
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 is mboundView9, the secondary button whose text and flag come from the
                    // model.
                    viewModel.onSecondaryButtonClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTitleTextClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignInClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 is a click on the constraint layout mboundView8.
                    viewModel.onLayoutClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignUpTextClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void onChecked(int sourceId,android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.login.LoginFragmentViewModel viewModel = this.viewModel;



        // The switch's new checked state goes to setRememberMe. The model is read when the event
        // happens, and a missing model drops the change.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setRememberMe(((boolean) (callbackArg_1)));
        }
    }
}
