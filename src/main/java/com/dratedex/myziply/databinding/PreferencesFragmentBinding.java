/*
 * Abstract binding for a preferences screen with two bindable models: settings, a
 * MainActivityViewModel, and preferencesViewModel, an AboutViewModel. It exposes five
 * PreferencesOption rows, the version label and text, and the title and subtitle texts as public
 * fields. Each model has an abstract setter for subclasses and a getter that returns its stored
 * field, and the two models are set on their own.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.base.MainActivityViewModel;
import com.dratedex.myziply.ui.custom.PreferencesOption;
import com.dratedex.myziply.ui.preferences.AboutViewModel;

@SuppressWarnings("unchecked")
public abstract class PreferencesFragmentBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setSettings and returned by getSettings; the setter accepts null.
     */
    @Bindable
    protected MainActivityViewModel settings;

    /**
     * Kept apart from settings; written by a subclass's setPreferencesViewModel and returned by
     * getPreferencesViewModel.
     */
    @Bindable
    protected AboutViewModel preferencesViewModel;

    @NonNull
    public final PreferencesOption notificationsOption;

    @NonNull
    public final PreferencesOption languageOption;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView versionLabel;

    @NonNull
    public final PreferencesOption privacyOption;

    @NonNull
    public final PreferencesOption termsOption;

    @NonNull
    public final PreferencesOption logoutOption;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order is fixed and must match the subclass call; the nine PreferencesOption and
     * TextView arguments are stored, while the container, guideline and six spacer views appear
     * only in the signature.
     */
    protected PreferencesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PreferencesOption notificationsOption, PreferencesOption languageOption, TextView versionText, ConstraintLayout versionLabelContainer, TextView versionLabel, Guideline versionGuideline, PreferencesOption privacyOption, PreferencesOption termsOption, View spacer1, View spacer2, View spacer3, View spacer4, View spacer5, View spacer6, PreferencesOption logoutOption, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsOption = notificationsOption;
        this.languageOption = languageOption;
        this.versionText = versionText;
        this.versionLabel = versionLabel;
        this.privacyOption = privacyOption;
        this.termsOption = termsOption;
        this.logoutOption = logoutOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSettings(@Nullable MainActivityViewModel settings);

    public MainActivityViewModel getSettings() {
        return settings;
    }

    public abstract void setPreferencesViewModel(@Nullable AboutViewModel preferencesViewModel);

    public AboutViewModel getPreferencesViewModel() {
        return preferencesViewModel;
    }

}
