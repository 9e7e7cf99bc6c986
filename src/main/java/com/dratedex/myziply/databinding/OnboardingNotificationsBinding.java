/*
 * Binds the onboarding notifications screen's layout to two view models. It finds the header, the
 * continue button and seven row/switch pairs, keeps each switch's checked state in step with one
 * LiveData of the notifications view model, and sends clicks back to that model. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, refreshes only the views whose bits are set, and re-registers
 * each LiveData it reads. Clicks reach onItemClick through numbered listener objects, or reach
 * create through the header's back callback, and each reads whichever view model is set at click
 * time.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.ui.onboarding.notifications.OnboardingNotificationsViewModel;
import com.dratedex.myziply.ui.preferences.notifications.NotificationSetting;

/**
 * Implements both callback interfaces itself, so one instance is the callback target of every
 * listener built in the constructor. The numbers those listeners are built with match the cases
 * handled in onItemClick (2 to 16), plus 1 for the single IndexedSupplier.
 */
public class OnboardingNotificationsBinding extends NotificationsOnboardingBinding implements com.dratedex.myziply.listeners.ClickListener.ClickCallback, com.dratedex.myziply.listeners.IndexedSupplier.IndexedCallback {


    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id. Those are slots 17
     * to 42. The constructor also reads slots 0 to 16, so mapBindings is asked for 43 slots in
     * all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Built once in the static block and shared by every instance; it is only read after this
        // point.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 17);
        sViewsWithIds.put(R.id.start_guideline, 18);
        sViewsWithIds.put(R.id.service_header_notification_layout, 19);
        sViewsWithIds.put(R.id.service_header_notification_text, 20);
        sViewsWithIds.put(R.id.service_header_divider, 21);
        sViewsWithIds.put(R.id.service_email_notification_text, 22);
        sViewsWithIds.put(R.id.service_email_divider, 23);
        sViewsWithIds.put(R.id.service_sms_notification_text, 24);
        sViewsWithIds.put(R.id.account_header_notification_layout, 25);
        sViewsWithIds.put(R.id.account_header_notification_text, 26);
        sViewsWithIds.put(R.id.account_header_divider, 27);
        sViewsWithIds.put(R.id.account_email_notification_text, 28);
        sViewsWithIds.put(R.id.account_email_divider, 29);
        sViewsWithIds.put(R.id.account_sms_notification_text, 30);
        sViewsWithIds.put(R.id.account_sms_divider, 31);
        sViewsWithIds.put(R.id.marketing_header_notification_layout, 32);
        sViewsWithIds.put(R.id.marketing_header_notification_text, 33);
        sViewsWithIds.put(R.id.marketing_header_divider, 34);
        sViewsWithIds.put(R.id.service_sms_divider, 35);
        sViewsWithIds.put(R.id.marketing_email_notification_text, 36);
        sViewsWithIds.put(R.id.marketing_email_divider, 37);
        sViewsWithIds.put(R.id.marketing_sms_notification_text, 38);
        sViewsWithIds.put(R.id.marketing_sms_divider, 39);
        sViewsWithIds.put(R.id.push_header_notification_text, 40);
        sViewsWithIds.put(R.id.push_notifications_header_divider, 41);
        sViewsWithIds.put(R.id.end_guideline, 42);
    }

    /**
     * Fifteen click listeners, one each for the seven rows, the seven switches and the continue
     * button. Which view each one is attached to is decided in the 0x400 block of executeBindings,
     * and which action it triggers is decided by the number it is built with, not by its field
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener serviceHeaderListener;
    @Nullable
    private final android.view.View.OnClickListener serviceEmailListener;
    @Nullable
    private final android.view.View.OnClickListener serviceSmsListener;
    @Nullable
    private final android.view.View.OnClickListener accountHeaderListener;
    @Nullable
    private final android.view.View.OnClickListener accountEmailListener;
    @Nullable
    private final android.view.View.OnClickListener accountSmsListener;
    @Nullable
    private final android.view.View.OnClickListener marketingHeaderListener;
    @Nullable
    private final android.view.View.OnClickListener pushHeaderListener;
    @Nullable
    private final android.view.View.OnClickListener marketingEmailListener;
    @Nullable
    private final android.view.View.OnClickListener pushEmailListener;
    @Nullable
    private final android.view.View.OnClickListener marketingSmsListener;
    @Nullable
    private final android.view.View.OnClickListener pushSmsListener;
    @Nullable
    private final android.view.View.OnClickListener emailListener;
    @Nullable
    private final android.view.View.OnClickListener pushDividerListener;
    @Nullable
    private final android.view.View.OnClickListener marketingDividerListener;
    /**
     * Built as an IndexedSupplier with number 1 and typed as a Kotlin Function0 so it can be
     * passed to bindOnBackClicked for the header. It is the only path from the header's back
     * action into this binding.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 confirmCallback;
    /**
     * Bits 0x1 to 0x80 mark the eight observed LiveData slots 0 to 7, 0x100 marks a new viewModel,
     * 0x200 a new notificationsViewModel, and 0x400 a full rebind. The starting value of -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout's root view, taken from slot 0. The base constructor does not receive it, so this
     * class holds it itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingNotificationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns a 43-slot array. The private
        // constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private OnboardingNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, which are the LiveData slots 0 to 7 later
        // used by updateLiveDataRegistration and onFieldChange. The order of the arguments must
        // match the base constructor's parameters exactly. Pairing the wrong slot with a parameter
        // either hands the base class the wrong view or throws ClassCastException here.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.Switch) bindings[7]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.Switch) bindings[9]
                , (android.widget.TextView) bindings[30]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (android.view.View) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.Switch) bindings[11]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.Switch) bindings[13]
                , (android.widget.TextView) bindings[38]
                , (com.dratedex.myziply.ui.onboarding.OnboardingHeader) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[40]
                , (android.widget.Switch) bindings[15]
                , (android.view.View) bindings[41]
                , (android.widget.ScrollView) bindings[17]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.Switch) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.Switch) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
        );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // binding markers once the views are located.
        this.emailRow.setTag(null);
        this.emailSwitch.setTag(null);
        this.pushRow.setTag(null);
        this.pushSwitch.setTag(null);
        this.continueButton.setTag(null);
        this.smsRow.setTag(null);
        this.smsSwitch.setTag(null);
        this.marketingRow.setTag(null);
        this.marketingSwitch.setTag(null);
        // Slot 0 is always the root, because mapBindings starts its walk from the view passed in.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.reminderRow.setTag(null);
        this.reminderSwitch.setTag(null);
        this.quietHoursRow.setTag(null);
        this.quietHoursSwitch.setTag(null);
        this.digestRow.setTag(null);
        this.digestSwitch.setTag(null);
        // Links the root view back to this binding, so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        this.serviceHeaderListener = new com.dratedex.myziply.listeners.ClickListener(this, 10);
        this.serviceEmailListener = new com.dratedex.myziply.listeners.ClickListener(this, 6);
        this.serviceSmsListener = new com.dratedex.myziply.listeners.ClickListener(this, 5);
        this.accountHeaderListener = new com.dratedex.myziply.listeners.ClickListener(this, 14);
        this.accountEmailListener = new com.dratedex.myziply.listeners.ClickListener(this, 11);
        this.accountSmsListener = new com.dratedex.myziply.listeners.ClickListener(this, 7);
        // The only listener built with number 1. It is never attached with setOnClickListener,
        // only passed to the header in executeBindings.
        this.confirmCallback = new com.dratedex.myziply.listeners.IndexedSupplier(this, 1);
        this.marketingHeaderListener = new com.dratedex.myziply.listeners.ClickListener(this, 15);
        this.pushHeaderListener = new com.dratedex.myziply.listeners.ClickListener(this, 12);
        this.marketingEmailListener = new com.dratedex.myziply.listeners.ClickListener(this, 8);
        this.pushEmailListener = new com.dratedex.myziply.listeners.ClickListener(this, 16);
        this.marketingSmsListener = new com.dratedex.myziply.listeners.ClickListener(this, 2);
        this.pushSmsListener = new com.dratedex.myziply.listeners.ClickListener(this, 13);
        this.emailListener = new com.dratedex.myziply.listeners.ClickListener(this, 9);
        this.pushDividerListener = new com.dratedex.myziply.listeners.ClickListener(this, 4);
        this.marketingDividerListener = new com.dratedex.myziply.listeners.ClickListener(this, 3);
        // Must come after every listener field is assigned, because the full pass it schedules
        // attaches those listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x400 and discards every other pending bit. Each mask tested in
            // executeBindings contains 0x400, so the next pass re-reads all eight LiveData, sets
            // the title and reattaches every listener.
            mDirtyFlags = 1024;
        }
        // Does not bind at once; it schedules executeBindings, so several invalidations before the
        // next frame produce a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x100 on its own, counts as pending, even though
            // executeBindings has no view work for 0x100 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 17 or 18, which tells the caller this layout does
        // not declare that variable. The value is cast without a check, so an object of the wrong
        // type fails with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.dratedex.myziply.ui.onboarding.OnboardingViewModel) variable);
        } else if (18 == variableId) {
            setNotificationsViewModel((com.dratedex.myziply.ui.onboarding.notifications.OnboardingNotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratedex.myziply.ui.onboarding.OnboardingViewModel ViewModel) {
        // Bit 0x100 appears in no mask inside executeBindings, so setting this redraws nothing.
        // The field is only read when the header's back callback runs create.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setNotificationsViewModel(@Nullable com.dratedex.myziply.ui.onboarding.notifications.OnboardingNotificationsViewModel NotificationsViewModel) {
        // Bit 0x200 is in every LiveData mask, so the next pass re-reads and re-registers all
        // eight LiveData from the new model. Passing null unregisters them, leaves every switch
        // unchecked and gives bindPageHeader the title value 0.
        this.mNotificationsViewModel = NotificationsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. For
        // example, slot 3 is the marketingToggle LiveData, and its handler sets 0x8. When a
        // handler returns true, the base class schedules a rebind; unknown slots return false and
        // change nothing.
        switch (localFieldId) {
            case 0:
                return onAccountStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.ServiceEmailSetting>) object, fieldId);
            case 1:
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onSmsStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.AccountEmailSetting>) object, fieldId);
            case 3:
                return onServiceStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.PushNotificationsSetting>) object, fieldId);
            case 4:
                return onHeaderStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.AccountSmsSetting>) object, fieldId);
            case 5:
                return onMarketingStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.ServiceSmsSetting>) object, fieldId);
            case 6:
                return onEmailStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.MarketingEmailSetting>) object, fieldId);
            case 7:
                return onPushStateChanged((androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.MarketingSmsSetting>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.ServiceEmailSetting> AccountState, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit. Any other id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the title LiveData. Its bit 0x2 is tested only by the title block and by the
     * bindPageHeader call.
     */
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the primaryPushToggle LiveData. Its bit 0x4 drives only emailSwitch.
     */
    private boolean onSmsStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.AccountEmailSetting> SmsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the marketingToggle LiveData. Its bit 0x8 drives only reminderSwitch.
     */
    private boolean onServiceStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.PushNotificationsSetting> ServiceState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the secondaryPushToggle LiveData. Its bit 0x10 drives only pushSwitch.
     */
    private boolean onHeaderStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.AccountSmsSetting> HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the secondaryEmailToggle LiveData. Its bit 0x20 drives only digestSwitch.
     */
    private boolean onMarketingStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.ServiceSmsSetting> MarketingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the primarySmsToggle LiveData. Its bit 0x40 drives only smsSwitch.
     */
    private boolean onEmailStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.MarketingEmailSetting> EmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the secondarySmsToggle LiveData. Its bit 0x80 drives only marketingSwitch.
     */
    private boolean onPushStateChanged(androidx.lifecycle.MutableLiveData<com.dratedex.myziply.ui.preferences.notifications.NotificationSetting.MarketingSmsSetting> PushState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that arrives while this pass runs sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local, so every block in this pass uses the same model even if the
        // setter runs meanwhile.
        OnboardingNotificationsViewModel notificationsViewModel = mNotificationsViewModel;
        // These defaults are what the views receive when the model, its LiveData or the value is
        // null: switches unchecked and a title id of 0.
        boolean primaryEmailEnabled = false;
        int titleResId = 0;
        boolean primaryPushEnabled = false;
        boolean marketingEnabled = false;
        boolean secondaryPushEnabled = false;
        boolean secondaryEmailEnabled = false;
        boolean primarySmsEnabled = false;
        boolean secondarySmsEnabled = false;

        // 0x6ff covers the eight LiveData bits, 0x200 and 0x400, but not 0x100. A pass caused only
        // by setViewModel therefore skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each mask is one LiveData bit plus 0x200 and 0x400. For example, a change in slot 2
            // gives dirty 0x4: 0x4 & 0x601 = 0, 0x4 & 0x602 = 0, and 0x4 & 0x604 = 0x4. Only the
            // primaryPushToggle block runs, and later only emailSwitch is set.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<NotificationSetting.ServiceEmailSetting> primaryEmailToggle = null;
                NotificationSetting.ServiceEmailSetting primaryEmailValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.primaryEmailToggle
                    primaryEmailToggle = notificationsViewModel.getPrimaryEmailToggle();
                }
                // Registration happens before the value is read, so a later change to this
                // LiveData calls onFieldChange with slot 0. A null argument drops the registration
                // for the slot, which a model swap relies on.
                updateLiveDataRegistration(0, primaryEmailToggle);

                if (primaryEmailToggle != null) {
                    // read notificationsViewModel.primaryEmailToggle.value
                    primaryEmailValue = primaryEmailToggle.getValue();
                }

                // A null value leaves primaryEmailEnabled false, so quietHoursSwitch shows as
                // unchecked.
                if (primaryEmailValue != null) {
                    // read notificationsViewModel.primaryEmailToggle.value.enabled
                    primaryEmailEnabled = primaryEmailValue.isEnabled();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Integer> titleResIdData = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.titleResId
                    titleResIdData = notificationsViewModel.getTitleResId();
                }
                // Re-registering on every matching pass replaces the observer on whichever
                // LiveData the current model returns.
                updateLiveDataRegistration(1, titleResIdData);

                // read notificationsViewModel.titleResId.value
                titleResId = androidx.databinding.ViewDataBinding.safeUnbox(titleResIdData != null ? titleResIdData.getValue() : null);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<NotificationSetting.AccountEmailSetting> primaryPushToggle = null;
                NotificationSetting.AccountEmailSetting primaryPushValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.primaryPushToggle
                    primaryPushToggle = notificationsViewModel.getPrimaryPushToggle();
                }
                // Slot 2 must match the case 2 branch in onFieldChange, which sets 0x4. A mismatch
                // would mark the wrong switch for refresh.
                updateLiveDataRegistration(2, primaryPushToggle);

                if (primaryPushToggle != null) {
                    // read notificationsViewModel.primaryPushToggle.value
                    primaryPushValue = primaryPushToggle.getValue();
                }

                if (primaryPushValue != null) {
                    // read notificationsViewModel.primaryPushToggle.value.enabled
                    primaryPushEnabled = primaryPushValue.isEnabled();
                }
            }

            // Slot 3, whose value is a PushNotificationsSetting. Its enabled flag later sets
            // reminderSwitch.
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<NotificationSetting.PushNotificationsSetting> marketingToggle = null;
                NotificationSetting.PushNotificationsSetting marketingValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.marketingToggle
                    marketingToggle = notificationsViewModel.getMarketingToggle();
                }
                updateLiveDataRegistration(3, marketingToggle);

                if (marketingToggle != null) {
                    // read notificationsViewModel.marketingToggle.value
                    marketingValue = marketingToggle.getValue();
                }

                if (marketingValue != null) {
                    // read notificationsViewModel.marketingToggle.value.enabled
                    marketingEnabled = marketingValue.isEnabled();
                }
            }

            // Slot 4 feeds pushSwitch through secondaryPushEnabled.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<NotificationSetting.AccountSmsSetting> secondaryPushToggle = null;
                NotificationSetting.AccountSmsSetting secondaryPushValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.secondaryPushToggle
                    secondaryPushToggle = notificationsViewModel.getSecondaryPushToggle();
                }
                updateLiveDataRegistration(4, secondaryPushToggle);

                if (secondaryPushToggle != null) {
                    // read notificationsViewModel.secondaryPushToggle.value
                    secondaryPushValue = secondaryPushToggle.getValue();
                }

                if (secondaryPushValue != null) {
                    // read notificationsViewModel.secondaryPushToggle.value.enabled
                    secondaryPushEnabled = secondaryPushValue.isEnabled();
                }
            }

            // Slot 5 feeds digestSwitch through secondaryEmailEnabled.
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<NotificationSetting.ServiceSmsSetting> secondaryEmailToggle = null;
                NotificationSetting.ServiceSmsSetting secondaryEmailValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.secondaryEmailToggle
                    secondaryEmailToggle = notificationsViewModel.getSecondaryEmailToggle();
                }
                updateLiveDataRegistration(5, secondaryEmailToggle);

                if (secondaryEmailToggle != null) {
                    // read notificationsViewModel.secondaryEmailToggle.value
                    secondaryEmailValue = secondaryEmailToggle.getValue();
                }

                if (secondaryEmailValue != null) {
                    // read notificationsViewModel.secondaryEmailToggle.value.enabled
                    secondaryEmailEnabled = secondaryEmailValue.isEnabled();
                }
            }

            // Slot 6 feeds smsSwitch through primarySmsEnabled.
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<NotificationSetting.MarketingEmailSetting> primarySmsToggle = null;
                NotificationSetting.MarketingEmailSetting primarySmsValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.primarySmsToggle
                    primarySmsToggle = notificationsViewModel.getPrimarySmsToggle();
                }
                updateLiveDataRegistration(6, primarySmsToggle);

                if (primarySmsToggle != null) {
                    // read notificationsViewModel.primarySmsToggle.value
                    primarySmsValue = primarySmsToggle.getValue();
                }

                if (primarySmsValue != null) {
                    // read notificationsViewModel.primarySmsToggle.value.enabled
                    primarySmsEnabled = primarySmsValue.isEnabled();
                }
            }

            // Slot 7 feeds marketingSwitch through secondarySmsEnabled.
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<NotificationSetting.MarketingSmsSetting> secondarySmsToggle = null;
                NotificationSetting.MarketingSmsSetting secondarySmsValue = null;
                if (notificationsViewModel != null) {
                    // read notificationsViewModel.secondarySmsToggle
                    secondarySmsToggle = notificationsViewModel.getSecondarySmsToggle();
                }
                updateLiveDataRegistration(7, secondarySmsToggle);

                if (secondarySmsToggle != null) {
                    // read notificationsViewModel.secondarySmsToggle.value
                    secondarySmsValue = secondarySmsToggle.getValue();
                }

                if (secondarySmsValue != null) {
                    // read notificationsViewModel.secondarySmsToggle.value.enabled
                    secondarySmsEnabled = secondarySmsValue.isEnabled();
                }
            }
        }
        // Only a full pass reattaches listeners. Listeners are fixed per instance, so a model swap
        // (0x200) does not need to touch them. Each row and its switch get listeners whose numbers
        // share one branch in onItemClick; for example, emailRow gets 6 and emailSwitch gets 7,
        // and both update primaryPushToggle.
        if ((dirtyFlags & 0x400L) != 0) {
            this.emailRow.setOnClickListener(this.serviceEmailListener);
            this.emailSwitch.setOnClickListener(this.accountSmsListener);
            this.pushRow.setOnClickListener(this.marketingEmailListener);
            this.pushSwitch.setOnClickListener(this.emailListener);
            this.continueButton.setOnClickListener(this.pushEmailListener);
            this.smsRow.setOnClickListener(this.serviceHeaderListener);
            this.smsSwitch.setOnClickListener(this.accountEmailListener);
            this.marketingRow.setOnClickListener(this.pushHeaderListener);
            this.marketingSwitch.setOnClickListener(this.pushSmsListener);
            // The header takes the back callback instead of a click listener; running it leads to
            // create and then to OnboardingViewModel.onBackPressed.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindOnBackClicked(this.header, this.confirmCallback);
            this.reminderRow.setOnClickListener(this.accountHeaderListener);
            this.reminderSwitch.setOnClickListener(this.marketingHeaderListener);
            this.quietHoursRow.setOnClickListener(this.marketingSmsListener);
            this.quietHoursSwitch.setOnClickListener(this.marketingDividerListener);
            this.digestRow.setOnClickListener(this.pushDividerListener);
            this.digestSwitch.setOnClickListener(this.serviceSmsListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // emailSwitch shows primaryPushToggle, the same LiveData its two click listeners (6
            // and 7) forward, so the shown state and the click action stay on one setting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailSwitch, primaryPushEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, secondaryPushEnabled);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsSwitch, primarySmsEnabled);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, secondarySmsEnabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Runs on a title change or a full pass, and passes 0 when no title value is
            // available.
            com.dratedex.myziply.ui.onboarding.OnboardingBindingAdapters.bindPageHeader(this.header, titleResId);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, marketingEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // quietHoursSwitch follows primaryEmailToggle, which matches the branch for listeners
            // 2 and 3 attached to quietHoursRow and quietHoursSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.quietHoursSwitch, primaryEmailEnabled);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // digestSwitch follows secondaryEmailToggle, which matches the branch for listeners 4
            // and 5 attached to digestRow and digestSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.digestSwitch, secondaryEmailEnabled);
        }
    }

    /**
     * Runs when the header's back callback fires. pageIndex is ignored, since this binding owns
     * only one indexed callback. It returns null and does nothing when no OnboardingViewModel has
     * been set.
     */
    @Override
    public final kotlin.Unit create(int pageIndex) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // A local copy, so the null check and the call below use the same reference even if
        // setViewModel runs meanwhile.
        com.dratedex.myziply.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
        return null;
    }

    /**
     * Each case reads the LiveData's current value and passes it to updateToggle. The model
     * decides what a toggle means; this binding does not flip the switch itself, it waits for the
     * LiveData to change and for the next rebind. The clicked view argument is not used.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnboardingNotificationsViewModel notificationsViewModel = mNotificationsViewModel;

        // each toggle has two click sources, both forward the current toggle value
        switch (sourceId) {
            // Listeners 2 and 3 belong to quietHoursRow and quietHoursSwitch. A null value from
            // getValue is passed to updateToggle unchanged.
            case 2:
            case 3: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.ServiceEmailSetting> primaryEmailToggle = notificationsViewModel.getPrimaryEmailToggle();
                    if (primaryEmailToggle != null) {
                        notificationsViewModel.updateToggle(primaryEmailToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 4 and 5 belong to digestRow and digestSwitch.
            case 4:
            case 5: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.ServiceSmsSetting> secondaryEmailToggle = notificationsViewModel.getSecondaryEmailToggle();
                    if (secondaryEmailToggle != null) {
                        notificationsViewModel.updateToggle(secondaryEmailToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 6 and 7 belong to emailRow and emailSwitch.
            case 6:
            case 7: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.AccountEmailSetting> primaryPushToggle = notificationsViewModel.getPrimaryPushToggle();
                    if (primaryPushToggle != null) {
                        notificationsViewModel.updateToggle(primaryPushToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 8 and 9 belong to pushRow and pushSwitch.
            case 8:
            case 9: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.AccountSmsSetting> secondaryPushToggle = notificationsViewModel.getSecondaryPushToggle();
                    if (secondaryPushToggle != null) {
                        notificationsViewModel.updateToggle(secondaryPushToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 10 and 11 belong to smsRow and smsSwitch.
            case 10:
            case 11: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.MarketingEmailSetting> primarySmsToggle = notificationsViewModel.getPrimarySmsToggle();
                    if (primarySmsToggle != null) {
                        notificationsViewModel.updateToggle(primarySmsToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 12 and 13 belong to marketingRow and marketingSwitch.
            case 12:
            case 13: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.MarketingSmsSetting> secondarySmsToggle = notificationsViewModel.getSecondarySmsToggle();
                    if (secondarySmsToggle != null) {
                        notificationsViewModel.updateToggle(secondarySmsToggle.getValue());
                    }
                }
            }
            break;
            // Listeners 14 and 15 belong to reminderRow and reminderSwitch.
            case 14:
            case 15: {
                if (notificationsViewModel != null) {
                    LiveData<NotificationSetting.PushNotificationsSetting> marketingToggle = notificationsViewModel.getMarketingToggle();
                    if (marketingToggle != null) {
                        notificationsViewModel.updateToggle(marketingToggle.getValue());
                    }
                }
            }
            break;
            // Listener 16 is the continue button, and it is the only click that does not touch a
            // toggle. It does nothing while no notifications model is set.
            case 16: {
                if (notificationsViewModel != null) {
                    notificationsViewModel.onContinueClicked();
                }
            }
            break;
            // Number 1 never arrives here because it belongs to the IndexedSupplier, which calls
            // create instead. Any other unknown number is ignored.
            default:
                break;
        }
    }
}
