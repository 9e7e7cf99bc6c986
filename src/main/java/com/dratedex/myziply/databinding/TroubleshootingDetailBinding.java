/*
 * Binds a troubleshooting detail layout. It maps nine views and observes nine LiveData values from
 * a TroubleshootingAllGreenFragmentViewModel, pushing each one into images, enabled states,
 * content descriptions and text. Each observed value owns one bit of mDirtyFlags, 0x1 to 0x100 for
 * local field ids 0 to 8; setItem adds 0x200 and invalidateAll sets 0x400. executeBindings clears
 * the flags and refreshes only the values whose own bit, the item bit or the full bit is set.
 * Click callbacks carry source ids 1 to 3 to onItemClick, which calls toggleTv, toggleInternet or
 * startButtonClicked on the current item.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratedex.myziply.R;

public class TroubleshootingDetailBinding extends TroubleshootingItemBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by id, in slot 8. Slots 0 to 7 hold the views that the
        // private constructor casts.
        sViewsWithIds.put(R.id.all_green_divider1, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // one bit per observed value, plus the variable and the initial full rebind
    private long mDirtyFlags = -1L;

    public TroubleshootingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a nine-slot view array from the root, matching the nine casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TroubleshootingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 reserves one observer slot per LiveData, ids 0 to 8, as used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.actionButton.setTag(null);
        this.arrow.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.status.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        mCallback3 = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        mCallback1 = new com.dratedex.myziply.listeners.ClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone passes the 0x7ff mask and every 0x6xx mask, so a full rebind
                // re-reads all nine values and reattaches the listeners.
                mDirtyFlags = 0x400L;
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
            // Variable id 18 is the only one accepted, and it is routed to setItem; any other id
            // returns false and changes nothing.
            if (18 == variableId) {
                setItem((com.dratedex.myziply.ui.troubleshooting.TroubleshootingAllGreenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects the handler that marks its own bit. Each cast relies on
        // executeBindings registering slot n only with the matching LiveData of the item.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIconCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds tvImageRes. Bit 0x1 refreshes only the arrow image on the next pass.
     */
    private boolean onChangeTitleCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemTitleCodeMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds screenTitle. Bit 0x2 refreshes the text of the description view.
     */
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemTitleTextMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds internetEnabled. Bit 0x4 refreshes the icon's enabled state through
     * setEnabledState.
     */
    private boolean onChangeEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemEnabledFlagMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds firstDisplayText. Bit 0x8 refreshes both the arrow's content description and
     * the status text.
     */
    private boolean onChangeMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemMessageTextMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds anyServiceSelected. Bit 0x10 refreshes whether the action button is enabled.
     */
    private boolean onChangeActionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemActionVisibleMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds screenMessage. Bit 0x20 refreshes the subtitle text.
     */
    private boolean onChangeHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemHeaderTextMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds tvEnabled. Bit 0x40 refreshes the arrow's enabled state.
     */
    private boolean onChangeSubtitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSubtitleVisibleMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds secondDisplayText. Bit 0x80 refreshes both the icon's content description and
     * the title text.
     */
    private boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDescriptionTextMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds internetImageRes. Bit 0x100 refreshes the icon image.
     */
    private boolean onChangeIconCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemIconCodeMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.dratedex.myziply.ui.troubleshooting.TroubleshootingAllGreenFragmentViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x200 is part of every 0x6xx mask, so a new item re-fetches all nine LiveData
            // objects and moves each observer slot onto them.
            mDirtyFlags |= 0x200L;
        }
        // Reports property 18 as changed to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive while binding
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ItemDescriptionTextMutableLiveData = null;
        java.lang.String itemTitleTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ItemIconCodeMutableLiveData = null;
        java.lang.Boolean itemEnabledFlagGet = false;
        java.lang.Integer itemIconCodeGet = null;
        java.lang.Integer itemTitleCodeGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ItemTitleCodeMutableLiveData = null;
        boolean itemEnabledFlagSafeUnboxItemEnabledFlagGet = false;
        com.dratedex.myziply.ui.troubleshooting.TroubleshootingAllGreenFragmentViewModel item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemActionVisibleGet = false;
        java.lang.Boolean itemSubtitleVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItemSubtitleVisibleMutableLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItemEnabledFlagMutableLiveData = null;
        java.lang.String itemHeaderTextGet = null;
        java.lang.String itemDescriptionTextGet = null;
        boolean itemSubtitleVisibleSafeUnboxItemSubtitleVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemTitleCodeGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> ItemTitleTextMutableLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItemActionVisibleMutableLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> ItemMessageTextMutableLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> ItemHeaderTextMutableLiveData = null;
        java.lang.Boolean itemActionVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIconCodeGet = 0;

        // 0x7ff covers all eleven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    // With a null item every LiveData here is null. Its slot registration is
                    // released, and the unboxed defaults apply: 0 for image values and false for
                    // flags.
                    ItemTitleCodeMutableLiveData = item != null ? item.getTvImageRes() : null;
                    updateLiveDataRegistration(0, ItemTitleCodeMutableLiveData);
                if (ItemTitleCodeMutableLiveData != null) {
                    itemTitleCodeGet = ItemTitleCodeMutableLiveData.getValue();
                }

                // safeUnbox maps a null Integer to 0. For example, if tvImageRes holds null,
                // setImageRes receives 0 for the arrow.
                androidxDatabindingViewDataBindingSafeUnboxItemTitleCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleCodeGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ItemTitleTextMutableLiveData = item != null ? item.getScreenTitle() : null;
                    updateLiveDataRegistration(1, ItemTitleTextMutableLiveData);
                if (ItemTitleTextMutableLiveData != null) {
                    itemTitleTextGet = ItemTitleTextMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ItemEnabledFlagMutableLiveData = item != null ? item.getInternetEnabled() : null;
                    updateLiveDataRegistration(2, ItemEnabledFlagMutableLiveData);
                if (ItemEnabledFlagMutableLiveData != null) {
                    // The local starts as false, but a LiveData holding null still sets it to
                    // null, which safeUnbox then turns into false.
                    itemEnabledFlagGet = ItemEnabledFlagMutableLiveData.getValue();
                }

                itemEnabledFlagSafeUnboxItemEnabledFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabledFlagGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ItemMessageTextMutableLiveData = item != null ? item.getFirstDisplayText() : null;
                    updateLiveDataRegistration(3, ItemMessageTextMutableLiveData);
                if (ItemMessageTextMutableLiveData != null) {
                    itemMessageTextGet = ItemMessageTextMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ItemActionVisibleMutableLiveData = item != null ? item.getAnyServiceSelected() : null;
                    updateLiveDataRegistration(4, ItemActionVisibleMutableLiveData);
                if (ItemActionVisibleMutableLiveData != null) {
                    itemActionVisibleGet = ItemActionVisibleMutableLiveData.getValue();
                }

                // A null or absent anyServiceSelected value unboxes to false, so the action button
                // ends up disabled.
                androidxDatabindingViewDataBindingSafeUnboxItemActionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemActionVisibleGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ItemHeaderTextMutableLiveData = item != null ? item.getScreenMessage() : null;
                    updateLiveDataRegistration(5, ItemHeaderTextMutableLiveData);
                if (ItemHeaderTextMutableLiveData != null) {
                    itemHeaderTextGet = ItemHeaderTextMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ItemSubtitleVisibleMutableLiveData = item != null ? item.getTvEnabled() : null;
                    updateLiveDataRegistration(6, ItemSubtitleVisibleMutableLiveData);
                if (ItemSubtitleVisibleMutableLiveData != null) {
                    itemSubtitleVisibleGet = ItemSubtitleVisibleMutableLiveData.getValue();
                }

                itemSubtitleVisibleSafeUnboxItemSubtitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSubtitleVisibleGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ItemDescriptionTextMutableLiveData = item != null ? item.getSecondDisplayText() : null;
                    updateLiveDataRegistration(7, ItemDescriptionTextMutableLiveData);
                if (ItemDescriptionTextMutableLiveData != null) {
                    itemDescriptionTextGet = ItemDescriptionTextMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    ItemIconCodeMutableLiveData = item != null ? item.getInternetImageRes() : null;
                    updateLiveDataRegistration(8, ItemIconCodeMutableLiveData);
                if (ItemIconCodeMutableLiveData != null) {
                    itemIconCodeGet = ItemIconCodeMutableLiveData.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxItemIconCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIconCodeGet);
            }
        }
        // All writes come after all reads, and each write is guarded by its own mask. For example,
        // dirtyFlags 0x100 alone updates only the icon image.
        if ((dirtyFlags & 0x700L) != 0) {
            com.dratedex.myziply.fab.BindingAdapters.setImageRes(this.icon, androidxDatabindingViewDataBindingSafeUnboxItemIconCodeGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on the full-rebind bit because the callback fields are
            // final and created once.
            this.arrow.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback3);
            this.icon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.dratedex.myziply.fab.BindingAdapters.setEnabledState(this.icon, itemEnabledFlagSafeUnboxItemEnabledFlagGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The content description is applied only when the build SDK level is 4 or above,
            // while the title text is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(itemDescriptionTextGet);
            }
            // One change under 0x80 updates two views: the icon's content description and the
            // title text both come from secondDisplayText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDescriptionTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The subtitle shows screenMessage, whose observer sits in slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemHeaderTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // anyServiceSelected decides whether the action button accepts clicks; a value of null
            // gives false.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemActionVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The description view shows screenTitle, whose observer sits in slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The arrow's image comes from tvImageRes, so it is 0 when there is no item or no
            // value.
            com.dratedex.myziply.fab.BindingAdapters.setImageRes(this.arrow, androidxDatabindingViewDataBindingSafeUnboxItemTitleCodeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The arrow's enabled state follows tvEnabled, while the icon's follows
            // internetEnabled under 0x604.
            com.dratedex.myziply.fab.BindingAdapters.setEnabledState(this.arrow, itemSubtitleVisibleSafeUnboxItemSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.arrow.setContentDescription(itemMessageTextGet);
            }
            // firstDisplayText feeds both the arrow's content description and the status text, so
            // one 0x8 change updates both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemMessageTextGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        // mItem is read when the click arrives, so a click before setItem has run does nothing.
        com.dratedex.myziply.ui.troubleshooting.TroubleshootingAllGreenFragmentViewModel item = mItem;

        switch(sourceId) {
            // Id 1 is the arrow's callback and calls toggleTv.
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.toggleTv();
                }
                break;
            }
            // Id 2 is the icon's callback and calls toggleInternet.
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.toggleInternet();
                }
                break;
            }
            // Id 3 is the action button's callback and calls startButtonClicked; any other id does
            // nothing.
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.startButtonClicked();
                }
                break;
            }
        }
    }
}
