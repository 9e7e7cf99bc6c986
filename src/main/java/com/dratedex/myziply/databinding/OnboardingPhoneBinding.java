/*
 * Binds a phone-number onboarding step to OnboardingViewModel: the submit-enabled flag toggles the
 * first button, the status code drives the page header, and the billing form model's phone number
 * fills the input, while both buttons and the header's back action call into the view model. Each
 * source owns a bit in mDirtyFlags; setViewModel and observer callbacks set bits, requestRebind
 * schedules executeBindings, and that pass snapshots and clears the bits, re-registers observers
 * and rewrites only the views whose mask was hit. Edits in the input flow back through an inverse
 * listener into BillingFormModel.setPhoneNumber.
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
import com.dratedex.myziply.ui.onboarding.BillingFormModel;
import com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OnboardingPhoneBinding extends OnboardingFormBinding3 implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the two views with no binding expression to slots 5 and 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 1 submit-enabled flag, 2 status code, 4 form model object, 8 view
     * model, 16 phone-number property, 32 full rebind; read and written only under the instance
     * lock.
     */
    private long mDirtyFlags;
    /**
     * Reverse half of the phone binding: on each text change it copies the input into the view
     * model's form model, doing nothing while either is null.
     */
    private InverseBindingListener phoneTextWatcher;
    /**
     * Index 3: onItemClick turns it into onNavigateBack; attached to secondButton.
     */
    @Nullable
    private final View.OnClickListener nextClickListener;
    /**
     * Index 1: IndexedSupplier calls create, which runs onBackPressed; handed to the header as its
     * back action.
     */
    @Nullable
    private final Function0 dismissListener;
    /**
     * Index 2: onItemClick turns it into onPhoneNumberVerify; attached to firstButton, the same
     * button whose enabled state follows the submit flag.
     */
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * mapBindings fills 7 slots: 0 the root, 1 to 4 the tagged views, 5 and 6 the views listed in
     * sViewsWithIds.
     */
    public OnboardingPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed-field slots, matching local field ids 0 to 2 in
        // onFieldChange; every cast must match the view type at that slot.
        super(bindingComponent, root, 3, (MaterialButton) bindings[3], (MaterialButton) bindings[4],
                (OnboardingHeader) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[6], (TextView) bindings[5]);
        this.phoneTextWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                String phoneNumber = TextViewBindingAdapter.getTextString(OnboardingPhoneBinding.this.inputField);
                OnboardingViewModel viewModel = OnboardingPhoneBinding.this.viewModel;
                if (viewModel != null) {
                    BillingFormModel formModel = viewModel.getFormModel();
                    if (formModel != null) {
                        formModel.setPhoneNumber(phoneNumber);
                    }
                }

            }
        };
        // Set to all ones first, then replaced by the full-rebind bit when invalidateAll runs
        // below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.onboardingHeader.setTag(null);
        this.inputField.setTag(null);
        this.setRootTag(root);
        // These indexes must stay in step with the cases in onItemClick and with create.
        this.nextClickListener = new ClickListener(this, 3);
        this.dismissListener = new IndexedSupplier(this, 1);
        this.backClickListener = new ClickListener(this, 2);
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
     * True from construction until the first pass, and again whenever a change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 18 is the view model; other ids return false so the caller knows they were not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 18:
                this.setViewModel((OnboardingViewModel) variable);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 8, present in all three masks, so a new view model re-reads every value and moves
     * every observer onto its sources.
     */
    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();

    }

    /**
     * The slot order differs from the passcode screen: 0 submit flag, 1 status code, 2 form model,
     * registered in that order in executeBindings. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEnabled((LiveData) object, fieldId);
            case 1:
                return this.onChangeCount((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangePhoneNumber((BillingFormModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds getSubmitEnabled; a change sets bit 1, covered only by the 0x29 mask.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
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
     * Slot 1 holds getStatusCode; a change sets bit 2, covered only by the 0x2a mask.
     */
    private boolean onChangeCount(MutableLiveData<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * fieldId 0 means the whole form model changed (bit 4) and fieldId 13 sets bit 16; both lie in
     * 0x3c, so either refreshes the input, and other property ids are ignored.
     */
    private boolean onChangePhoneNumber(BillingFormModel phoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass schedules another pass
        // rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnboardingViewModel viewModel = this.viewModel;
        String phoneNumber = null;
        boolean submitEnabled = false;
        LiveData liveData = null;
        int statusCode = 0;
        // 0x29 is bits 1, 8 and 32. When only the submit flag changes the flags are 1: 1 & 0x29 =
        // 1 runs this block, while 1 & 0x2a and 1 & 0x3c are 0, so status and phone are untouched.
        if ((0x29L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.getSubmitEnabled();
            }
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox maps a null LiveData or value to false, so without a view model the button
            // is disabled.
            submitEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }

        // Reset so that, with a null view model, the status block cannot register the submit
        // LiveData in slot 1.
        liveData = null;
        // 0x2a is bits 2, 8 and 32; statusCode stays 0 when there is no LiveData.
        if ((0x2aL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.getStatusCode();
            }
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                statusCode = ViewDataBinding.safeUnbox((Integer) liveData.getValue());
            }
        }

        // 0x3c is bits 4, 8, 16 and 32: the form model object, its phone property, a new view
        // model or a full rebind.
        BillingFormModel formModel = null;
        if ((0x3cL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                formModel = viewModel.getFormModel();
            }
            // Registering null when there is no view model detaches the observer from the previous
            // form model.
            this.updateRegistration(2, formModel);
            if (formModel != null) {
                phoneNumber = formModel.getPhoneNumber();
            }
        }

        // Views are written only after every read, each under the mask that read its value.
        if ((0x29L & dirtyFlags) != 0L) {
            this.firstButton.setEnabled(submitEnabled);
        }

        // The listeners are final fields, so they are attached only on the full-rebind bit.
        if ((0x20L & dirtyFlags) != 0L) {
            this.firstButton.setOnClickListener(this.backClickListener);
            this.secondButton.setOnClickListener(this.nextClickListener);
            OnboardingBindingAdapters.bindOnBackClicked(this.onboardingHeader, this.dismissListener);
            // Only the after-change slot is set, so each edit ends in phoneTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.phoneTextWatcher);
        }

        if ((0x2aL & dirtyFlags) != 0L) {
            OnboardingBindingAdapters.bindPageHeader(this.onboardingHeader, statusCode);
        }

        if ((0x3cL & dirtyFlags) != 0L) {
            // The adapter skips the update when the text already matches, so the watcher's own
            // write-back does not reset the input.
            TextViewBindingAdapter.setText(this.inputField, phoneNumber);
        }

    }

    /**
     * Index 2 calls onPhoneNumberVerify and index 3 calls onNavigateBack; neither acts without a
     * view model, and other indexes are ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 2:
                OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPhoneNumberVerify();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNavigateBack();
                }
            default:
        }
    }

    /**
     * Reached only through dismissListener, so the index goes unchecked; the result returned is
     * null.
     */
    @Override
    public final Unit create(int i) {
        OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
        return null;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 5 and 6 as TextView and TextInputLayout, so these numbers
        // must match those casts.
        sViewsWithIds.put(R.id.onboarding_sub_title, 5);
        sViewsWithIds.put(R.id.onboarding_phone_number_layout, 6);
    }
}
