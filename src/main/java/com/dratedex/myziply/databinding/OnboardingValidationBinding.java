/*
 * Binds the onboarding code-validation screen to an OnboardingViewModel. The message LiveData
 * fills messageText, the count LiveData sets the header through bindPageHeader, and listener stubs
 * connect the two buttons and the header's back action to view-model calls. onMessageChanged and
 * onCountChanged set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings rereads a field only when its own bit or one of the last two is set. Button and
 * back events pass through onItemClick or create, which do nothing while no view model is set.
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

public class OnboardingValidationBinding extends OnboardingBinding7 implements ClickListener.ClickCallback, IndexedSupplier.IndexedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This view has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.code_validation_message_details, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener resendClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 validationCallback;

    public OnboardingValidationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views, and 5 is the view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingValidationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 (message) and 1 (count) for LiveData observation,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            );
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // listeners
        resendClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 3);
        // Source ids route events: 2 and 3 go to onItemClick, and 1 goes to create; the stubs are
        // built once and stay valid across view-model changes.
        validationCallback = new IndexedSupplier(this, 1);
        // Runs after the stubs are built, so the first pass can install them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings, so the next pass rebinds text,
                // header and listeners.
                mDirtyFlags = 0x8L;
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
        // Only the id that setViewModel reports through notifyPropertyChanged is accepted;
        // anything else returns false.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both per-field masks (0xd and 0xe), so a new view model makes
            // both LiveData references be fetched again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateLiveDataRegistration in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        switch (fieldId) {
            // LiveData observers report with fieldId 0, which marks the message text dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the header count dirty (bit 0x2).
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags together keeps any bit set during the pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelCountGetValue = 0;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelMessageGetValue = null;
        // viewModel.message
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel.count
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;

        // 0xf covers all four bits; the null check on the view model is computed once here and
        // shared by both branches below.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd is message 0x1, view model 0x4 and full refresh 0x8. Example: a message update
            // sets 0x1, so this branch runs and the count branch (0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelJavaLangObjectNull) {



                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering null drops any observer left on a previous view model's message.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(1, viewModelCount);


                    // safeUnbox turns a null Integer into 0, so the header receives 0 when count
                    // has no value.
                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount.getValue());
                    }
            }
        }
        // A null message clears messageText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        // Listeners are installed only on a full refresh because they read the view model only
        // when fired.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryButton.setOnClickListener(resendClickListener);
            this.secondaryButton.setOnClickListener(submitClickListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, this.validationCallback);
        }
        // Example: count holding 2 calls bindPageHeader(header, 2).
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, viewModelCountGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Id 2 is the primary button and id 3 the secondary button, as assigned in the
        // constructor; other ids do nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The primary button calls onCodeVerificationAllowed.
                    viewModel.onCodeVerificationAllowed();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The secondary button calls onNavigateBack.
                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the stub with id 1, bound to the header's back action, reaches here, so sourceId
        // needs no check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed();
        }
        // Returns null although the declared type is Unit; the result is not read in this class.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
