/*
 * Binds a phone list item. The Phone's number is shown in nameText, and taps on the item root or
 * the photo layout are routed to the PersonalInfoPrefViewModel along with the current Phone.
 * Nothing is observed, so the views change only when a variable setter or invalidateAll runs.
 * Dirty bits are 0x1 for the pref view model, 0x2 for the Phone and 0x4 for a full refresh.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.personalinfo.Phone;
import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

public class PersonalInfoItemBinding2 extends PersonalInfoBinding4 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The primary image has no bindings and is mapped by id into slot 4.
        viewIdMap.put(R.id.primary_image, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1;

    public PersonalInfoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, and slots 1 to 4 for the photo layout, name text, item layout
        // and primary image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private PersonalInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so a change to the number inside an existing Phone does not show
        // until the Phone is set again or invalidateAll runs.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.photoLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setPhotoViewModel(@Nullable PersonalInfoPrefViewModel viewModel) {
        this.photoViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is not part of either mask in executeBindings, so setting this model updates
            // no view. Clicks read the new value when they happen.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPersonalInfoViewModel(@Nullable Phone viewModel) {
        this.personalInfoViewModel = viewModel;
        synchronized (this) {
            // Example: flags 0x2 match 0x6 but not 0x4, so the number is re-read and written to
            // nameText while the listeners stay as they are.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the same lock that the setters use.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String personalInfoViewModelGetNumber = null;
        com.dratedex.myziply.ui.preferences.personalinfo.Phone viewModel = personalInfoViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // read personalInfoViewModel.number
                if (viewModel != null) {
                    personalInfoViewModelGetNumber = viewModel.getNumber();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(firstClickListener);
            this.photoLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personalInfoViewModelGetNumber);
        }
    }
    // Click handler for the photo layout (1) and the item (2)
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
            // Both variables are read at click time. Only the pref view model is null-checked, so
            // the Phone passed on can be null.
            com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = photoViewModel;

            com.dratedex.myziply.ui.preferences.personalinfo.Phone viewModelJavaLangObjectNull = personalInfoViewModel;

            boolean viewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {

                    viewModelJavaLangObjectNullViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNullViewModelJavaLangObjectNull) {

                    viewModel.makePhonePrimary(viewModelJavaLangObjectNull);
                }
                break;

            }
            case 2: {

                    viewModelJavaLangObjectNullViewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNullViewModelJavaLangObjectNull) {

                    viewModel.selectPhone(viewModelJavaLangObjectNull);
                }
                break;

            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a pass runs after construction, and again after either setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks, so the listeners are installed and the number is read.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18 and 15 route to the two setters, and any other id returns false.
        if (18 == variableId) {
            setPhotoViewModel((PersonalInfoPrefViewModel) variable);
        } else if (15 == variableId) {
            setPersonalInfoViewModel((Phone) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
