/*
 * Holds the views and bindable state for an onboarding screen of notification switches: seven
 * rows, each a ConstraintLayout with a Switch, plus a continue button and an onboarding header.
 * The constructor receives every view in the layout but keeps only those rows, switches, the
 * button and the header. Separators, titles, guidelines, the extra switch layouts and the scroll
 * view are passed in and dropped. Both view models can be read through getters, and their setters
 * are left abstract for an implementation.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.onboarding.OnboardingHeader;
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel;
import com.dratedex.myziply.ui.onboarding.notifications.OnboardingNotificationsViewModel;

public abstract class NotificationsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emailRow;

  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final ConstraintLayout pushRow;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout smsRow;

  @NonNull
  public final Switch smsSwitch;

  @NonNull
  public final ConstraintLayout marketingRow;

  @NonNull
  public final Switch marketingSwitch;

  @NonNull
  public final OnboardingHeader header;

  @NonNull
  public final ConstraintLayout reminderRow;

  @NonNull
  public final Switch reminderSwitch;

  @NonNull
  public final ConstraintLayout quietHoursRow;

  @NonNull
  public final Switch quietHoursSwitch;

  @NonNull
  public final ConstraintLayout digestRow;

  @NonNull
  public final Switch digestSwitch;

  /**
   * Returned as is by getViewModel. This class never assigns it, so it stays null unless an
   * implementation of setViewModel stores a value.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Like mViewModel, it is only read here and stays null until an implementation of
   * setNotificationsViewModel stores one.
   */
  @Bindable
  protected OnboardingNotificationsViewModel mNotificationsViewModel;

  /**
   * The parameters follow the layout's view order, and any parameter not copied to a field is
   * discarded after the call.
   */
  protected NotificationsOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View onboardingNotificationsEmailSeparator,
      ConstraintLayout emailRow, Switch emailSwitch,
      TextView notificationsEmailTitle,
      View onboardingNotificationsEmailSeparator2,
      ConstraintLayout onboardingNotificationsSwitchLayout4,
      TextView notificationsOnPushTitle,
      View onboardingNotificationsPushSeparator, ConstraintLayout pushRow,
      Switch pushSwitch, TextView notificationsPushTitle, MaterialButton continueButton,
      Guideline onboardingNotificationsGuideline, View onboardingNotificationsSmsSeparator,
      ConstraintLayout smsRow, Switch smsSwitch, TextView notificationsSmsTitle,
      View onboardingNotificationsSmsSeparator2,
      ConstraintLayout onboardingNotificationsSwitchLayout9,
      TextView notificationsOnSmsTitle, View onboardingNotificationsMarketingSeparator,
      ConstraintLayout marketingRow, Switch marketingSwitch, TextView notificationsMarketingTitle,
      OnboardingHeader header, ConstraintLayout reminderRow, TextView reminderTitle,
      Switch reminderSwitch, View onboardingNotificationsReminderSeparator,
      ScrollView scrollView, View onboardingNotificationsQuietHoursSeparator,
      ConstraintLayout quietHoursRow, Switch quietHoursSwitch, TextView quietHoursTitle,
      View onboardingNotificationsDigestSeparator,
      ConstraintLayout onboardingNotificationsSwitchLayout13,
      TextView notificationsOnDigestTitle, View onboardingNotificationsDigestSeparator2,
      ConstraintLayout digestRow,
      Switch digestSwitch, TextView digestTitle, Guideline guideline) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRow = emailRow;
    this.emailSwitch = emailSwitch;
    this.pushRow = pushRow;
    this.pushSwitch = pushSwitch;
    this.continueButton = continueButton;
    this.smsRow = smsRow;
    this.smsSwitch = smsSwitch;
    this.marketingRow = marketingRow;
    this.marketingSwitch = marketingSwitch;
    this.header = header;
    this.reminderRow = reminderRow;
    this.reminderSwitch = reminderSwitch;
    this.quietHoursRow = quietHoursRow;
    this.quietHoursSwitch = quietHoursSwitch;
    this.digestRow = digestRow;
    this.digestSwitch = digestSwitch;
  }

  /**
   * Abstract: this class provides no storage and no rebind for this variable.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNotificationsViewModel(
      @Nullable OnboardingNotificationsViewModel notificationsViewModel);

  public OnboardingNotificationsViewModel getNotificationsViewModel() {
    return mNotificationsViewModel;
  }
}
