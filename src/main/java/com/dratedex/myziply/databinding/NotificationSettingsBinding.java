/*
 * Binds the notification settings layout to a PreferenceNotificationsViewModel. Seven LiveData
 * toggle states set the checked state of seven switches. Fourteen click listeners, one per row and
 * one per switch, send taps back to the view model's toggle method. A long bit set of dirty flags
 * records what changed: setPreferencesViewModel, the LiveData change handlers and invalidateAll
 * set bits and request a rebind, and executeBindings consumes the bits, re-reads only the affected
 * LiveData and updates only the matching switches. Bits 0 to 6 stand for the LiveData slots, bit 7
 * for the view model and bit 8 for a full refresh, so a new view model or invalidateAll re-reads
 * every toggle.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.preferences.notifications.NotificationSetting;
import com.dratedex.myziply.ui.preferences.notifications.PreferenceNotificationsViewModel;

/**
 * Implements ClickListener.ClickCallback, so each ClickListener built in the constructor reports
 * its taps to onItemClick together with its own numeric source id.
 */
public class NotificationSettingsBinding extends NotificationPreferencesBinding implements ClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings fills the bindings array
     * only from tagged views and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to the fixed slots 15 to 40 of the bindings array. Slot 0 is the root
     * and slots 1 to 14 are the rows and switches, which mapBindings finds by their layout tags
     * rather than through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads back; for
        // example the view stored at 15 is cast from bindings[15] as a plain View.
        sViewsWithIds.put(R.id.notification_divider, 15);
        sViewsWithIds.put(R.id.start_guideline, 16);
        sViewsWithIds.put(R.id.service_header_notification_layout, 17);
        sViewsWithIds.put(R.id.service_header_notification_text, 18);
        sViewsWithIds.put(R.id.service_header_divider, 19);
        sViewsWithIds.put(R.id.service_email_notification_text, 20);
        sViewsWithIds.put(R.id.service_email_divider, 21);
        sViewsWithIds.put(R.id.service_sms_notification_text, 22);
        sViewsWithIds.put(R.id.service_sms_divider, 23);
        sViewsWithIds.put(R.id.account_header_notification_layout, 24);
        sViewsWithIds.put(R.id.account_header_notification_text, 25);
        sViewsWithIds.put(R.id.account_header_divider, 26);
        sViewsWithIds.put(R.id.account_email_notification_text, 27);
        sViewsWithIds.put(R.id.account_email_divider, 28);
        sViewsWithIds.put(R.id.account_sms_notification_text, 29);
        sViewsWithIds.put(R.id.account_sms_divider, 30);
        sViewsWithIds.put(R.id.marketing_header_notification_layout, 31);
        sViewsWithIds.put(R.id.marketing_header_notification_text, 32);
        sViewsWithIds.put(R.id.marketing_header_divider, 33);
        sViewsWithIds.put(R.id.marketing_email_notification_text, 34);
        sViewsWithIds.put(R.id.marketing_email_divider, 35);
        sViewsWithIds.put(R.id.marketing_sms_notification_text, 36);
        sViewsWithIds.put(R.id.marketing_sms_divider, 37);
        sViewsWithIds.put(R.id.push_header_notification_text, 38);
        sViewsWithIds.put(R.id.push_notifications_header_divider, 39);
        sViewsWithIds.put(R.id.notification_fab_spacer, 40);
    }
    // Dirty Flags
    private long mDirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0 of the bindings array; in this class it is used only to have
     * its tag cleared in the constructor.
     */
    @NonNull
    private final FrameLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * The fourteen listeners are created once in the constructor and attached only when the
     * invalidate-all bit is set. Odd source ids go to the rows and even ids to the switches, and
     * each row and its switch toggle the same LiveData.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback11;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns an array of 41
     * slots, 0 to 40, which the private constructor unpacks.
     */
    public NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Every index read here must agree with sViewsWithIds and the layout tags, since a mismatched
     * index yields a ClassCastException or the wrong view in a field.
     */
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields this binding tracks, matching the local field ids
        // 0 to 6 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (View) bindings[28]
                , (ConstraintLayout) bindings[5]
                , (Switch) bindings[6]
                , (TextView) bindings[27]
                , (View) bindings[26]
                , (ConstraintLayout) bindings[24]
                , (TextView) bindings[25]
                , (View) bindings[30]
                , (ConstraintLayout) bindings[7]
                , (Switch) bindings[8]
                , (TextView) bindings[29]
                , (View) bindings[35]
                , (ConstraintLayout) bindings[9]
                , (Switch) bindings[10]
                , (TextView) bindings[34]
                , (View) bindings[33]
                , (ConstraintLayout) bindings[31]
                , (TextView) bindings[32]
                , (View) bindings[37]
                , (ConstraintLayout) bindings[11]
                , (Switch) bindings[12]
                , (TextView) bindings[36]
                , (View) bindings[15]
                , (View) bindings[40]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[38]
                , (Switch) bindings[14]
                , (View) bindings[39]
                , (View) bindings[21]
                , (ConstraintLayout) bindings[1]
                , (Switch) bindings[2]
                , (TextView) bindings[20]
                , (View) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[18]
                , (View) bindings[23]
                , (ConstraintLayout) bindings[3]
                , (Switch) bindings[4]
                , (TextView) bindings[22]
                , (Guideline) bindings[16]
                );
        // Clears the tags that mapBindings used to locate the bound views, now that each of these
        // views is held in a field.
        this.accountEmailRow.setTag(null);
        this.accountEmailSwitch.setTag(null);
        this.marketingEmailRow.setTag(null);
        this.accountSmsSwitch.setTag(null);
        this.accountSmsRow.setTag(null);
        this.marketingEmailSwitch.setTag(null);
        this.marketingSmsRow.setTag(null);
        this.marketingSmsSwitch.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.pushRow.setTag(null);
        this.pushSwitch.setTag(null);
        this.serviceEmailRow.setTag(null);
        this.serviceEmailSwitch.setTag(null);
        this.serviceSmsRow.setTag(null);
        this.serviceSmsSwitch.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        // Each ClickListener keeps this binding as its callback and the given number as the source
        // id that onItemClick switches on.
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback14 = new ClickListener(this, 14);
        mCallback1 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 13);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        // Sets only the invalidate-all bit and schedules the first pass, which attaches the
        // listeners and reads every toggle; with no view model set yet, all switches end up
        // unchecked.
        invalidateAll();
    }

    /**
     * Generic setter called with a variable id; only id 4, the view model, is accepted, and any
     * other id returns false to show the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setPreferencesViewModel((PreferenceNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 7 and requests a rebind. Each toggle mask includes
     * 0x80, so on the next pass all seven sections run and the observers move to the new view
     * model's LiveData.
     */
    @Override
    public void setPreferencesViewModel(@Nullable PreferenceNotificationsViewModel PreferencesViewModel) {
        this.mPreferencesViewModel = PreferencesViewModel;
        // The flag update is locked because the change handlers and executeBindings also read and
        // write mDirtyFlags under this same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 4 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * A non-zero value means a change has been recorded but not yet applied by executeBindings;
     * from construction until the first pass the flags are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with bit 8 instead of OR-ing it in. Bit 8 alone is enough, because
     * every mask tested in executeBindings includes it, so the next pass refreshes all switches
     * and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings; slot 2, for example, holds the
     * getMarketingSmsToggleStatus LiveData and leads to bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler and one dirty bit: slot n sets bit 1 << n, and that bit
        // later selects which LiveData is re-read.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceEmailState((MutableLiveData<NotificationSetting.ServiceEmailSetting>) object, fieldId);
            case 1 :
                return onChangeServiceSmsState((MutableLiveData<NotificationSetting.ServiceSmsSetting>) object, fieldId);
            case 2 :
                return onChangeAccountEmailState((MutableLiveData<NotificationSetting.MarketingSmsSetting>) object, fieldId);
            case 3 :
                return onChangeAccountSmsState((MutableLiveData<NotificationSetting.AccountEmailSetting>) object, fieldId);
            case 4 :
                return onChangeMarketingEmailState((MutableLiveData<NotificationSetting.PushNotificationsSetting>) object, fieldId);
            case 5 :
                return onChangePushState((MutableLiveData<NotificationSetting.AccountSmsSetting>) object, fieldId);
            case 6 :
                return onChangeMarketingSmsState((MutableLiveData<NotificationSetting.MarketingEmailSetting>) object, fieldId);
        }
        // Any other slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Slot 0 handler for the getEmailToggleStatus LiveData. Only field id 0 sets bit 0x1; any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeServiceEmailState(MutableLiveData<NotificationSetting.ServiceEmailSetting> PreferencesViewModelEmailToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the getMarketingEmailToggleStatus LiveData; bit 0x2 leads to
     * serviceSmsSwitch being updated.
     */
    private boolean onChangeServiceSmsState(MutableLiveData<NotificationSetting.ServiceSmsSetting> PreferencesViewModelMarketingEmailToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler for the getMarketingSmsToggleStatus LiveData; bit 0x4 leads to
     * marketingSmsSwitch being updated.
     */
    private boolean onChangeAccountEmailState(MutableLiveData<NotificationSetting.MarketingSmsSetting> PreferencesViewModelMarketingSmsToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for the getSmsToggleStatusMarketing LiveData; bit 0x8 leads to
     * accountEmailSwitch being updated.
     */
    private boolean onChangeAccountSmsState(MutableLiveData<NotificationSetting.AccountEmailSetting> PreferencesViewModelSmsToggleStatusMarketing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler for the getNewsletterToggleStatus LiveData; bit 0x10 leads to pushSwitch
     * being updated.
     */
    private boolean onChangeMarketingEmailState(MutableLiveData<NotificationSetting.PushNotificationsSetting> PreferencesViewModelNewsletterToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler for the getPushToggleStatus LiveData; bit 0x20 leads to accountSmsSwitch
     * being updated.
     */
    private boolean onChangePushState(MutableLiveData<NotificationSetting.AccountSmsSetting> PreferencesViewModelPushToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 handler for the getSmsToggleStatus LiveData; bit 0x40 leads to marketingEmailSwitch
     * being updated.
     */
    private boolean onChangeMarketingSmsState(MutableLiveData<NotificationSetting.MarketingEmailSetting> PreferencesViewModelSmsToggleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes to the views. Each of the seven toggle sections runs when its own
     * bit, bit 7 or bit 8 is set, and the listener block runs only for bit 8. For example, flags
     * of 0x20 alone re-read only getPushToggleStatus and set only accountSmsSwitch, while 0x80
     * after a new view model re-reads all seven.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once, so every section in this pass works on the same
        // instance even if a new one is set meanwhile.
        PreferenceNotificationsViewModel preferencesViewModel = mPreferencesViewModel;
        // Every value starts as null or false, so a missing view model, LiveData or value leaves
        // the matching switch unchecked.
        LiveData<NotificationSetting.ServiceEmailSetting> preferencesViewModelEmailToggleStatus = null;
        NotificationSetting.ServiceEmailSetting emailToggleStatusGetValue = null;
        boolean emailToggleStatusGetValueIsEnabled = false;
        LiveData<NotificationSetting.ServiceSmsSetting> preferencesViewModelMarketingEmailToggleStatus = null;
        NotificationSetting.ServiceSmsSetting marketingEmailToggleStatusGetValue = null;
        boolean marketingEmailToggleStatusGetValueIsEnabled = false;
        LiveData<NotificationSetting.MarketingSmsSetting> preferencesViewModelMarketingSmsToggleStatus = null;
        NotificationSetting.MarketingSmsSetting marketingSmsToggleStatusGetValue = null;
        boolean marketingSmsToggleStatusGetValueIsEnabled = false;
        LiveData<NotificationSetting.AccountEmailSetting> preferencesViewModelSmsToggleStatusMarketing = null;
        NotificationSetting.AccountEmailSetting smsToggleStatusMarketingGetValue = null;
        boolean smsToggleStatusMarketingGetValueIsEnabled = false;
        LiveData<NotificationSetting.PushNotificationsSetting> preferencesViewModelNewsletterToggleStatus = null;
        NotificationSetting.PushNotificationsSetting newsletterToggleStatusGetValue = null;
        boolean newsletterToggleStatusGetValueIsEnabled = false;
        LiveData<NotificationSetting.AccountSmsSetting> preferencesViewModelPushToggleStatus = null;
        NotificationSetting.AccountSmsSetting pushToggleStatusGetValue = null;
        boolean pushToggleStatusGetValueIsEnabled = false;
        LiveData<NotificationSetting.MarketingEmailSetting> preferencesViewModelSmsToggleStatus = null;
        NotificationSetting.MarketingEmailSetting smsToggleStatusGetValue = null;
        boolean smsToggleStatusGetValueIsEnabled = false;

        // 0x1ff covers bits 0 to 8; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0, bit 7 and bit 8: a change in this LiveData, a new view model, or
            // invalidate-all.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.EmailToggleStatus
                        preferencesViewModelEmailToggleStatus = preferencesViewModel.getEmailToggleStatus();
                    }
                    // Re-registers slot 0 on the LiveData just read, even when it is null, so the
                    // observer follows the current view model; this registration is what routes
                    // later value changes to onFieldChange with slot 0.
                    updateLiveDataRegistration(0, preferencesViewModelEmailToggleStatus);


                    // getValue is null until the LiveData is first set; the null checks then skip
                    // isEnabled and leave the switch unchecked.
                    if (preferencesViewModelEmailToggleStatus != null) {
                        // read PreferencesViewModel.EmailToggleStatus.getValue()
                        emailToggleStatusGetValue = preferencesViewModelEmailToggleStatus.getValue();
                    }


                    if (emailToggleStatusGetValue != null) {
                        // read PreferencesViewModel.EmailToggleStatus.getValue().isEnabled()
                        emailToggleStatusGetValueIsEnabled = emailToggleStatusGetValue.isEnabled();
                    }
            }
            // Same three steps for slot 1 and the getMarketingEmailToggleStatus LiveData, under
            // mask 0x182.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.MarketingEmailToggleStatus
                        preferencesViewModelMarketingEmailToggleStatus = preferencesViewModel.getMarketingEmailToggleStatus();
                    }
                    updateLiveDataRegistration(1, preferencesViewModelMarketingEmailToggleStatus);


                    if (preferencesViewModelMarketingEmailToggleStatus != null) {
                        // read PreferencesViewModel.MarketingEmailToggleStatus.getValue()
                        marketingEmailToggleStatusGetValue = preferencesViewModelMarketingEmailToggleStatus.getValue();
                    }


                    if (marketingEmailToggleStatusGetValue != null) {
                        // read PreferencesViewModel.MarketingEmailToggleStatus.getValue().isEnabled()
                        marketingEmailToggleStatusGetValueIsEnabled = marketingEmailToggleStatusGetValue.isEnabled();
                    }
            }
            // Same steps for slot 2 and getMarketingSmsToggleStatus, under mask 0x184.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.MarketingSmsToggleStatus
                        preferencesViewModelMarketingSmsToggleStatus = preferencesViewModel.getMarketingSmsToggleStatus();
                    }
                    updateLiveDataRegistration(2, preferencesViewModelMarketingSmsToggleStatus);


                    if (preferencesViewModelMarketingSmsToggleStatus != null) {
                        // read PreferencesViewModel.MarketingSmsToggleStatus.getValue()
                        marketingSmsToggleStatusGetValue = preferencesViewModelMarketingSmsToggleStatus.getValue();
                    }


                    if (marketingSmsToggleStatusGetValue != null) {
                        // read PreferencesViewModel.MarketingSmsToggleStatus.getValue().isEnabled()
                        marketingSmsToggleStatusGetValueIsEnabled = marketingSmsToggleStatusGetValue.isEnabled();
                    }
            }
            // Same steps for slot 3 and getSmsToggleStatusMarketing, under mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.SmsToggleStatusMarketing
                        preferencesViewModelSmsToggleStatusMarketing = preferencesViewModel.getSmsToggleStatusMarketing();
                    }
                    updateLiveDataRegistration(3, preferencesViewModelSmsToggleStatusMarketing);


                    if (preferencesViewModelSmsToggleStatusMarketing != null) {
                        // read PreferencesViewModel.SmsToggleStatusMarketing.getValue()
                        smsToggleStatusMarketingGetValue = preferencesViewModelSmsToggleStatusMarketing.getValue();
                    }


                    if (smsToggleStatusMarketingGetValue != null) {
                        // read PreferencesViewModel.SmsToggleStatusMarketing.getValue().isEnabled()
                        smsToggleStatusMarketingGetValueIsEnabled = smsToggleStatusMarketingGetValue.isEnabled();
                    }
            }
            // Same steps for slot 4 and getNewsletterToggleStatus, under mask 0x190.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.NewsletterToggleStatus
                        preferencesViewModelNewsletterToggleStatus = preferencesViewModel.getNewsletterToggleStatus();
                    }
                    updateLiveDataRegistration(4, preferencesViewModelNewsletterToggleStatus);


                    if (preferencesViewModelNewsletterToggleStatus != null) {
                        // read PreferencesViewModel.NewsletterToggleStatus.getValue()
                        newsletterToggleStatusGetValue = preferencesViewModelNewsletterToggleStatus.getValue();
                    }


                    if (newsletterToggleStatusGetValue != null) {
                        // read PreferencesViewModel.NewsletterToggleStatus.getValue().isEnabled()
                        newsletterToggleStatusGetValueIsEnabled = newsletterToggleStatusGetValue.isEnabled();
                    }
            }
            // Same steps for slot 5 and getPushToggleStatus, under mask 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.PushToggleStatus
                        preferencesViewModelPushToggleStatus = preferencesViewModel.getPushToggleStatus();
                    }
                    updateLiveDataRegistration(5, preferencesViewModelPushToggleStatus);


                    if (preferencesViewModelPushToggleStatus != null) {
                        // read PreferencesViewModel.PushToggleStatus.getValue()
                        pushToggleStatusGetValue = preferencesViewModelPushToggleStatus.getValue();
                    }


                    if (pushToggleStatusGetValue != null) {
                        // read PreferencesViewModel.PushToggleStatus.getValue().isEnabled()
                        pushToggleStatusGetValueIsEnabled = pushToggleStatusGetValue.isEnabled();
                    }
            }
            // Same steps for slot 6 and getSmsToggleStatus, under mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (preferencesViewModel != null) {
                        // read PreferencesViewModel.SmsToggleStatus
                        preferencesViewModelSmsToggleStatus = preferencesViewModel.getSmsToggleStatus();
                    }
                    updateLiveDataRegistration(6, preferencesViewModelSmsToggleStatus);


                    if (preferencesViewModelSmsToggleStatus != null) {
                        // read PreferencesViewModel.SmsToggleStatus.getValue()
                        smsToggleStatusGetValue = preferencesViewModelSmsToggleStatus.getValue();
                    }


                    if (smsToggleStatusGetValue != null) {
                        // read PreferencesViewModel.SmsToggleStatus.getValue().isEnabled()
                        smsToggleStatusGetValueIsEnabled = smsToggleStatusGetValue.isEnabled();
                    }
            }
        }
        // Listeners are attached only on invalidate-all because they are final fields that never
        // change; onItemClick reads the current view model at click time, so a new view model
        // needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each row and its switch share a LiveData; accountEmailRow uses source 5 and
            // accountEmailSwitch source 6, and both toggle the getSmsToggleStatusMarketing value.
            this.accountEmailRow.setOnClickListener(mCallback5);
            this.accountEmailSwitch.setOnClickListener(mCallback6);
            this.marketingEmailRow.setOnClickListener(mCallback9);
            this.accountSmsSwitch.setOnClickListener(mCallback8);
            this.accountSmsRow.setOnClickListener(mCallback7);
            this.marketingEmailSwitch.setOnClickListener(mCallback10);
            this.marketingSmsRow.setOnClickListener(mCallback11);
            this.marketingSmsSwitch.setOnClickListener(mCallback12);
            this.pushRow.setOnClickListener(mCallback13);
            this.pushSwitch.setOnClickListener(mCallback14);
            this.serviceEmailRow.setOnClickListener(mCallback1);
            this.serviceEmailSwitch.setOnClickListener(mCallback2);
            this.serviceSmsRow.setOnClickListener(mCallback3);
            this.serviceSmsSwitch.setOnClickListener(mCallback4);
        }
        // Each switch is updated under the same mask that computed its value. Outside that mask
        // its local stays false, and applying it would uncheck the switch without reason.
        if ((dirtyFlags & 0x188L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.accountEmailSwitch, smsToggleStatusMarketingGetValueIsEnabled);
        }
        // accountSmsSwitch takes its enabled state from getPushToggleStatus.
        if ((dirtyFlags & 0x1a0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.accountSmsSwitch, pushToggleStatusGetValueIsEnabled);
        }
        // marketingEmailSwitch takes its enabled state from getSmsToggleStatus.
        if ((dirtyFlags & 0x1c0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.marketingEmailSwitch, smsToggleStatusGetValueIsEnabled);
        }
        // marketingSmsSwitch takes its enabled state from getMarketingSmsToggleStatus.
        if ((dirtyFlags & 0x184L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.marketingSmsSwitch, marketingSmsToggleStatusGetValueIsEnabled);
        }
        // pushSwitch takes its enabled state from getNewsletterToggleStatus.
        if ((dirtyFlags & 0x190L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, newsletterToggleStatusGetValueIsEnabled);
        }
        // serviceEmailSwitch takes its enabled state from getEmailToggleStatus.
        if ((dirtyFlags & 0x181L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.serviceEmailSwitch, emailToggleStatusGetValueIsEnabled);
        }
        // serviceSmsSwitch takes its enabled state from getMarketingEmailToggleStatus.
        if ((dirtyFlags & 0x182L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.serviceSmsSwitch, marketingEmailToggleStatusGetValueIsEnabled);
        }
    }

    /**
     * Receives taps from all fourteen ClickListeners; the source id picks which LiveData's current
     * value goes to the view model's toggle. Nothing happens when no view model is set or the
     * getter returns a null LiveData. The value passed to toggle can itself be null when that
     * LiveData was never set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // preferencesViewModel
        PreferenceNotificationsViewModel preferencesViewModel = mPreferencesViewModel;
        // preferencesViewModel.EmailToggleStatus
        LiveData<NotificationSetting.ServiceEmailSetting> preferencesViewModelEmailToggleStatus = null;
        // preferencesViewModel.MarketingEmailToggleStatus
        LiveData<NotificationSetting.ServiceSmsSetting> preferencesViewModelMarketingEmailToggleStatus = null;
        // preferencesViewModel.MarketingSmsToggleStatus
        LiveData<NotificationSetting.MarketingSmsSetting> preferencesViewModelMarketingSmsToggleStatus = null;
        // preferencesViewModel.SmsToggleStatusMarketing
        LiveData<NotificationSetting.AccountEmailSetting> preferencesViewModelSmsToggleStatusMarketing = null;
        // preferencesViewModel.NewsletterToggleStatus
        LiveData<NotificationSetting.PushNotificationsSetting> preferencesViewModelNewsletterToggleStatus = null;
        // preferencesViewModel.PushToggleStatus
        LiveData<NotificationSetting.AccountSmsSetting> preferencesViewModelPushToggleStatus = null;
        // preferencesViewModel.SmsToggleStatus
        LiveData<NotificationSetting.MarketingEmailSetting> preferencesViewModelSmsToggleStatus = null;

        // Paired ids run the same body: 1 and 2 use getEmailToggleStatus, 3 and 4
        // getMarketingEmailToggleStatus, 5 and 6 getSmsToggleStatusMarketing, 7 and 8
        // getPushToggleStatus, 9 and 10 getSmsToggleStatus, 11 and 12 getMarketingSmsToggleStatus,
        // 13 and 14 getNewsletterToggleStatus. An id outside 1 to 14 does nothing.
        switch(sourceId) {
            // Source 8, attached to accountSmsSwitch.
            case 8: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.PushToggleStatus
                    preferencesViewModelPushToggleStatus = preferencesViewModel.getPushToggleStatus();
                    if (preferencesViewModelPushToggleStatus != null) {
                        // Passes the current value, not the LiveData; the switch's checked state
                        // is set only by executeBindings from the LiveData, never by this method.
                        preferencesViewModel.toggle(preferencesViewModelPushToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 4, attached to serviceSmsSwitch.
            case 4: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.MarketingEmailToggleStatus
                    preferencesViewModelMarketingEmailToggleStatus = preferencesViewModel.getMarketingEmailToggleStatus();
                    if (preferencesViewModelMarketingEmailToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelMarketingEmailToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 12, attached to marketingSmsSwitch.
            case 12: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.MarketingSmsToggleStatus
                    preferencesViewModelMarketingSmsToggleStatus = preferencesViewModel.getMarketingSmsToggleStatus();
                    if (preferencesViewModelMarketingSmsToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelMarketingSmsToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 9, attached to marketingEmailRow.
            case 9: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.SmsToggleStatus
                    preferencesViewModelSmsToggleStatus = preferencesViewModel.getSmsToggleStatus();
                    if (preferencesViewModelSmsToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelSmsToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 5, attached to accountEmailRow.
            case 5: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.SmsToggleStatusMarketing
                    preferencesViewModelSmsToggleStatusMarketing = preferencesViewModel.getSmsToggleStatusMarketing();
                    if (preferencesViewModelSmsToggleStatusMarketing != null) {
                        preferencesViewModel.toggle(preferencesViewModelSmsToggleStatusMarketing.getValue());
                    }
                }
                break;
            }
            // Source 2, attached to serviceEmailSwitch.
            case 2: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.EmailToggleStatus
                    preferencesViewModelEmailToggleStatus = preferencesViewModel.getEmailToggleStatus();
                    if (preferencesViewModelEmailToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelEmailToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 10, attached to marketingEmailSwitch.
            case 10: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.SmsToggleStatus
                    preferencesViewModelSmsToggleStatus = preferencesViewModel.getSmsToggleStatus();
                    if (preferencesViewModelSmsToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelSmsToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 6, attached to accountEmailSwitch.
            case 6: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.SmsToggleStatusMarketing
                    preferencesViewModelSmsToggleStatusMarketing = preferencesViewModel.getSmsToggleStatusMarketing();
                    if (preferencesViewModelSmsToggleStatusMarketing != null) {
                        preferencesViewModel.toggle(preferencesViewModelSmsToggleStatusMarketing.getValue());
                    }
                }
                break;
            }
            // Source 14, attached to pushSwitch.
            case 14: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.NewsletterToggleStatus
                    preferencesViewModelNewsletterToggleStatus = preferencesViewModel.getNewsletterToggleStatus();
                    if (preferencesViewModelNewsletterToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelNewsletterToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 1, attached to serviceEmailRow.
            case 1: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.EmailToggleStatus
                    preferencesViewModelEmailToggleStatus = preferencesViewModel.getEmailToggleStatus();
                    if (preferencesViewModelEmailToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelEmailToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 13, attached to pushRow.
            case 13: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.NewsletterToggleStatus
                    preferencesViewModelNewsletterToggleStatus = preferencesViewModel.getNewsletterToggleStatus();
                    if (preferencesViewModelNewsletterToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelNewsletterToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 7, attached to accountSmsRow.
            case 7: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.PushToggleStatus
                    preferencesViewModelPushToggleStatus = preferencesViewModel.getPushToggleStatus();
                    if (preferencesViewModelPushToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelPushToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 3, attached to serviceSmsRow.
            case 3: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.MarketingEmailToggleStatus
                    preferencesViewModelMarketingEmailToggleStatus = preferencesViewModel.getMarketingEmailToggleStatus();
                    if (preferencesViewModelMarketingEmailToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelMarketingEmailToggleStatus.getValue());
                    }
                }
                break;
            }
            // Source 11, attached to marketingSmsRow.
            case 11: {
                if (preferencesViewModel != null) {
                    // preferencesViewModel.MarketingSmsToggleStatus
                    preferencesViewModelMarketingSmsToggleStatus = preferencesViewModel.getMarketingSmsToggleStatus();
                    if (preferencesViewModelMarketingSmsToggleStatus != null) {
                        preferencesViewModel.toggle(preferencesViewModelMarketingSmsToggleStatus.getValue());
                    }
                }
                break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): preferencesViewModel.EmailToggleStatus
        flag 1 (0x2L): preferencesViewModel.MarketingEmailToggleStatus
        flag 2 (0x4L): preferencesViewModel.MarketingSmsToggleStatus
        flag 3 (0x8L): preferencesViewModel.SmsToggleStatusMarketing
        flag 4 (0x10L): preferencesViewModel.NewsletterToggleStatus
        flag 5 (0x20L): preferencesViewModel.PushToggleStatus
        flag 6 (0x40L): preferencesViewModel.SmsToggleStatus
        flag 7 (0x80L): preferencesViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
