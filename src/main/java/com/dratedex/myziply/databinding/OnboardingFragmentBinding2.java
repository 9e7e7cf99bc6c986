/*
 * Binds an onboarding form with two text inputs, a submit button and a header to an
 * OnboardingViewModel in both directions. executeBindings reads the view model's submitEnabled and
 * attemptCount LiveData and its BillingFormModel inputs. It enables the button, passes the attempt
 * count to the header and writes the first and last names into the two inputs, while the two
 * InverseBindingListener fields copy user edits back into the model. Observers and setters only
 * set bits in dirtyFlags, and each pass refreshes only what those bits cover. A button click calls
 * onUsernameAdded and the header's back action calls onBackPressed.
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

public class OnboardingFragmentBinding2 extends OnboardingFormBinding implements IndexedSupplier.IndexedCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    /**
     * Bits: 1 means submitEnabled changed, 2 attemptCount changed, 4 the whole inputs model
     * changed, 8 a new view model was set, 16 inputs field id 11 changed, 32 inputs field id 3
     * changed, and 64 requests a full refresh.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Back action handed to the header. It is an IndexedSupplier with index 1 that calls create.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 firstCallback;
    @Nullable
    private final View.OnClickListener clickListener;

    // Two-way binding: pushes the edited text back into the form model.
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of input and stores it as the first name only when both the
            // view model and its inputs are non-null; otherwise the edit is not copied anywhere.
            String textValue = TextViewBindingAdapter.getTextString(OnboardingFragmentBinding2.this.input);

            BillingFormModel inputs;
            OnboardingViewModel viewModel = OnboardingFragmentBinding2.this.viewModel;
            boolean isEligible = true;
            // isEligible is always true here, so this condition reduces to viewModel != null, and
            // the next one to inputs != null.
            if ((viewModel != null ? isEligible : false) != false) {
                inputs = viewModel.getInputs();
                if (!(inputs == null ? false : isEligible)) {

                } else {
                    inputs.setFirstName(textValue);
                }
            }
        }
    };
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the first-name watcher but reads secondInput and calls setLastName.
            String textValue = TextViewBindingAdapter.getTextString(OnboardingFragmentBinding2.this.secondInput);

            BillingFormModel inputs;
            OnboardingViewModel viewModel = OnboardingFragmentBinding2.this.viewModel;
            boolean isEligible = true;
            if ((viewModel != null ? isEligible : false) != false) {
                inputs = viewModel.getInputs();
                if (!(inputs == null ? false : isEligible)) {

                } else {
                    inputs.setLastName(textValue);
                }
            }
        }
    };

    static {
        includedLayouts = null;
        // Views without a binding tag are located by id: the message text at index 5 and the two
        // TextInputLayouts at 6 and 7. mapBindings fills indexes 0 to 4 from tagged views.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.sign_in_user_name_message, 5);
        viewIdIndexes.put(R.id.onboarding_first_name_layout, 6);
        viewIdIndexes.put(R.id.onboarding_last_name_layout, 7);
    }

    public OnboardingFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces an array of 8 views matching the indexes 0 to 7 that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Uses variable id 18, the same id setVariable accepts; the rebind is scheduled rather
        // than run now.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isEligible;
        long dirtyFlags;
        int attemptCount;
        String securityAnswer;
        String dateOfBirth;
        // Taking and clearing the bits under the lock means changes made during the pass set new
        // bits and cause another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.viewModel;
        isEligible = false;
        dateOfBirth = null;
        securityAnswer = null;
        attemptCount = 0;
        // 127 covers all seven bits. Each inner block uses a narrower mask, for example 73 = 64 +
        // 8 + 1 for the submit flag and 74 = 64 + 8 + 2 for the attempt count.
        if ((dirtyFlags & 127) != 0) {

            LiveData<Boolean> eligibleData;
            if ((dirtyFlags & 73) != 0) {

                if (viewModel != null) {
                    eligibleData = viewModel.getSubmitEnabled();
                } else {
                    eligibleData = null;
                }
                // Slot 0 now observes the current view model's submitEnabled and replaces any
                // earlier LiveData; null clears the slot.
                updateLiveDataRegistration(0, eligibleData);
                Boolean eligibleValue;
                if (eligibleData != null) {
                    eligibleValue = eligibleData.getValue();
                } else {
                    eligibleValue = null;
                }
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // LiveData holds true.
                isEligible = ViewDataBinding.safeUnbox(eligibleValue);
            }
            if ((dirtyFlags & 74) != 0) {

                LiveData attemptData;
                if (viewModel != null) {
                    attemptData = viewModel.getAttemptCount();
                } else {
                    attemptData = null;
                }
                updateLiveDataRegistration(1, attemptData);
                Integer attemptValue;
                if (attemptData != null) {
                    attemptValue = (Integer) attemptData.getValue();
                } else {
                    attemptValue = null;
                }
                // A null value becomes 0 before it reaches bindPageHeader.
                attemptCount = ViewDataBinding.safeUnbox(attemptValue);
            }
            // 124 = 64 + 32 + 16 + 8 + 4, so the model is re-read on a full refresh, on a new view
            // model, or on any change the inputs model reports.
            if ((dirtyFlags & 124) != 0) {

                BillingFormModel FormModel;
                if (viewModel != null) {
                    FormModel = viewModel.getInputs();
                } else {
                    FormModel = null;
                }
                // Slot 2 observes the BillingFormModel so that its field notifications arrive at
                // onNameFieldChange.
                updateRegistration(2, FormModel);
                // 92 = 64 + 16 + 8 + 4 leaves out bit 32, so a field-3 change keeps dateOfBirth
                // null and the first input untouched. dateOfBirth holds the first name here.
                if ((dirtyFlags & 92) != 0) {
                    if (FormModel != null) {
                        dateOfBirth = FormModel.getFirstName();
                    } else {
                        dateOfBirth = null;
                    }
                }
                // 108 = 64 + 32 + 8 + 4 leaves out bit 16, so a field-11 change leaves the last
                // name, held in securityAnswer, untouched.
                if ((dirtyFlags & 108) != 0) {
                    if (FormModel != null) {
                        securityAnswer = FormModel.getLastName();
                    } else {
                        securityAnswer = null;
                    }
                }
            }
        }
        if ((dirtyFlags & 73) != 0) {
            this.button.setEnabled(isEligible);
        }
        // Listeners and watchers are attached only on a full refresh. Each of them reads
        // this.viewModel when it fires, so a new view model needs no reattach.
        if ((dirtyFlags & 64) != 0) {
            this.button.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.firstNameWatcher);
            OnboardingBindingAdapters.bindOnBackClicked(this.header, this.firstCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.lastNameWatcher);
        }
        if ((dirtyFlags & 92) != 0) {
            // Setting the text fires the attached watcher, which writes the same value back into
            // the model. TextViewBindingAdapter.setText returns early when the text is unchanged,
            // and that stops the cycle.
            TextViewBindingAdapter.setText(this.input, dateOfBirth);
        }
        if ((dirtyFlags & 74) != 0) {
            OnboardingBindingAdapters.bindPageHeader(this.header, attemptCount);
        }
        if ((dirtyFlags & 108) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, securityAnswer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 64. Every mask in executeBindings includes 64, so a
            // full pass reads everything.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration(0), updateLiveDataRegistration(1) and
        // updateRegistration(2). Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((LiveData) object, fieldId);
            case 1 :
                return onIntLiveDataChange((MutableLiveData) object, fieldId);
            case 2 :
                return onNameFieldChange((BillingFormModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 != variableId) {
            variableSet = false;
        } else {
            setViewModel((OnboardingViewModel) variable);
        }
        return variableSet;
    }

    private OnboardingFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots (0, 1 and 2) and unpacks the mapped views by
        // index.
        super(bindingComponent, root, 3, (MaterialButton) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[6],
                (OnboardingHeader) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[7], (TextView) bindings[5]);
        // Setting -1 marks every bit, but invalidateAll overwrites it with 64.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used on the tagged views at indexes 0 to 4.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.input.setTag(null);
        this.header.setTag(null);
        this.secondInput.setTag(null);
        setRootTag(root);
        // The indexes 1 and 2 label the two callbacks; neither create nor onItemClick looks at the
        // index.
        this.firstCallback = new IndexedSupplier(this, 1);
        this.clickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    private boolean onLiveDataChange(LiveData<Boolean> liveData, int fieldId) {
        // LiveData observers report changes with field id 0, so only that id sets bit 1. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntLiveDataChange(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, field id 0 sets bit 4 and refreshes both inputs, 11 sets bit 16 and refreshes
     * only the first input, and 3 sets bit 32 and refreshes only the second. Any other id returns
     * false.
     */
    private boolean onNameFieldChange(BillingFormModel nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId != 3) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public final kotlin.Unit create(int index) {
        OnboardingViewModel viewModel = this.viewModel;
        // A back press that arrives with no view model set does nothing. The method returns null
        // for its Unit result.
        if ((viewModel != null ? true : false) != false) {
            viewModel.onBackPressed();
        }
        return null;
    }

    @Override
    public final void onItemClick(int index, View view) {
        OnboardingViewModel viewModel = this.viewModel;
        // A click that arrives with no view model set is ignored.
        if ((viewModel != null ? true : false) != false) {
            viewModel.onUsernameAdded();
        }
    }
}
