/*
 * Keeps the add-payment web view screen in step with two LiveData Boolean flags on its view model,
 * and turns taps on four header views into view-model calls. setViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * the bits cover. The progress flag drives privacyWebView, subtitleText and secondaryIcon, and the
 * content flag drives termsWebView, headerText and primaryIcon. The click listeners are built once
 * in the private constructor and attached on the first binding pass.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;

public class AddAPaymentWebViewBindingImpl extends AddAPaymentWebViewBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 hold views that have ids but no binding expressions, so mapBindings fills
        // them by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_divider, 7);
        sViewsWithIds.put(R.id.center_vert_line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The four listeners are built with the numbers 4, 2, 3 and 1 in that order, and these are the
     * cases onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener onCloseClickListener;
    @Nullable
    private final View.OnClickListener onSubscribeClickListener;
    @Nullable
    private final View.OnClickListener onRestoreClickListener;
    @Nullable
    private final View.OnClickListener onPlanClickListener;
    // bit 0: progressVisible, bit 1: contentVisible, bit 2: viewModel, bit 3: initial bind
    private long mDirtyFlags = -1;

    public AddAPaymentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // Nine slots cover the root at index 0, the six bound views and the two id-only views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel) {
        // Stores the model before raising bit 2 so the next executeBindings reads the new one; 18
        // is the same id that setVariable accepts for this model.
        this.viewModel = viewModel;
        synchronized (this){
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for progressVisible and
        // 1 for contentVisible; returning true tells the base class a rebind is needed, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onProgressVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onContentVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a change that
            // arrives while views are updating sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelContentVisibleGetValue = null;
        boolean viewModelProgressVisibleGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressVisible = null;
        boolean viewModelContentVisibleGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentVisible = null;

        // 0xf covers all four bits, 0xd means progress, viewModel or initial bind, and 0xe means
        // content, viewModel or initial bind. For example, a progressVisible update sets only 0x1:
        // 0x1 & 0xd is nonzero, so the progress branch runs, while 0x1 & 0xe and 0x1 & 0x8 are
        // zero, so the content views and listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getProgressVisible();
                    }
                // Runs even when the LiveData is null, so that swapping to no model stops
                // observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelProgressVisible);


                // With no LiveData the value stays null, and safeUnbox below turns that null into
                // false, so the selected states default to unselected.
                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValue = viewModelProgressVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue())
                viewModelProgressVisibleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGetValue);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.getContentVisible();
                    }
                updateLiveDataRegistration(1, viewModelContentVisible);


                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.getValue()
                    viewModelContentVisibleGetValue = viewModelContentVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisible.getValue())
                viewModelContentVisibleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibleGetValue);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility receives the boxed Boolean, which may be null, while the selected states
            // receive the unboxed value.
            com.dratedex.myziply.fab.BindingAdapters.setVisibilityFromBoolean(this.termsWebView, viewModelContentVisibleGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setTextViewSelected(this.headerText, viewModelContentVisibleGetValueJavaLangBooleanFalse);
            com.dratedex.myziply.fab.BindingAdapters.setImageViewSelected(this.primaryIcon, viewModelContentVisibleGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.setVisibilityFromBoolean(this.privacyWebView, viewModelProgressVisibleGetValue);
            com.dratedex.myziply.fab.BindingAdapters.setTextViewSelected(this.subtitleText, viewModelProgressVisibleGetValueJavaLangBooleanFalse);
            com.dratedex.myziply.fab.BindingAdapters.setImageViewSelected(this.secondaryIcon, viewModelProgressVisibleGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial-bind bit, because the listener fields are final and never
            // change after construction.
            this.headerText.setOnClickListener(onRestoreClickListener);
            this.subtitleText.setOnClickListener(onPlanClickListener);
            this.primaryIcon.setOnClickListener(onCloseClickListener);
            this.secondaryIcon.setOnClickListener(onSubscribeClickListener);
        }
    }

    @Override
    public final void onItemClick(int _internalCallbackNum, android.view.View view) {
        switch(_internalCallbackNum) {
            case 1: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showProgress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showProgress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showWebView();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showWebView();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the initial-bind
                // bit alone; that bit is in every mask executeBindings tests, so every view and
                // listener is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 18, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.billing.AddAPaymentWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private AddAPaymentWebViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 matches the two LiveData slots onFieldChange handles. The slots are 6
        // termsWebView, 5 privacyWebView, 3 headerText, 1 subtitleText, 4 primaryIcon and 2
        // secondaryIcon, with 7 and 8 the id-only views.
        super(bindingComponent, root, 2
            , (WebView) bindings[6]
            , (WebView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (Guideline) bindings[8]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view, and setRootTag below marks the
        // root as owned by this binding.
        this.termsWebView.setTag(null);
        this.privacyWebView.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        onCloseClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        onSubscribeClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        onRestoreClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        onPlanClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Called last, after every final field is assigned, so the first executeBindings finds
        // each view and listener in place.
        invalidateAll();
    }
    private boolean onProgressVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelObj, int fieldId) {
        // LiveData changes are reported with field id 0, and bit 0 is then picked up by the 0xd
        // checks in executeBindings; any other id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelObj, int fieldId) {
        // Sets bit 1, which only the 0xe checks test, so a contentVisible update refreshes only
        // the content views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
