/*
 * Binds a troubleshooting step screen to a TroubleshootingStepsViewModel. Five LiveData values set
 * the message, the heading, two button labels and one button's visibility, and two click listeners
 * call stopTroubleshooting or continueNextStep. Bits 0x1 to 0x10 in mDirtyFlags track the
 * LiveData, 0x20 the model and 0x40 the listeners. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind. executeBindings takes and clears the bits, then re-reads and
 * re-binds only the matching values.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.troubleshooting.BaseTroubleshootingViewModel;
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingStepsViewModel;
import com.dratedex.myziply.fab.BindingAdapters;

public class BinaryStepsBindingImpl extends TroubleshootingListBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier, scroll view and recycler view are found by id into slots 5 to 7; the root
        // takes slot 0 and the tagged views 1 to 4, which gives the length 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binary_steps_barrier, 5);
        sViewsWithIds.put(R.id.binary_steps_scroll_view, 6);
        sViewsWithIds.put(R.id.binary_steps_recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback2 carries id 2 (continueNextStep) and is set on firstButton; mCallback1 carries id
     * 1 (stopTroubleshooting) and is set on secondButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags
    private long mDirtyFlags = -1L;

    public BinaryStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BinaryStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super matches the five LiveData slots 0 to 4 registered in
        // executeBindings.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.firstButton.setTag(null);
        this.titleText.setTag(null);
        this.secondButton.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets 0x40, so the first pass attaches both listeners and reads all five LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with 0x40; every read mask includes 0x40, so
                // all values are still re-read.
                mDirtyFlags = 0x40L;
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
        // Any id other than 18 returns false without touching the binding.
        if (18 == variableId) {
            setViewModel((TroubleshootingStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TroubleshootingStepsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new model re-registers all five LiveData slots; the
            // listeners stay attached because 0x40 is not set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 status, 1 title, 2 loading, 3 footer and 4 heading; returning true tells the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false and skip the rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooter, int fieldId) {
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
    private boolean onChangeHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock lets a change that arrives mid-binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelFooterGetValue = null;
        BaseTroubleshootingViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeading = null;
        // Holds status.getValue(), which is shown in messageText.
        java.lang.String viewModelStatutsText = null;
        java.lang.String viewModelHeadingGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 plus 0x20 plus 0x1. For example, if only status changes, dirtyFlags is
            // 0x1: this block runs, 0x1 fails 0x62, 0x64, 0x68 and 0x70, and only messageText is
            // set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // With no model, null is registered, which drops the observer from the earlier
                    // model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatutsText = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // The Boolean stays null when the model, the LiveData or its value is null, and it is
            // passed to setVisible unchanged.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.getFooter();
                    }
                    updateLiveDataRegistration(3, viewModelFooter);


                if (viewModelFooter != null) {
                    // read viewModel.footer.getValue()
                    viewModelFooterGetValue = viewModelFooter.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.getHeading();
                    }
                    updateLiveDataRegistration(4, viewModelHeading);


                if (viewModelHeading != null) {
                    // read viewModel.heading.getValue()
                    viewModelHeadingGetValue = viewModelHeading.getValue();
                }
            }
        }
        // The footer text becomes the label of firstButton, whose click calls continueNextStep.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelFooterGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
        // The heading goes to titleText.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHeadingGetValue);
        }
        // The title sets secondButton's label, not titleText.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelTitleGetValue);
        }
        // loading decides secondButton's visibility through BindingAdapters.setVisible.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setVisible(this.secondButton, viewModelLoadingGetValue);
        }
        // The status text goes to messageText.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelStatutsText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads viewModel into a local before the null check, so a click with no model
        // does nothing; ids other than 1 and 2 match no case.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BaseTroubleshootingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.stopTroubleshooting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BaseTroubleshootingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.continueNextStep();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.footer
        flag 4 (0x10L): viewModel.heading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listeners and static bindings
    flag mapping end*/
}
