/*
 * Binds the autopay onboarding layout. It maps the inflated views into an array, hands them to
 * OnboardingBinding6, and wires the cancel button, the confirm button and the header back action
 * to an OnboardingViewModel. All pending work lives in mDirtyFlags: a status code change sets 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears those bits,
 * re-observes the status code and pushes it to the header, and attaches the listeners only on a
 * full rebind. Click callbacks carry a source id that onItemClick and create route to the current
 * view model.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratedex.myziply.R;

public class OnboardingAutoPayBinding extends OnboardingBinding6 implements com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback, com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed by id get array slots 4 to 6 so the constructor can pass them on. Slots
        // 0 to 3 are the container, header and buttons that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_pay_icon, 4);
        sViewsWithIds.put(R.id.icon_guideline, 5);
        sViewsWithIds.put(R.id.onboarding_auto_pay_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener skipClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 autoPayCallback;
    // one bit for the observed value, one for the variable and one for the initial full rebind
    private long mDirtyFlags = -1L;

    public OnboardingAutoPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array for this root, and the private constructor then
        // casts its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingAutoPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, which executeBindings uses
        // for the status code LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been located, so the tags no longer sit on
        // the views.
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.onboardingHeader.setTag(null);
        setRootTag(root);
        // listeners
        autoPayCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        confirmClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        skipClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners and reads the
        // status code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, and 0x4 alone already passes the 0x7
                // mask, so a full rebind also re-reads the status code.
                mDirtyFlags = 0x4L;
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
            // Variable id 18 is the only one accepted, and it is routed to setViewModel; any other
            // id returns false and changes nothing.
            if (18 == variableId) {
                setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers slot 0 only with the view
                // model's status code LiveData.
                return onChangeStatusCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusCodeMutableLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Bit 0x1 makes the next executeBindings
        // re-read the value and push it to the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the status code LiveData to be fetched again from the new view model,
            // which moves observer slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusCodeMutableLiveData = null;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelStatusCodeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model this is null, and registering null on slot 0 releases any
                // earlier observation.
                ViewModelStatusCodeMutableLiveData = viewModel != null ? viewModel.getStatusCode() : null;
                updateLiveDataRegistration(0, ViewModelStatusCodeMutableLiveData);
            if (ViewModelStatusCodeMutableLiveData != null) {
                viewModelStatusCodeGet = ViewModelStatusCodeMutableLiveData.getValue();
            }

            // safeUnbox turns a null Integer into 0, so with no view model or no value yet the
            // header receives 0.
            androidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusCodeGet);
        }
        // The listeners are set only on the full-rebind bit because the listener fields are final
        // and are created once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(skipClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.setOnBackClicked(this.onboardingHeader, autoPayCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any of the three bits. For example, dirtyFlags 0x1 after the status
            // code changes from null to 2 sends 2 to setHeader.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.setHeader(this.onboardingHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeGet);
        }
    }

    @Override
    public final kotlin.Unit create(int callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        // mViewModel is read when the callback fires, so a back action before setViewModel has run
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
        return null;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // A source id other than 2 or 3 falls through the switch with no effect.
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Cancel (id 2) skips with onNavigateBack and confirm (id 3) sets up autopay with
            // onAutoPaySelected, following the ids chosen in the constructor.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateBack();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoPaySelected();
                }
                break;
            }
        }
    }
}
