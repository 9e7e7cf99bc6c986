/*
 * Binds a row showing a primary phone number and an expandable edit section to a
 * PersonalInfoPrefViewModel. The emailExpanded LiveData chooses the title text, the title and icon
 * colors, whether the divider and check icon are shown, whether the inner layout is clickable, and
 * the expanded state of the text view. The primaryPhone LiveData supplies the number that the text
 * view shows. Clicks on the root layout go to toggleEmailForm. Dirty bits under the object lock
 * pick which of these are recomputed in executeBindings, and 0x8 marks a full invalidate.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;

public class PersonalInfoPhoneBindingImpl extends EmailSelectionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 are found by view id; 8 to 12 then go to the base class without further
        // binding, while slots 1 to 7 are bound below and slot 0 is the root.
        sViewsWithIds.put(R.id.edit_phone_divider, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.select_phone_layout, 11);
        sViewsWithIds.put(R.id.end_guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootLayoutClickListener;

    public PersonalInfoPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root, 1 to 7 for bound views, and 8 to 12 for views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalInfoPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for emailExpanded and slot 1 for
        // primaryPhone, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.selectEmailLayout.setTag(null);
        this.emailText.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        // listeners
        mRootLayoutClickListener = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both read masks, 0xd and 0xe, and alone attaches the root
                // click listener.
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
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also included in 0xd and 0xe, so a new view model rereads both LiveData
            // sources but leaves the click listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; only fieldId 0, a value change, requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryPhone((androidx.lifecycle.LiveData<com.dratedex.myziply.ui.preferences.personalinfo.Phone>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryPhone(androidx.lifecycle.LiveData<com.dratedex.myziply.ui.preferences.personalinfo.Phone> ViewModelPrimaryPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailExpanded = null;
        java.lang.Boolean viewModelEmailExpandedGetValue = null;
        boolean viewModelEmailExpandedSafeUnbox = false;
        java.lang.String viewModelEmailExpandedTitleText = null;
        int viewModelEmailExpandedTitleColor = 0;
        int viewModelEmailExpandedDividerGetVisibility = 0;
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = mViewModel;
        int viewModelEmailExpandedIconColorColorValue = 0;
        com.dratedex.myziply.ui.preferences.personalinfo.Phone viewModelPrimaryPhoneGetValue = null;
        java.lang.String viewModelPrimaryPhoneGetNumber = null;
        androidx.lifecycle.LiveData<com.dratedex.myziply.ui.preferences.personalinfo.Phone> viewModelPrimaryPhone = null;

        // 0xf covers any of the four base bits and wraps both reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1, so emailExpanded is reread after a full invalidate, a new
            // view model, or a change to its value.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.emailExpanded
                    if (viewModel != null) {
                        viewModelEmailExpanded = viewModel.getEmailExpanded();
                    }
                    updateLiveDataRegistration(0, viewModelEmailExpanded);


                    if (viewModelEmailExpanded != null) {
                        // read viewModel.emailExpanded.getValue()
                        viewModelEmailExpandedGetValue = viewModelEmailExpanded.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())
                    viewModelEmailExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailExpandedGetValue);
                // Records in the local mask which arm of each choice below is taken: bits 0x20,
                // 0x80, 0x200 and 0x800 when expanded, and 0x10, 0x40, 0x100 and 0x400 otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEmailExpandedSafeUnbox) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())) ? (@string/preferences_done) : (@string/preferences_edit)
                    viewModelEmailExpandedTitleText = this.title.getResources().getString((viewModelEmailExpandedSafeUnbox) ? (R.string.preferences_done) : (R.string.preferences_edit));
                    // read (ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())) ? (getColorFromResource(icon, R.color.primaryBlue)) : (getColorFromResource(icon, R.color.lighterGrey))
                    viewModelEmailExpandedIconColorColorValue = ((viewModelEmailExpandedSafeUnbox) ? (getColorFromResource(this.icon, R.color.primaryBlue)) : (getColorFromResource(this.icon, R.color.lighterGrey)));
                    // read (ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelEmailExpandedDividerGetVisibility = ((viewModelEmailExpandedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())) ? (getColorFromResource(title, R.color.primaryBlue)) : (getColorFromResource(title, R.color.lighterGrey))
                    viewModelEmailExpandedTitleColor = ((viewModelEmailExpandedSafeUnbox) ? (getColorFromResource(this.title, R.color.primaryBlue)) : (getColorFromResource(this.title, R.color.lighterGrey)));
            }
            // 0xe is 0x8, 0x4 and 0x2, so primaryPhone is reread only for these causes.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.primaryPhone
                    if (viewModel != null) {
                        viewModelPrimaryPhone = viewModel.getPrimaryPhone();
                    }
                    updateLiveDataRegistration(1, viewModelPrimaryPhone);


                    if (viewModelPrimaryPhone != null) {
                        // read viewModel.primaryPhone.getValue()
                        viewModelPrimaryPhoneGetValue = viewModelPrimaryPhone.getValue();
                    }

                // A null Phone leaves the number null, and the text view then shows no text.
                if (viewModelPrimaryPhoneGetValue != null) {
                    // read viewModel.primaryPhone.getValue().getNumber()
                    viewModelPrimaryPhoneGetNumber = viewModelPrimaryPhoneGetValue.getNumber();
                }
            }
        }
        // For example, when expanded is true: the title reads preferences_done in primaryBlue, the
        // icon is tinted primaryBlue, the divider and check icon are VISIBLE, and the inner layout
        // is clickable. When it is false or null: preferences_edit, lighterGrey, GONE, and not
        // clickable.
        if ((dirtyFlags & 0xdL) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted color.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelEmailExpandedIconColorColorValue));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEmailExpandedTitleText);
            this.title.setTextColor(viewModelEmailExpandedTitleColor);
            this.divider.setVisibility(viewModelEmailExpandedDividerGetVisibility);
            this.selectEmailLayout.setClickable(viewModelEmailExpandedSafeUnbox);
            com.dratedex.myziply.fab.BindingAdapters.bindExpanded(this.emailText, viewModelEmailExpandedSafeUnbox);
            this.checkIcon.setVisibility(viewModelEmailExpandedDividerGetVisibility);
        }
        // Only a full invalidate attaches the root click listener; the listener reads mViewModel
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mRootLayoutClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The number from primaryPhone is shown in the view held as emailText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelPrimaryPhoneGetNumber);
        }
    }
    /**
     * Any click is forwarded to toggleEmailForm; the source id is not checked, and a null view
     * model makes it a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel

            .toggleEmailForm();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailExpanded
        flag 1 (0x2L): viewModel.primaryPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): branches on ViewDataBinding.safeUnbox(viewModel.emailExpanded.getValue())
    flag mapping end*/
}
