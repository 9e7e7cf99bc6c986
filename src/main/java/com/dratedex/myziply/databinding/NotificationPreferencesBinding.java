package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.notifications.PreferenceNotificationsViewModel;

/**
 * Base for the notification preferences layout. It stores seven row and switch pairs, and the
 * other views passed to the constructor are not kept.
 */
public abstract class NotificationPreferencesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailRow;
    @NonNull
    public final android.widget.Switch emailSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pushRow;
    @NonNull
    public final android.widget.Switch pushSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout smsRow;
    @NonNull
    public final android.widget.Switch smsSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout marketingRow;
    @NonNull
    public final android.widget.Switch marketingSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reminderRow;
    @NonNull
    public final android.widget.Switch reminderSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quietHoursRow;
    @NonNull
    public final android.widget.Switch quietHoursSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout digestRow;
    @NonNull
    public final android.widget.Switch digestSwitch;
    @Bindable
    protected PreferenceNotificationsViewModel preferencesViewModel;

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
        this.emailRow = emailRow;
        this.emailSwitch = emailSwitch;
        // The pushRow field holds the pushRow2 argument, not the pushRow argument, so it refers to
        // that second container.
        this.pushRow = pushRow2;
        this.pushSwitch = pushSwitch;
        this.smsRow = smsRow;
        this.smsSwitch = smsSwitch;
        this.marketingRow = marketingRow;
        this.marketingSwitch = marketingSwitch;
        this.reminderRow = reminderRow;
        this.reminderSwitch = reminderSwitch;
        this.quietHoursRow = quietHoursRow;
        this.quietHoursSwitch = quietHoursSwitch;
        // The digest fields are filled from the weeklyReport arguments, so they refer to the
        // weekly report row and switch.
        this.digestRow = weeklyReportRow;
        this.digestSwitch = weeklyReportSwitch;
    }
    public abstract void setPreferencesViewModel(@Nullable PreferenceNotificationsViewModel preferencesViewModel);

}
