/*
 * Binds a screen with a close layout, a message text and a web view to a
 * TechSeeWebViewFragmentViewModel. Its only bound behavior is a click listener on the message text
 * that calls closeClicked on the current view model. The listener is attached once, on the full
 * invalidate the constructor issues. Setting a view model later schedules a rebind that changes no
 * view, which is enough because the listener reads the field only when a click occurs.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public class TechSeeBinding extends TroubleshootingBinding3 implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.techSeeCloseLayout, 2);
        // The close layout (index 2) and the web view (index 3) are found by id; the message text
        // at index 1 and the root at index 0 come from binding tags.
        sViewsWithIds.put(R.id.techSeeWebView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMessageTextClickListener;

    public TechSeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TechSeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (close layout, message text, web view) rather than
        // index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mMessageTextClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // The listener built just above with id 1 is the only source, so onItemClick does not
        // check sourceId. invalidateAll then sets 0x2 so that the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 18 is the only variable accepted; other ids return false.
        if (18 == variableId) {
            setTroubleshooting((com.dratedex.myziply.ui.troubleshooting.TechSeeWebViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTroubleshooting(@Nullable com.dratedex.myziply.ui.troubleshooting.TechSeeWebViewFragmentViewModel Troubleshooting) {
        this.mTroubleshooting = Troubleshooting;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so the rebind this requests only clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener; one attachment is enough because the
        // listener object is final.
        if ((dirtyFlags & 0x2L) != 0) {
            this.messageText.setOnClickListener(mMessageTextClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // troubleshooting
        com.dratedex.myziply.ui.troubleshooting.TechSeeWebViewFragmentViewModel troubleshooting = mTroubleshooting;
        // troubleshooting != null
        boolean troubleshootingJavaLangObjectNull = false;



        // A click before a view model is set, or after it has been set to null, does nothing.
        troubleshootingJavaLangObjectNull = (troubleshooting) != (null);
        if (troubleshootingJavaLangObjectNull) {




            troubleshooting.closeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): troubleshooting
        flag 1 (0x2L): null
    flag mapping end*/
}
