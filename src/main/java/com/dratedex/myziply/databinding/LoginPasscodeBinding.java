/*
 * Binds a passcode form screen to its view model: the status code drives the page header, the form
 * state's passcode fills the text input, and a submit-enabled flag toggles the login button, while
 * clicks and the header's back action call back into the view model. Each source owns a bit in
 * mDirtyFlags; setViewModel and the observer callbacks routed through onFieldChange set bits,
 * requestRebind schedules executeBindings, and that pass snapshots and clears the bits,
 * re-registers observers on the current sources and writes only the views whose mask was hit.
 * Typed text flows the other way through an inverse listener into ForgotIdFormState.setPasscode.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.listeners.IndexedSupplier;
import com.dratedex.myziply.ui.login.ForgotIdFormState;
import com.dratedex.myziply.ui.login.ForgotIdPasscodeFragmentViewModel;
import com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginPasscodeBinding extends LoginBinding5 implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots (5 to 8) in the array
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 1 status code, 2 form state object, 4 submit-enabled flag, 8 view
     * model, 16 passcode property, 32 full rebind; read and written only under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Reverse half of the passcode binding: on each text change it reads the input and writes it
     * into the view model's form state, doing nothing while either is null.
     */
    private InverseBindingListener passcodeTextWatcher;
    /**
     * Index 3: onItemClick turns it into onCancelClicked; attached to loginContainer.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;
    /**
     * Index 1: IndexedSupplier calls create, which runs onResetPasscodeClicked; handed to the
     * header as its back action.
     */
    @Nullable
    private final Function0 dismissListener;
    /**
     * Index 2: onItemClick turns it into onRecoverUsingPasscodeClicked; attached to loginButton.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    /**
     * mapBindings walks the root into 9 slots: slot 0 is the root, 1 to 4 the tagged views, 5 to 8
     * the views found through sViewsWithIds.
     */
    public LoginPasscodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginPasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed-field slots, matching local field ids 0 to 2
        // in onFieldChange; each cast must agree with the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3, (TextView) bindings[8], (OnboardingHeader) bindings[1],
                (ConstraintLayout) bindings[4], (TextView) bindings[7], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[6], (MaterialButton) bindings[3], (TextView) bindings[5]);
        this.passcodeTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passcode = TextViewBindingAdapter.getTextString(LoginPasscodeBinding.this.passwordInput);
                ForgotIdPasscodeFragmentViewModel viewModel = LoginPasscodeBinding.this.viewModel;
                if (viewModel != null) {
                    ForgotIdFormState formState = viewModel.getFormState();
                    if (formState != null) {
                        formState.setPasscode(passcode);
                    }
                }

            }
        };
        // Set to all ones first, then replaced by the full-rebind bit when invalidateAll runs at
        // the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.loginHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginContainer.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.setRootTag(root);
        // These indexes are what onItemClick and create receive, so they must stay in step with
        // the cases there.
        this.primaryClickListener = new ClickListener(this, 3);
        this.dismissListener = new IndexedSupplier(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        // Schedules the first pass, which also attaches the listeners above.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 marks a full rebind, which also attaches the listeners
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }


    /**
     * True while any bit is set, including from construction until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 18 is the view model; any other id returns false so the caller knows it was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 18:
                this.setViewModel((ForgotIdPasscodeFragmentViewModel) variable);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 8, which lies in all three masks of executeBindings, so a new view model re-reads
     * status, form state and submit flag and moves every observer onto the new sources.
     */
    @Override
    public void setViewModel(@Nullable ForgotIdPasscodeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();

    }

    /**
     * Called when a source registered in executeBindings changes; localFieldId is its registration
     * slot: 0 status code, 1 form state, 2 submit flag. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCount((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangePasscode((ForgotIdFormState) object, fieldId);
            case 2:
                return this.onChangeEnabled((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds the LiveData from getStatusCode; a value change arrives as fieldId 0 and sets
     * bit 1, which only the 0x29 mask covers.
     */
    private boolean onChangeCount(MutableLiveData<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * fieldId 0 means the whole form state changed (bit 2) and fieldId 21 sets bit 16; both lie in
     * the 0x3a mask, so either re-reads the passcode into the input, and other property ids are
     * ignored.
     */
    private boolean onChangePasscode(ForgotIdFormState passcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds getSubmitEnabled; a change sets bit 4, which only the 0x2c mask covers.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ForgotIdPasscodeFragmentViewModel viewModel = this.viewModel;
        String passcode = null;
        LiveData liveData = null;
        boolean submitEnabled = false;
        int statusCode = 0;
        ForgotIdFormState formState = null;
        // 0x29 is bits 1, 8 and 32. After setViewModel the flags are 8, and 8 & 0x29 = 8, so this
        // block runs; after only a passcode change (16), 16 & 0x29 = 0 and it is skipped.
        if ((0x29L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.getStatusCode();
            }
            // Moves the slot-0 observer to the current LiveData; with no view model the null
            // detaches the old one.
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null LiveData or value into 0, so the header then gets status 0.
            statusCode = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }

        // Reset so that, with a null view model, the submit block cannot register the status-code
        // LiveData in slot 2.
        liveData = null;
        // 0x3a is bits 2, 8, 16 and 32: the form state object, its passcode property, a new view
        // model or a full rebind.
        if ((0x3aL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                formState = viewModel.getFormState();
            }
            this.updateRegistration(1, formState);
            if (formState != null) {
                passcode = formState.getPasscode();
            }
        }

        // 0x2c is bits 4, 8 and 32; with no view model or LiveData, submitEnabled stays false and
        // the button is disabled.
        if ((0x2cL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.getSubmitEnabled();
            }
            this.updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                submitEnabled = ViewDataBinding.safeUnbox((Boolean) liveData.getValue());
            }
        }

        // The listener objects are final, so they are attached only on the full-rebind bit rather
        // than on every data change.
        if ((0x20L & dirtyFlags) != 0L) {
            OnboardingBindingAdapters.bindOnBackClicked(this.loginHeader, this.dismissListener);
            this.loginContainer.setOnClickListener(this.primaryClickListener);
            // Only the after-change slot is set, so each edit ends in passcodeTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passcodeTextWatcher);
            this.loginButton.setOnClickListener(this.secondaryClickListener);
        }

        // Views are written only after every read, each guarded by the same mask used to read its
        // value.
        if ((0x29L & dirtyFlags) != 0L) {
            OnboardingBindingAdapters.bindPageHeader(this.loginHeader, statusCode);
        }

        if ((0x3aL & dirtyFlags) != 0L) {
            // The adapter leaves the view alone when the text already matches, so the value the
            // watcher just wrote back does not reset the input.
            TextViewBindingAdapter.setText(this.passwordInput, passcode);
        }

        if ((0x2cL & dirtyFlags) != 0L) {
            this.loginButton.setEnabled(submitEnabled);
        }

    }

    /**
     * Index 2 calls onRecoverUsingPasscodeClicked and index 3 calls onCancelClicked; both do
     * nothing without a view model, and other indexes are ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 2:
                ForgotIdPasscodeFragmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRecoverUsingPasscodeClicked();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClicked();
                }
            default:
        }
    }

    /**
     * Reached only through dismissListener, so the index is not checked; the result returned is
     * null.
     */
    @Override
    public final Unit create(int i) {
        ForgotIdPasscodeFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onResetPasscodeClicked();
        }
        return null;
    }

    static {
        sIncludes = null;
        // Slots 5 to 8 are views reached only by id; the constructor casts them at these indexes,
        // so changing a number here means changing the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.passcode_layout, 6);
        sViewsWithIds.put(R.id.need_ziply_id_text, 7);
        sViewsWithIds.put(R.id.create_one_text, 8);
    }
}
