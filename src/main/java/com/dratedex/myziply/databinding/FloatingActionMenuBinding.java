/*
 * Binds one MaterialButton inside a ConstraintLayout root to an AppointmentItem view model. The
 * button's background and fab state follow the model's observable fab state, its text follows
 * getButtonText, and a click calls onButtonClicked. Setters and observer callbacks only set bits
 * in dirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the parts they cover. Bit 1 marks a fab state change, bit 2
 * a new view model and bit 4 a full refresh, so the constructor runs invalidateAll to make the
 * first pass attach the click listener.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity;
import com.dratedex.myziply.ui.troubleshooting.AppointmentItem;
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingBindingAdapters;

public class FloatingActionMenuBinding extends TroubleshootingBinding2 implements ClickListener.ClickCallback {

    /**
     * There are no included layouts and no id-to-index table, so mapBindings finds both views, the
     * root at index 0 and the button at index 1, only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = null;
    /**
     * Pending-work bits shared by the setters, observer callbacks and executeBindings; outside the
     * constructor they are read and written under synchronized(this).
     */
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FloatingActionMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }

    @Override
    public void setViewModel(@Nullable AppointmentItem viewModel) {
        this.troubleshootingViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Uses variable id 18, the same id setVariable accepts; requestRebind schedules
        // executeBindings rather than running it now.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        FloatingActionMenuActivity.FabOnOff fabState;
        String fabText;
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppointmentItem troubleshootingViewModel = this.troubleshootingViewModel;
        fabState = null;
        fabText = null;
        // Mask 7 matches any of bits 1, 2 and 4. With no view model, fabStateField stays null,
        // registration slot 0 is cleared and fabState reaches the adapters as null.
        if ((7L & dirtyFlags) != 0L) {
            ObservableField<FloatingActionMenuActivity.FabOnOff> fabStateField;
            if (troubleshootingViewModel != null) {
                fabStateField = troubleshootingViewModel.getFabState();
            } else {
                fabStateField = null;
            }
            // Re-registering slot 0 on each pass moves the observer from an old ObservableField to
            // the current one, so changes to the old field stop reaching onFieldChange.
            this.updateRegistration(0, fabStateField);
            if (fabStateField != null) {
                fabState = fabStateField.get();
            }
            // The text depends only on the view model, not on the observable. A pass with only bit
            // 1 set (1 & 6 = 0) leaves fabText null and also skips the setText below.
            if ((dirtyFlags & 6L) != 0L && troubleshootingViewModel != null) {
                fabText = troubleshootingViewModel.getButtonText();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TroubleshootingBindingAdapters.setSelectedBackgroundColor(this.backButton, fabState);
            com.dratedex.myziply.fab.BindingAdapters.applyFabState(this.backButton, fabState);
        }

        // Only a full refresh (bit 4) attaches the listener. Since onItemClick reads the view
        // model at click time, swapping view models needs no reattach.
        if ((dirtyFlags & 4L) != 0L) {
            this.backButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.backButton, fabText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them in. Bit 4 is covered by every mask in
            // executeBindings (4 & 7, 4 & 6, 4 & 4), so the pass still reads everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the fab state field registered in executeBindings, is observed; any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return this.onFabStateChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (18 != variableId) {
            variableSet = false;
        } else {
            this.setViewModel((AppointmentItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private FloatingActionMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observable slots, matching the single slot 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1]);
        // Setting -1 marks every bit, but the invalidateAll call at the end overwrites it with 4.
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onFabStateChange(ObservableField<FloatingActionMenuActivity.FabOnOff> fabState, int fieldId) {
        switch (fieldId) {
            // ObservableField reports value changes with field id 0. Returning true tells the base
            // class to schedule a rebind.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        AppointmentItem troubleshootingViewModel = this.troubleshootingViewModel;
        // A click that arrives while no view model is set is ignored.
        if ((troubleshootingViewModel != null ? true : false)) {
            troubleshootingViewModel.onButtonClicked();
        }
    }
}
