/*
 * Declares public handles for seven preference rows and their on/off switches, plus a
 * PreferenceNotificationsViewModel slot, for a notification preferences layout. A subclass passes
 * the layout's views to the constructor, which keeps fourteen of them and pairs each row with a
 * switch. The field names do not follow the parameter names, so the mapping below matters when
 * changing argument order. The model sits in the protected mPreferencesViewModel, which
 * getPreferencesViewModel returns as it stands.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.notifications.PreferenceNotificationsViewModel;

public abstract class NotificationPreferencesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountEmailRow;
    @NonNull
    public final android.widget.Switch accountEmailSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pushRow;
    @NonNull
    public final android.widget.Switch pushSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountSmsRow;
    @NonNull
    public final android.widget.Switch accountSmsSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout marketingEmailRow;
    @NonNull
    public final android.widget.Switch marketingEmailSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout marketingSmsRow;
    @NonNull
    public final android.widget.Switch marketingSmsSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout serviceEmailRow;
    @NonNull
    public final android.widget.Switch serviceEmailSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout serviceSmsRow;
    @NonNull
    public final android.widget.Switch serviceSmsSwitch;
    @Bindable
    protected PreferenceNotificationsViewModel mPreferencesViewModel;

    /**
     * Each argument position must receive a view of the declared type; only the positions assigned
     * below reach a field.
     */
    protected NotificationPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout emailRow
        , android.widget.Switch emailSwitch
        , android.widget.TextView emailTitle
        , View emailDivider
        , androidx.constraintlayout.widget.ConstraintLayout pushRow
        , android.widget.TextView pushSubtitle
        , View pushDivider
        , androidx.constraintlayout.widget.ConstraintLayout pushRow2
        , android.widget.Switch pushSwitch
        , android.widget.TextView pushTitle
        , View smsDivider
        , androidx.constraintlayout.widget.ConstraintLayout smsRow
        , android.widget.Switch smsSwitch
        , android.widget.TextView smsTitle
        , View marketingDivider
        , androidx.constraintlayout.widget.ConstraintLayout marketingHeaderRow
        , android.widget.TextView marketingSubtitle
        , View marketingHeaderDivider
        , androidx.constraintlayout.widget.ConstraintLayout marketingRow
        , android.widget.Switch marketingSwitch
        , android.widget.TextView marketingTitle
        , View reminderDivider
        , View reminderTopDivider
        , androidx.constraintlayout.widget.ConstraintLayout reminderRow
        , android.widget.TextView reminderSubtitle
        , android.widget.Switch reminderSwitch
        , View quietHoursDivider
        , View quietHoursTopDivider
        , androidx.constraintlayout.widget.ConstraintLayout quietHoursRow
        , android.widget.Switch quietHoursSwitch
        , android.widget.TextView quietHoursTitle
        , View usageAlertsDivider
        , androidx.constraintlayout.widget.ConstraintLayout usageAlertsRow
        , android.widget.TextView usageAlertsSubtitle
        , View weeklyReportDivider
        , androidx.constraintlayout.widget.ConstraintLayout weeklyReportRow
        , android.widget.Switch weeklyReportSwitch
        , android.widget.TextView weeklyReportTitle
        , androidx.constraintlayout.widget.Guideline guideline8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The account email pair comes from the emailRow and emailSwitch arguments.
        this.accountEmailRow = emailRow;
        this.accountEmailSwitch = emailSwitch;
        // pushRow takes the pushRow2 argument, the ninth view argument, not the parameter that is
        // also called pushRow.
        this.pushRow = pushRow2;
        this.pushSwitch = pushSwitch;
        // The account SMS pair comes from smsRow and smsSwitch.
        this.accountSmsRow = smsRow;
        this.accountSmsSwitch = smsSwitch;
        // Marketing email uses the marketingRow and marketingSwitch arguments, not
        // marketingHeaderRow.
        this.marketingEmailRow = marketingRow;
        this.marketingEmailSwitch = marketingSwitch;
        // Marketing SMS fields are filled from the reminderRow and reminderSwitch arguments.
        this.marketingSmsRow = reminderRow;
        this.marketingSmsSwitch = reminderSwitch;
        // Service email fields are filled from quietHoursRow and quietHoursSwitch.
        this.serviceEmailRow = quietHoursRow;
        this.serviceEmailSwitch = quietHoursSwitch;
        // Service SMS fields are filled from weeklyReportRow and weeklyReportSwitch.
        this.serviceSmsRow = weeklyReportRow;
        this.serviceSmsSwitch = weeklyReportSwitch;
    }
    /**
     * Implementations decide how the model is stored and which switches it drives; null is
     * accepted.
     */
    public abstract void setPreferencesViewModel(@Nullable PreferenceNotificationsViewModel preferencesViewModel);

    public PreferenceNotificationsViewModel getPreferencesViewModel() {
        return mPreferencesViewModel;
    }

}
