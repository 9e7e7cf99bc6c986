/*
 * Gives each data-binding variable name a fixed int id. The ids run from 0 to 22 with no gaps or
 * repeats. A binding class tells its variables apart only by these numbers, so two names that
 * shared one id would be mixed up.
 */
package com.dratedex.myziply;

/** The binding variable ids the data-binding classes use (the names of AppDataBinderMapper.InnerBrLookup). */
public class BR {
  /**
   * Id 0 is the data-binding library's id for all properties at once.
   */
  public static final int _all = 0;
  public static final int onboardingViewModel = 1;
  public static final int mobilePhoneNumber = 2;
  public static final int lastName = 3;
  public static final int preferencesNotificationViewModel = 4;
  public static final int activityViewModel = 5;
  public static final int appointment = 6;
  public static final int dateOfBirth = 7;
  public static final int accountNumber = 8;
  public static final int confirmNewPasscode = 9;
  public static final int ssn = 10;
  public static final int firstName = 11;
  public static final int password = 12;
  public static final int phoneNumber = 13;
  public static final int suspendedViewModel = 14;
  public static final int phone = 15;
  public static final int newPasscode = 16;
  public static final int onboardViewModel = 17;
  public static final int viewModel = 18;
  public static final int confirmPassword = 19;
  public static final int email = 20;
  public static final int passcode = 21;
  public static final int username = 22;
}
