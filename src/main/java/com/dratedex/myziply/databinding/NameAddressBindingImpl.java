/*
 * Mirrors two LiveData strings from MainActivityViewModel into the title and summary text views.
 * setViewModel and the two field-change handlers only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings then reads just the groups whose bits are set, re-registers observers on
 * the current LiveData and writes the text. Bit 0x4 for the view model is in both group masks (0xd
 * and 0xe), so swapping the model refreshes both views.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.base.MainActivityViewModel;

/**
 * Binds two LiveData strings from MainActivityViewModel to title and summary; local field 0 is
 * getRecommendedUpdateMessage and field 1 is getMinimumUpdateMessage.
 */
public class NameAddressBindingImpl extends TextPreferenceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The divider is the only view located by id; mapBindings is asked for four slots in all.
        sViewIds.put(R.id.name_address_divider, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both the title group (0xd) and the summary group (0xe) run on the next
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // 18 is the binding variable id of the view model
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots given to updateLiveDataRegistration in executeBindings;
        // anything else is ignored and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onAddressChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAddressChanged(MutableLiveData<String> Address, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value itself, marks the title group dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(MutableLiveData<String> Name, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets updates that arrive during binding
            // set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> name = null;
        String nameGetValue = null;
        MainActivityViewModel viewModel = mViewModel;
        MutableLiveData<String> address = null;
        String addressGetValue = null;

        // Example: a change to the recommended-update message sets 0x1; 0x1 & 0xd is nonzero but
        // 0x1 & 0xe is zero, so only title is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        address = viewModel.getRecommendedUpdateMessage();
                    }
                    // Registers slot 0 on the current LiveData even when it is null, so a new view
                    // model is observed and not its predecessor.
                    updateLiveDataRegistration(0, address);


                    if (address != null) {
                        // read viewModel.address.getValue()
                        addressGetValue = address.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.getMinimumUpdateMessage();
                    }
                    updateLiveDataRegistration(1, name);


                    if (name != null) {
                        // read viewModel.name.getValue()
                        nameGetValue = name.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value from a missing view model or an unset LiveData is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.title, addressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.summary, nameGetValue);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8, which lies
     * in both group masks and so binds both views on the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public NameAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private NameAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to rerun every group, since both 0xd and 0xe contain it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 18 is accepted; for any other id false is returned and nothing is
        // stored.
        if (18 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
