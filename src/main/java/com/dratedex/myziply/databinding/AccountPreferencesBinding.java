/*
 * Connects the account preferences layout to an MainActivityViewModel and an AboutViewModel by
 * recording what changed in a bit mask and then updating only the views that depend on it. Setters
 * and LiveData callbacks OR bits into dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes a copy of the mask and clears it, re-reads the affected LiveData
 * values, re-registers observers in slots 0 to 3 and writes the texts. Clicks on the five option
 * rows pass through ClickListener objects that carry ids 1 to 5 back into onItemClick, which calls
 * an AboutViewModel method when a view model is set.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.base.MainActivityViewModel;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.custom.PreferencesOption;
import com.dratedex.myziply.ui.custom.PreferencesOptionBindingKt;
import com.dratedex.myziply.ui.preferences.AboutViewModel;

/**
 * Binds the account preferences layout: five option rows, two update-message texts and two version
 * texts, driven by an MainActivityViewModel and an AboutViewModel. Dirty bits: 0x1 version, 0x2
 * recommended message, 0x4 minimum message, 0x8 build, 0x10 settings, 0x20 preferences view model,
 * 0x40 full rebind.
 */
public class AccountPreferencesBinding extends PreferencesFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are located by resource id and put into slots 10 to 17
        // of the objects array. Tagged views take the lower slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pref_divider1, 10);
        sViewsWithIds.put(R.id.customer_header, 11);
        sViewsWithIds.put(R.id.pref_divider2, 12);
        sViewsWithIds.put(R.id.row_1, 13);
        sViewsWithIds.put(R.id.row_2, 14);
        sViewsWithIds.put(R.id.row_3, 15);
        sViewsWithIds.put(R.id.row_4, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }

    /**
     * Root view of the layout, taken from slot 0 of the mapped objects.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * Each listener below is a ClickListener holding this binding and a source id, and that id is
     * what onItemClick later receives.
     */
    @Nullable
    private final android.view.View.OnClickListener accountSecurityListener;
    @Nullable
    private final android.view.View.OnClickListener personalInfoListener;
    @Nullable
    private final android.view.View.OnClickListener notificationsListener;
    @Nullable
    private final android.view.View.OnClickListener billingListener;
    @Nullable
    private final android.view.View.OnClickListener signOutListener;
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows
     * the mask to the full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public AccountPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 18 slots cover indices 0 to 17, and 17 is the highest index used by the id table and
        // the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18,
                sIncludedLayouts, sViewsWithIds));
    }

    private AccountPreferencesBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] objects) {
        // The local field count of 4 reserves observer slots 0 to 3, the slots that
        // updateLiveDataRegistration uses for version, recommended message, minimum message and
        // build. Each cast picks the slot that matches that view's place in the superclass
        // constructor.
        super(bindingComponent, view, 4
                , (PreferencesOption) objects[3], (PreferencesOption) objects[4], (TextView) objects[2], (ConstraintLayout) objects[11]
                , (TextView) objects[1], (Guideline) objects[17], (PreferencesOption) objects[5],
                (PreferencesOption) objects[7], (View) objects[10], (View) objects[12], (View) objects[13],
                (View) objects[14], (View) objects[15], (View) objects[16], (PreferencesOption) objects[6],
                (TextView) objects[8], (TextView) objects[9]);
        // Clears the binding tags on each bound view once its slot is mapped, so that the tags
        // serve only to locate views during mapBindings.
        this.notificationsOption.setTag(null);
        this.languageOption.setTag(null);
        this.versionText.setTag(null);
        this.versionLabel.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.privacyOption.setTag(null);
        this.termsOption.setTag(null);
        this.logoutOption.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from the view later.
        setRootTag(view);
        // listeners
        accountSecurityListener = new ClickListener(this, 1);
        // The number is the sourceId that onItemClick switches on: personalInfoListener carries 5,
        // so a click on its row reaches case 5 and calls fireAboutEvent.
        personalInfoListener = new ClickListener(this, 5);
        notificationsListener = new ClickListener(this, 3);
        billingListener = new ClickListener(this, 2);
        signOutListener = new ClickListener(this, 4);
        // Requests the first pass, in which executeBindings sets the static icons, labels and
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, and reports true while any bit is
        // still set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit 0x40 alone forces a full pass, because every mask tested in executeBindings
            // (0x56, 0x52, 0x54, 0x69, 0x61, 0x68, 0x40) includes it.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged0((MutableLiveData<String>) object, fieldId);
            case 1:
                return onLiveDataChanged1((MutableLiveData<String>) object, fieldId);
            case 2:
                return onLiveDataChanged2((MutableLiveData<String>) object, fieldId);
            case 3:
                return onLiveDataChanged3((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole value, marks the slot dirty. Any other id returns
     * false. The three handlers below follow the same pattern for their own bits.
     */
    private boolean onLiveDataChanged0(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged1(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged2(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged3(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 18 are the two variables of this layout. Any other id returns false, so the
        // caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (5 == variableId) {
            setSettings((MainActivityViewModel) variable);
        }
        else if (18 == variableId) {
            setPreferencesViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable MainActivityViewModel Settings) {
        // Null is accepted: executeBindings then registers null in slots 1 and 2 and writes null
        // into both message texts.
        this.settings = Settings;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies property 5 to observers of this binding before scheduling the rebind that
        // applies the new value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPreferencesViewModel(@Nullable AboutViewModel PreferencesViewModel) {
        // Marks bit 0x20, which feeds the version and build branches (0x69, 0x61, 0x68). A null
        // view model leaves both texts null and makes every click a no-op.
        this.preferencesViewModel = PreferencesViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask inside the lock means a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> settingsRecommendedUpdateMessage = null;
        LiveData<String> settingsMinimumUpdateMessage = null;
        String settingsMinimumUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsMinimumUpdateMessageValue = null;
        String settingsRecommendedUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsRecommendedUpdateMessageValue = null;
        MainActivityViewModel settings = this.settings;
        LiveData<String> preferencesViewModelVersion = null;
        LiveData<String> preferencesViewModelBuild = null;
        String versionDescription = null;
        String versionTitle = null;
        AboutViewModel preferencesViewModel = this.preferencesViewModel;

        // 0x56 combines full rebind, settings and both message bits. For example, a change to the
        // minimum message alone gives mask 0x4, which passes 0x56 and 0x54 but not 0x52, so only
        // versionLabel is rewritten.
        if ((dirtyFlags & 0x56L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (settings != null) {
                    // read settings.recommendedUpdateMessage
                    settingsRecommendedUpdateMessage = settings.getRecommendedUpdateMessage();
                }
                // Called even when the LiveData is null, so an observer left over from an earlier
                // settings object is removed from slot 1.
                updateLiveDataRegistration(1, settingsRecommendedUpdateMessage);


                // Falls back to null when settings or its LiveData is missing. setText then
                // receives null.
                settingsRecommendedUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsRecommendedUpdateMessageValue = settingsRecommendedUpdateMessage != null ? settingsRecommendedUpdateMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (settings != null) {
                    // read settings.minimumUpdateMessage
                    settingsMinimumUpdateMessage = settings.getMinimumUpdateMessage();
                }
                updateLiveDataRegistration(2, settingsMinimumUpdateMessage);


                settingsMinimumUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsMinimumUpdateMessageValue = settingsMinimumUpdateMessage != null ? settingsMinimumUpdateMessage.getValue() : null;
            }
        }
        // 0x69 combines full rebind, preferences view model, build and version. A version change
        // alone (0x1) passes 0x61 but not 0x68.
        if ((dirtyFlags & 0x69L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (preferencesViewModel != null) {
                    // read preferencesViewModel.version
                    preferencesViewModelVersion = preferencesViewModel.getVersion();
                }
                // As with slot 1, re-registering on every pass keeps slot 0 observing the version
                // LiveData of the current view model only.
                updateLiveDataRegistration(0, preferencesViewModelVersion);


                versionDescription = preferencesViewModelVersion != null ? preferencesViewModelVersion.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (preferencesViewModel != null) {
                    // read preferencesViewModel.build
                    preferencesViewModelBuild = preferencesViewModel.getBuild();
                }
                updateLiveDataRegistration(3, preferencesViewModelBuild);


                versionTitle = preferencesViewModelBuild != null ? preferencesViewModelBuild.getValue() : null;
            }
        }
        // Only invalidateAll sets 0x40, so icons, labels and click listeners are applied on a full
        // pass and skipped on later partial passes. Each label is read from that row's own
        // resources.
        if ((dirtyFlags & 0x40L) != 0) {
            PreferencesOptionBindingKt.bindOptionIcon(this.notificationsOption, R.drawable.ic_lock);
            PreferencesOptionBindingKt.bindOptionLabel(this.notificationsOption, this.notificationsOption.getResources().getString(R.string.account_security));
            this.notificationsOption.setOnClickListener(accountSecurityListener);
            PreferencesOptionBindingKt.bindOptionIcon(this.languageOption, R.drawable.ic_credit_cards);
            PreferencesOptionBindingKt.bindOptionLabel(this.languageOption, this.languageOption.getResources().getString(R.string.billing));
            this.languageOption.setOnClickListener(billingListener);
            PreferencesOptionBindingKt.bindOptionIcon(this.privacyOption, R.drawable.ic_bells);
            PreferencesOptionBindingKt.bindOptionLabel(this.privacyOption, this.privacyOption.getResources().getString(R.string.notifications));
            this.privacyOption.setOnClickListener(notificationsListener);
            PreferencesOptionBindingKt.bindOptionIcon(this.termsOption, R.drawable.ic_person);
            PreferencesOptionBindingKt.bindOptionLabel(this.termsOption, this.termsOption.getResources().getString(R.string.personal_info));
            this.termsOption.setOnClickListener(personalInfoListener);
            PreferencesOptionBindingKt.bindOptionIcon(this.logoutOption, R.drawable.ic_sign_out);
            PreferencesOptionBindingKt.bindOptionLabel(this.logoutOption, this.logoutOption.getResources().getString(R.string.sign_out));
            this.logoutOption.setOnClickListener(signOutListener);
        }
        // Each text write uses the same mask as the read above it, so the local value is always
        // filled in during the same pass before it is written.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, settingsRecommendedUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsRecommendedUpdateMessageValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, settingsMinimumUpdateMessageAndroidxDatabindingViewDataBindingSafeUnboxSettingsMinimumUpdateMessageValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, versionDescription);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, versionTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // A click with no view model set does nothing. The clicked view argument is not used.
        switch(sourceId) {
            // Id 1 comes from accountSecurityListener on notificationsOption. The field is copied
            // into a local, so the null check and the call use the same reference.
            case 1: {
                boolean preferencesViewModelJavaLangNull = false;
                AboutViewModel preferencesViewModel = this.preferencesViewModel;

                preferencesViewModelJavaLangNull = (preferencesViewModel) != (null);
                if (preferencesViewModelJavaLangNull) {


                    preferencesViewModel.fireRateEvent();
                }
                break;
            }
            // Id 2 comes from billingListener on languageOption.
            case 2: {
                boolean preferencesViewModelJavaLangNull = false;
                AboutViewModel preferencesViewModel = this.preferencesViewModel;

                preferencesViewModelJavaLangNull = (preferencesViewModel) != (null);
                if (preferencesViewModelJavaLangNull) {


                    preferencesViewModel.fireFeedbackEvent();
                }
                break;
            }
            // Id 3 comes from notificationsListener on privacyOption.
            case 3: {
                boolean preferencesViewModelJavaLangNull = false;
                AboutViewModel preferencesViewModel = this.preferencesViewModel;

                preferencesViewModelJavaLangNull = (preferencesViewModel) != (null);
                if (preferencesViewModelJavaLangNull) {


                    preferencesViewModel.fireTermsEvent();
                }
                break;
            }
            // Id 4 comes from signOutListener on logoutOption.
            case 4: {
                boolean preferencesViewModelJavaLangNull = false;
                AboutViewModel preferencesViewModel = this.preferencesViewModel;

                preferencesViewModelJavaLangNull = (preferencesViewModel) != (null);
                if (preferencesViewModelJavaLangNull) {


                    preferencesViewModel.firePrivacyEvent();
                }
                break;
            }
            // Id 5 comes from personalInfoListener on termsOption.
            case 5: {
                boolean preferencesViewModelJavaLangNull = false;
                AboutViewModel preferencesViewModel = this.preferencesViewModel;

                preferencesViewModelJavaLangNull = (preferencesViewModel) != (null);
                if (preferencesViewModelJavaLangNull) {


                    preferencesViewModel.fireAboutEvent();
                }
                break;
            }
        }
    }
}
