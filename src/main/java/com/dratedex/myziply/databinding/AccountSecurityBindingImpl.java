/*
 * Binds an AccountSecurityPrefFragmentViewModel to the account-security layout. The view model's
 * username, pinInput, enabled and confirm LiveData set the text and enabled state of secondInput,
 * firstInput and labelText. Two inverse listeners write typed text from firstInput and secondInput
 * back into pinInput and username. Every change only sets bits in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose masks
 * match. Clicks on labelText and container come back through onItemClick as ids 1 and 2.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;

public class AccountSecurityBindingImpl extends PreferenceEditBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no expressions to slots 5–15 of the bindings
        // array. Slots 0–4 are taken by the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_sec_top_layout, 5);
        sViewsWithIds.put(R.id.account_sec_username_label, 6);
        sViewsWithIds.put(R.id.account_sec_change_username_layout, 7);
        sViewsWithIds.put(R.id.account_sec_passcode_edit_arrow, 8);
        sViewsWithIds.put(R.id.account_sec_passcode_label, 9);
        sViewsWithIds.put(R.id.account_sec_change_passcode_layout, 10);
        sViewsWithIds.put(R.id.account_sec_passcode_requirements_part_one, 11);
        sViewsWithIds.put(R.id.account_sec_passcode_requirements_part_two, 12);
        sViewsWithIds.put(R.id.change_password_nested_layout, 13);
        sViewsWithIds.put(R.id.change_your_password_text, 14);
        sViewsWithIds.put(R.id.account_sec_divider3, 15);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener built with source id 1 and attached to labelText on a full rebind; id 1
     * selects onEditDoneClicked in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener built with source id 2 and attached to container; id 2 selects closeScreen in
     * onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit flags of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        // Runs after firstInput's text changes and copies that text into the view model's
        // pinInput. The edit is dropped if preferenceItem or its pinInput is null. The new value
        // comes back through observer slot 1 (bit 0x2) as a setText on firstInput.
        // TextViewBindingAdapter.setText skips text that is already equal, so this round trip does
        // not loop.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel.pinInput != null
            boolean viewModelPinInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel viewModel = preferenceItem;
            // viewModel.pinInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPinInput = viewModel.getPinInput();

                viewModelPinInputJavaLangObjectNull = (viewModelPinInput) != (null);
                if (viewModelPinInputJavaLangObjectNull) {




                    viewModelPinInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after secondInput's text changes and stores it in the view model's username. It is
     * dropped when preferenceItem or username is null. The value returns through observer slot 0
     * (bit 0x1) as a setText on secondInput.
     */
    private androidx.databinding.InverseBindingListener passcodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel viewModel = preferenceItem;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 16-slot array: slots 0–4 hold the tagged views and slots
     * 5–15 come from sViewsWithIds.
     */
    public AccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. Slots 0–3 hold the username, pinInput, enabled
        // and confirm LiveData, matching the cases in onFieldChange. The order of the view
        // arguments must match the base constructor's parameters.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags now that mapBindings has found these views.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.labelText.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Both callbacks are created before invalidateAll, so the first full pass has non-null
        // listeners to attach.
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        mCallback2 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        // Marks everything dirty, so the first pass applies every binding and attaches the
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Bits: 0x1 username, 0x2 pinInput, 0x4 enabled, 0x8 confirm (LiveData slots 0–3), 0x10
     * preferenceItem replaced, 0x20 full invalidation. The value is assigned rather than OR-ed.
     * This loses nothing, because 0x20 is in every read and write mask (0x31, 0x32, 0x34, 0x38).
     * It also alone gates the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted, and it is cast and passed to setPreferenceItem; a value of
     * the wrong type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPreferenceItem((com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four masks, so the next pass re-reads every LiveData from the new object
     * and moves the observers to them. The watchers and click listeners are not reattached,
     * because they read preferenceItem at event time. A null item is allowed: the texts become
     * null, firstInput is disabled and edits are dropped.
     */
    @Override
    public void setPreferenceItem(@Nullable com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel PreferenceItem) {
        this.preferenceItem = PreferenceItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slots 0–3 emits. It maps the slot to that binding's
     * single dirty bit. An unknown slot returns false, so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasscodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onConfirmChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds username. Only fieldId 0 counts as a change. Returning true lets the base class
     * schedule a rebind, which under mask 0x31 refreshes only secondInput's text.
     */
    private boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PreferenceItemUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds pinInput; bit 0x2 refreshes firstInput's text under mask 0x32.
     */
    private boolean onPasscodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PreferenceItemPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds enabled; bit 0x4 reapplies firstInput.setEnabled under mask 0x34.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreferenceItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds confirm; bit 0x8 refreshes labelText under mask 0x38.
     */
    private boolean onConfirmChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PreferenceItemConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId 1 calls onEditDoneClicked and 2 calls closeScreen. Other ids, or a null
     * preferenceItem, do nothing. The clicked view is not used.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // preferenceItem
        com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel preferenceItem = this.preferenceItem;
        // preferenceItem != null
        boolean preferenceItemJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                preferenceItemJavaLangObjectNull = (preferenceItem) != (null);
                if (preferenceItemJavaLangObjectNull) {


                    preferenceItem.onEditDoneClicked();
                }
                break;
            }
            case 2: {
                preferenceItemJavaLangObjectNull = (preferenceItem) != (null);
                if (preferenceItemJavaLangObjectNull) {


                    preferenceItem.closeScreen();
                }
                break;
            }
        }
    }
    /**
     * Snapshots and clears the dirty bits under the lock. A change that arrives mid-pass then sets
     * fresh bits for a later pass and is not lost. All reads run first and the view writes follow,
     * each gated by its mask. Example: if only enabled emitted, dirtyFlags is 0x4. Then 0x4 &
     * 0x31, 0x32 and 0x38 are 0, so only the enabled read and firstInput.setEnabled run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String preferenceItemUsernameGet = null;
        boolean preferenceItemEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> preferenceItemUsername = null;
        java.lang.String preferenceItemConfirmGetValue = null;
        java.lang.String preferenceItemPinInputGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> preferenceItemEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preferenceItemPinInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preferenceItemConfirm = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratedex.myziply.ui.preferences.AccountSecurityPrefFragmentViewModel preferenceItem = this.preferenceItem;
        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read preferenceItem != null ? preferenceItem.username : null
                    preferenceItemUsername = (preferenceItem != null) ? preferenceItem.getUsername() : null;

                    // Points observer slot 0 at the current username LiveData. Passing null when
                    // there is no view model drops the old observation.
                    updateLiveDataRegistration(0, preferenceItemUsername);


                    if (preferenceItemUsername != null) {
                        // read preferenceItem.username.getValue()
                        preferenceItemUsernameGet = preferenceItemUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read preferenceItem != null ? preferenceItem.pinInput : null
                    preferenceItemPinInput = (preferenceItem != null) ? preferenceItem.getPinInput() : null;

                    updateLiveDataRegistration(1, preferenceItemPinInput);


                    if (preferenceItemPinInput != null) {
                        // read preferenceItem.pinInput.getValue()
                        preferenceItemPinInputGet = preferenceItemPinInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read preferenceItem != null ? preferenceItem.enabled : null
                    preferenceItemEnabled = (preferenceItem != null) ? preferenceItem.getEnabled() : null;

                    updateLiveDataRegistration(2, preferenceItemEnabled);


                    // safeUnbox turns a null Boolean into false, so a missing enabled value leaves
                    // firstInput disabled.
                    if (preferenceItemEnabled != null) {
                        // read preferenceItem.enabled.getValue()
                        preferenceItemEnabledGetValue = safeUnbox(preferenceItemEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read preferenceItem != null ? preferenceItem.confirm : null
                    preferenceItemConfirm = (preferenceItem != null) ? preferenceItem.getConfirm() : null;

                    updateLiveDataRegistration(3, preferenceItemConfirm);


                    if (preferenceItemConfirm != null) {
                        // read preferenceItem.confirm.getValue()
                        preferenceItemConfirmGetValue = preferenceItemConfirm.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.firstInput.setEnabled(preferenceItemEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, preferenceItemPinInputGet);
        }
        // Only a full invalidation (0x20) attaches the text watchers and click listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is set; the before, on and after text-change hooks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passcodeListener);
            this.labelText.setOnClickListener(mCallback1);
            this.container.setOnClickListener(mCallback2);
        }
        // The username text goes to secondInput, which is the field whose watcher writes username
        // back.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, preferenceItemUsernameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, preferenceItemConfirmGetValue);
        }
    }
}
