/*
 * Binds a troubleshooting information card to a view model: eight LiveData properties feed the
 * image, its visibility, three text views, both button labels and the second button's visibility,
 * and taps on the two buttons call back into the model. Each LiveData is watched in its own local
 * field slot 0 to 7, whose changes set dirty bits 0x1 to 0x80; replacing the model sets 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears those bits, re-reads only the
 * properties whose bit or one of the 0x300 bits is set, and writes only the matching views.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;

public class InformationalBinding extends TroubleshootingItemBinding2 implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings only fills view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider and bottom space have ids but no expressions, so they take slots 7 and 8;
        // the root takes 0 and the bound views 1 to 6, giving the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.informational_gray_divider, 7);
        sViewsWithIds.put(R.id.informational_bottom_space, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created in the constructor with ids 1 and 2, the values onItemClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InformationalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private InformationalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 reserves one observer slot for each LiveData property watched in
        // executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dratedex.myziply.ui.custom.InformationalImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.infoImage.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x200 bit and replaces the all-ones start value; every property
                // block in executeBindings tests a mask containing 0x200, so one pass re-reads all
                // eight properties and re-attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is from a change or invalidateAll until executeBindings
        // clears them.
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
        // Id 18 is the view model variable, the same id setViewModel reports through
        // notifyPropertyChanged; other ids return false, and a non-null object of another type
        // makes the cast throw ClassCastException.
        if (18 == variableId) {
            setViewModel((com.dratedex.myziply.ui.troubleshooting.TroubleshootingInformationalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.troubleshooting.TroubleshootingInformationalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 sits in every property mask from 0x301 to 0x380, so a new model, or null,
            // makes the next pass re-fetch all eight LiveData objects and move the observers over
            // to them.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the model changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched LiveData emits, with the slot number given to
        // updateLiveDataRegistration; returning true asks for a rebind, and false, as for any slot
        // outside 0 to 7, ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.custom.InformationalImageEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelHasBottom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the BR._all notification that LiveData observation delivers sets the bit; any other
        // field id returns false. The handlers below repeat this with bits 0x2 through 0x80.
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.custom.InformationalImageEnum> ViewModelImage, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBottom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBottom, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.dratedex.myziply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasBottomValue = null;
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.dratedex.myziply.ui.troubleshooting.BaseTroubleshootingViewModel viewModel = this.viewModel;
        java.lang.String viewModelButtonTextValue = null;
        java.lang.Boolean viewModelEnabledValue = null;
        java.lang.String viewModelButtonLabelValue = null;
        java.lang.String viewModelDescriptionValue = null;
        com.dratedex.myziply.ui.custom.InformationalImageEnum viewModelImageGetValue = null;
        java.lang.String viewModelSubtitleValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.custom.InformationalImageEnum> viewModelImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBottom = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

        // 0x3ff covers all ten bits, and each block inside fires on its own bit plus 0x100 or
        // 0x200. Example: if only the title emits, dirtyFlags is 0x1, so just the 0x301 block runs
        // and only footerText is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getPageTitle();
                        }
                        // Called even when the model is null, so a null LiveData drops the
                        // observer left on a previous model's title; slot 0 matches case 0 in
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelTitle);


                        // With no model or no LiveData the value stays null, and null is what the
                        // view receives below.
                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            viewModelImage = viewModel.getImageEnum();
                        }
                        updateLiveDataRegistration(1, viewModelImage);


                        if (viewModelImage != null) {
                            viewModelImageGetValue = viewModelImage.getValue();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            viewModelHasBottom = viewModel.getHasSecondButton();
                        }
                        updateLiveDataRegistration(2, viewModelHasBottom);


                        if (viewModelHasBottom != null) {
                            viewModelHasBottomValue = viewModelHasBottom.getValue();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            viewModelEnabled = viewModel.getImageVisible();
                        }
                        updateLiveDataRegistration(3, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            viewModelEnabledValue = viewModelEnabled.getValue();
                        }
            }
            // Going by the writes below, getMessage fills titleText, getResolutionMessage fills
            // bodyText and getPageTitle fills footerText.
            if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(4, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            viewModelSubtitleValue = viewModelSubtitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            viewModelButtonText = viewModel.getResolutionMessage();
                        }
                        updateLiveDataRegistration(5, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            viewModelButtonTextValue = viewModelButtonText.getValue();
                        }
            }
            // The local named viewModelButtonLabel holds getSecondaryButtonText and labels
            // secondButton, while viewModelDescription at bit 0x80 holds getPrimaryButtonText and
            // labels firstButton.
            if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            viewModelButtonLabel = viewModel.getSecondaryButtonText();
                        }
                        updateLiveDataRegistration(6, viewModelButtonLabel);


                        if (viewModelButtonLabel != null) {
                            viewModelButtonLabelValue = viewModelButtonLabel.getValue();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            viewModelDescription = viewModel.getPrimaryButtonText();
                        }
                        updateLiveDataRegistration(7, viewModelDescription);


                        if (viewModelDescription != null) {
                            viewModelDescriptionValue = viewModelDescription.getValue();
                        }
            }
        }
        // Only invalidateAll sets 0x200, so the listeners are attached on the first pass and after
        // each full invalidation, not on ordinary property changes.
        if ((dirtyFlags & 0x200) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x380) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x340) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelButtonLabelValue);
        }
        // The image's visibility follows getImageVisible, reaching it through field 3.
        if ((dirtyFlags & 0x308) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.infoImage, viewModelEnabledValue);
        }
        // Image content and image visibility come from separate slots, 1 and 3, so either can
        // change without re-running the other adapter.
        if ((dirtyFlags & 0x302) != 0) {

            com.dratedex.myziply.ui.custom.InformationalImageBindingKt.bindInformationalImage(this.infoImage, viewModelImageGetValue);
        }
        // The secondary button's visibility follows getHasSecondButton, reaching it through field 2.
        if ((dirtyFlags & 0x304) != 0) {

            com.dratedex.myziply.fab.BindingAdapters.setVisible(this.secondButton, viewModelHasBottomValue);
        }
        if ((dirtyFlags & 0x310) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x320) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x301) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelTitleGetValue);
        }
    }
    // 1 = first button, 2 = second button
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model at tap time, so clicks go to whatever setViewModel stored last.
        com.dratedex.myziply.ui.troubleshooting.TroubleshootingInformationalViewModel component_viewModel = viewModel;
        boolean component_viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                // With no model, a tap on either button does nothing.
                component_viewModelJavaLangObjectNull = (component_viewModel) != (null);
                if (component_viewModelJavaLangObjectNull) {




                    // The first button maps to primaryButtonClicked, matching its label from
                    // getPrimaryButtonText.
                    component_viewModel.primaryButtonClicked();
                }
                break;
            }
            case 2: {

                component_viewModelJavaLangObjectNull = (component_viewModel) != (null);
                if (component_viewModelJavaLangObjectNull) {




                    // The second button maps to secondButtonClicked, while its label comes from
                    // getSecondaryButtonText.
                    component_viewModel.secondButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
