/*
 * Binds an email row in the personal-info preferences to a PersonalInfoPrefViewModel. It observes
 * three LiveData slots: the primary email in slot 0, and the value returned by getPhoneExpanded in
 * both slot 1 and slot 2. Each change, or a new view model, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock and refreshes the email text,
 * the expanded styling and the clickability of selectEmailLayout. A click on divider toggles the
 * form through onItemClick.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.personalinfo.Email;
import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;
import com.dratedex.myziply.fab.BindingAdapters;

public class PersonalInfoEmailBindingImpl extends PersonalInfoDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions get slots 8 to 12, after the root in slot 0 and the tagged
     * views in slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_email_divider, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.select_email_layout, 11);
        sViewsWithIds.put(R.id.end_guideline, 12);
    }

    /**
     * Starts with every bit set; field initializers run before the constructor body, so the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to divider on the full pass; it reads the view
     * model only when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    public PersonalInfoEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views, by tag or by the id map above, into an indexed array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PersonalInfoEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers observation slots 0 to 2. bindings[0], the root
        // ConstraintLayout, is kept in this class.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
        // Tags on the bound views are cleared once they have been captured, so they no longer
        // carry data-binding markers.
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.editText.setTag(null);
        this.emailText.setTag(null);
        this.headerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectEmailLayout.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all bit. Every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x10
            // and 0x1c) includes it, so the next pass updates everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18, the id setPersonalInfoViewModel notifies, is accepted; other ids return
        // false.
        if (18 == variableId) {
            setPersonalInfoViewModel((com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalInfoViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // value-driven view. The click listener is not refreshed, because only the 0x10 pass
            // sets it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one passed to updateLiveDataRegistration in
        // executeBindings. A true result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmailValue((androidx.lifecycle.LiveData<com.dratedex.myziply.ui.preferences.personalinfo.Email>) object, fieldId);
            case 1:
                return onChangeClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeEmailSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailValue(androidx.lifecycle.LiveData<com.dratedex.myziply.ui.preferences.personalinfo.Email> EmailValue, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0, and bit 0x1 makes the next pass re-read the
            // email address.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is registered in the 0x1a block of executeBindings, so bit 0x2 re-runs the expanded
     * styling.
     */
    private boolean onChangeClickable(androidx.lifecycle.LiveData<java.lang.Boolean> Clickable, int fieldId) {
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

    /**
     * Slot 2 is registered in the 0x1c block, so bit 0x4 re-reads only the clickable state.
     */
    private boolean onChangeEmailSelected(androidx.lifecycle.LiveData<java.lang.Boolean> EmailSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change flagged mid-pass sets a fresh bit for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailValueGetEmailAddress = null;
        boolean emailSelectedGetValue = false;
        boolean clickableGetValue = false;
        LiveData<Email> emailValueGet = null;
        Email emailValueGetValue = null;
        LiveData<java.lang.Boolean> emailSelectedGet = null;
        LiveData<java.lang.Boolean> clickableGet = null;
        PersonalInfoPrefViewModel viewModel = this.viewModel;
        int editTextColor = 0;
        int iconColor = 0;
        int expandedVisibility = 0;
        java.lang.String editLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is the all bit 0x10, the view-model bit 0x8 and the email bit 0x1. A null
            // view model, LiveData or Email leaves the address null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    emailValueGet = viewModel.getPrimaryEmail();
                }
                updateLiveDataRegistration(0, emailValueGet);
                if (emailValueGet != null) {
                    emailValueGetValue = emailValueGet.getValue();
                }
                if (emailValueGetValue != null) {
                    emailValueGetEmailAddress = emailValueGetValue.getEmailAddress();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // Slots 1 and 2 both read getPhoneExpanded, so the same LiveData is observed
                    // through two registrations.
                    emailSelectedGet = viewModel.getPhoneExpanded();
                }
                updateLiveDataRegistration(1, emailSelectedGet);
                // safeUnbox maps a null LiveData or a null value to false, which selects the
                // collapsed styling.
                emailSelectedGetValue = safeUnbox(emailSelectedGet != null ? emailSelectedGet.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (emailSelectedGetValue) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                }
                // When the value is true, the text and icon tint are primaryBlue, the label is
                // preferences_done, and headerText and view2 get visibility 0 (View.VISIBLE). When
                // it is false, they are lighterGrey, the label is preferences_edit, and the
                // visibility is 8 (View.GONE).
                if (emailSelectedGetValue) {
                    editTextColor = ViewDataBinding.getColorFromResource(this.editText, R.color.primaryBlue);
                } else {
                    editTextColor = ViewDataBinding.getColorFromResource(this.editText, R.color.lighterGrey);
                }
                if (emailSelectedGetValue) {
                    editLabel = this.editText.getResources().getString(R.string.preferences_done);
                } else {
                    editLabel = this.editText.getResources().getString(R.string.preferences_edit);
                }
                if (emailSelectedGetValue) {
                    iconColor = ViewDataBinding.getColorFromResource(this.icon, R.color.primaryBlue);
                } else {
                    iconColor = ViewDataBinding.getColorFromResource(this.icon, R.color.lighterGrey);
                }
                if (emailSelectedGetValue) {
                    expandedVisibility = 0;
                } else {
                    expandedVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    clickableGet = viewModel.getPhoneExpanded();
                }
                updateLiveDataRegistration(2, clickableGet);
                clickableGetValue = safeUnbox(clickableGet != null ? clickableGet.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setImageTintList exists only from API 21, so on older platforms the icon tint is
            // left unchanged.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconColor));
            }
            TextViewBindingAdapter.setText(this.editText, editLabel);
            this.editText.setTextColor(editTextColor);
            // bindSelected receives the expanded flag for emailText.
            BindingAdapters.bindSelected(this.emailText, emailSelectedGetValue);
            this.headerText.setVisibility(expandedVisibility);
            this.view2.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on the full pass; later passes keep the same listener.
            this.divider.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, emailValueGetEmailAddress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // selectEmailLayout accepts clicks only while the observed value is true; null counts
            // as false.
            this.selectEmailLayout.setClickable(clickableGetValue);
        }
    }

    /**
     * Neither sourceId nor the clicked view is checked, so any click routed here toggles the form
     * when a view model is set and does nothing otherwise.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.togglePhoneForm();
        }
    }
}
