/*
 * Binds a SuspendedAccountComponent to a FlagViewModel. getErrorFlag is bound one way, and
 * getSuccessFlag is bound two ways. A change to either LiveData sets a bit in mDirtyFlags;
 * executeBindings takes and clears the bits, re-reads the covered values and passes them to the
 * component's binding adapters. On the first pass (flag 8 from invalidateAll), suspendedListener
 * is installed on the component. Each state change it reports is written back into getSuccessFlag,
 * which marks bit 0 and rebinds the component's clicked state.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.base.FlagViewModel;

public class LoadingOverlayBinding extends SuspendedAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 5 of the mapBindings array, after the tagged views in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.grayout, 2);
        sViewsWithIds.put(R.id.scene_root, 3);
        sViewsWithIds.put(R.id.progress_container, 4);
        sViewsWithIds.put(R.id.loading_spinner, 5);
    }

    // bit 0: successFlag, bit 1: errorFlag, bit 2: viewModel, bit 3: listener setup
    private long mDirtyFlags = -1L;

    public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 holds getSuccessFlag and slot 1 holds
        // getErrorFlag.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dratedex.myziply.ui.custom.SuspendedAccountComponent) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.content.setTag(null);
        this.suspendedAccount.setTag(null);
        setRootTag(root);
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
            // Bit 3 alone is enough, since both read masks (0xd and 0xe) include 0x8. The same bit
            // is the only trigger for installing suspendedListener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: slot 0 is the LiveData from
        // getSuccessFlag and slot 1 the one from getErrorFlag. In each handler, only fieldId 0
        // marks a bit.
        switch (localFieldId) {
            case 0 :
                return onSuspendedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSuspendedChanged(MutableLiveData<Boolean> ViewModelSuspendedFlag, int fieldId) {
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
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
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

    @Override
    public void setViewModel(@Nullable FlagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Both read masks contain 0x4, so a new model re-reads and re-registers both flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change during this pass,
            // such as one from suspendedListener, schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSuspendedFlag = null;
        java.lang.Boolean viewModelLoadingFlag = null;
        boolean mboolean = false;
        com.dratedex.myziply.base.FlagViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuspendedFlagGetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingFlag1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3. A null or unset success flag unboxes to false.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.successFlag
                            viewModelSuspendedFlagGetVal = viewModel.getSuccessFlag();
                        }
                        // A null here unregisters slot 0, so the previous model's flag no longer
                        // drives this binding.
                        updateLiveDataRegistration(0, viewModelSuspendedFlagGetVal);


                        if (viewModelSuspendedFlagGetVal != null) {
                            // read viewModel.successFlag.value
                            viewModelSuspendedFlag = viewModelSuspendedFlagGetVal.getValue();
                        }
                    // read viewModel.successFlag.value != null ? viewModel.successFlag.value : false
                    mboolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuspendedFlag);
                }
                // 0xe is bits 1, 2 and 3. The error value stays a boxed Boolean, so bindFlag can
                // receive null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorFlag
                            viewModelLoadingFlag1 = viewModel.getErrorFlag();
                        }
                        updateLiveDataRegistration(1, viewModelLoadingFlag1);


                        if (viewModelLoadingFlag1 != null) {
                            // read viewModel.errorFlag.value
                            viewModelLoadingFlag = viewModelLoadingFlag1.getValue();
                        }
                }
        }
        // Example: an error-flag change alone gives dirtyFlags 0x2. Then 0x2 & 0xe runs bindFlag,
        // while 0x2 & 0xd is zero, so bindButtonClicked is skipped and mboolean's false default is
        // never applied.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.bindFlag(this.suspendedAccount, viewModelLoadingFlag);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dratedex.myziply.ui.custom.SuspendedAccountBindingAdapter.bindButtonClicked(this.suspendedAccount, mboolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is installed only on a full invalidation. It reads the model at each
            // change, so a later setViewModel needs no re-install.
            com.dratedex.myziply.ui.custom.SuspendedAccountBindingAdapter.bindButtonClickedListener(this.suspendedAccount, (androidx.databinding.InverseBindingListener) suspendedListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, which is the same id setViewModel announces through
        // notifyPropertyChanged.
        if (14 == variableId) {
            setViewModel((com.dratedex.myziply.base.FlagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Reverse path of the two-way binding. It reads the component's clicked state through
     * inverseButtonClicked and stores it in the current model's success flag. If there is no model
     * or no flag LiveData, the value is dropped.
     */
    private InverseBindingListener suspendedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.successFlag.getValue()
            boolean suspendedAccountIsButtonClicked = com.dratedex.myziply.ui.custom.SuspendedAccountBindingAdapter.inverseButtonClicked(suspendedAccount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratedex.myziply.base.FlagViewModel viewModel = LoadingOverlayBinding.this.viewModel;
            // viewModel.successFlag != null
            boolean viewModelSuspendedFlagJavaLangObjectNull = false;
            // viewModel.successFlag
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuspendedFlag = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSuspendedFlag = viewModel.getSuccessFlag();

                viewModelSuspendedFlagJavaLangObjectNull = (viewModelSuspendedFlag) != (null);
                if (viewModelSuspendedFlagJavaLangObjectNull) {




                    // setValue fires the slot-0 observer, which sets bit 0, so the next pass feeds
                    // the stored value back through bindButtonClicked.
                    viewModelSuspendedFlag.setValue(((boolean) (suspendedAccountIsButtonClicked)));
                }
            }
        }
    };
}
