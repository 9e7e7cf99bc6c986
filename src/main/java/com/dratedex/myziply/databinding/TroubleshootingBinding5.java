/*
 * Binds a troubleshooting screen to a RotatingStatusViewModel and shows its status message
 * LiveData in titleText. Setting the view model, a change in the message LiveData, or
 * invalidateAll each sets a dirty bit and requests a rebind. executeBindings then re-registers the
 * message LiveData and copies its current value into the text view.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.custom.RotatingImage;
import com.dratedex.myziply.ui.troubleshooting.RotatingStatusViewModel;

public class TroubleshootingBinding5 extends TroubleshootingBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 come from this id table; slots 0 and 1, the root layout and titleText, are
     * found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interstitial_divider, 2);
        sViewsWithIds.put(R.id.red_circle, 3);
        sViewsWithIds.put(R.id.interstitial_static_message, 4);
    }
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns five slots, 0 to 4, which the private constructor unpacks.
     */
    public TroubleshootingBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TroubleshootingBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the message LiveData, in local field id 0.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (RotatingImage) bindings[3]
                , (TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the view model; any other id returns false.
        if (18 == variableId) {
            setTroubleshootingViewModel((RotatingStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTroubleshootingViewModel(@Nullable RotatingStatusViewModel TroubleshootingViewModel) {
        this.mTroubleshootingViewModel = TroubleshootingViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; it is inside mask 0x7, so the next pass re-reads and
            // re-observes the message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone forces a full refresh, since mask 0x7 includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> TroubleshootingViewModelMessage, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change arriving during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> troubleshootingViewModelMessage = null;
        RotatingStatusViewModel troubleshootingViewModel = mTroubleshootingViewModel;
        String troubleshootingViewModelMessageGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (troubleshootingViewModel != null) {
                    // read TroubleshootingViewModel.Message
                    troubleshootingViewModelMessage = troubleshootingViewModel.getStatusMessage();
                }
                // Points slot 0 at the current message LiveData so its later changes reach
                // onFieldChange; with no view model, no LiveData is observed.
                updateLiveDataRegistration(0, troubleshootingViewModelMessage);


                if (troubleshootingViewModelMessage != null) {
                    // read TroubleshootingViewModel.Message.getValue()
                    troubleshootingViewModelMessageGetValue = troubleshootingViewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or unset value passes null, which leaves the title text
            // empty.
            TextViewBindingAdapter.setText(this.titleText, troubleshootingViewModelMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): TroubleshootingViewModel.Message
        flag 1 (0x2L): TroubleshootingViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
