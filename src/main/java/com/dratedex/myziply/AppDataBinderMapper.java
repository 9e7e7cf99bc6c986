/*
 * Turns an inflated layout's root view into its data binding object. A layout resource id is first
 * translated through a static table into a local index from 1 to 67. The index chooses one of two
 * switch-based factories, and each factory checks the root view's tag string before constructing
 * the binding class for that layout. Reverse lookups go the other way, from a tag string back to a
 * layout resource id and from a numeric binding-variable id to its variable name. All tables are
 * filled once in static initializers and only read afterwards, and collectDependencies adds the
 * base adapters library's mapper as a dependency.
 */
package com.dratedex.myziply;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known here appears in three places, and they must agree: in layoutIndexById with its
 * index, as a case with that index in one of the two factories, and in InnerLayoutIdLookup keyed
 * by its tag string. Adding a layout means touching all three. An index above 100 would also need
 * a third block case in getDataBinder.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id and valued with the local index 1..67. SparseIntArray.get
     * returns 0 for an id that was never put, so 0 doubles as "not handled here", which is why no
     * layout may be given index 0. The 67 is only the starting capacity and matches the entry
     * count.
     */
    private static final SparseIntArray layoutIndexById = new SparseIntArray(67);

    // Maps layout resource ids to the local indices used by the binding factories below.
    static {
        // Indices follow the alphabetical order of the layout names and run without gaps from 1.
        // The two factory methods rely on 1..50 and 51..67 being exactly the ranges their cases
        // cover.
        layoutIndexById.put(R.layout.account_number_fragment, 1);
        layoutIndexById.put(R.layout.account_security_pref_fragment, 2);
        layoutIndexById.put(R.layout.account_services_fragment, 3);
        layoutIndexById.put(R.layout.activity_main, 4);
        layoutIndexById.put(R.layout.add_a_payment_web_view, 5);
        layoutIndexById.put(R.layout.add_phone_number_fragment, 6);
        layoutIndexById.put(R.layout.appointment_item_layout, 7);
        layoutIndexById.put(R.layout.appointment_list_item, 8);
        layoutIndexById.put(R.layout.appointments_list_fragment, 9);
        layoutIndexById.put(R.layout.auto_pay_billing_fragment, 10);
        layoutIndexById.put(R.layout.auto_pay_fragment, 11);
        layoutIndexById.put(R.layout.billing_fragment, 12);
        layoutIndexById.put(R.layout.billing_history_fragment, 13);
        layoutIndexById.put(R.layout.change_password_fragment, 14);
        layoutIndexById.put(R.layout.code_validation_fragment, 15);
        layoutIndexById.put(R.layout.create_passcode_fragment, 16);
        layoutIndexById.put(R.layout.credit_card_layout, 17);
        layoutIndexById.put(R.layout.default_dialog_fragment, 18);
        layoutIndexById.put(R.layout.editable_header, 19);
        layoutIndexById.put(R.layout.email_code_validation_fragment, 20);
        layoutIndexById.put(R.layout.email_fragment, 21);
        layoutIndexById.put(R.layout.forgot_id_account_number_fragment, 22);
        layoutIndexById.put(R.layout.forgot_id_fragment, 23);
        layoutIndexById.put(R.layout.forgot_id_passcode_fragment, 24);
        layoutIndexById.put(R.layout.forgot_password_code_validation_fragment, 25);
        layoutIndexById.put(R.layout.forgot_password_fragment, 26);
        layoutIndexById.put(R.layout.fragment_splash_screen, 27);
        layoutIndexById.put(R.layout.home_fragment, 28);
        layoutIndexById.put(R.layout.incomplete_onboarding_fragment, 29);
        layoutIndexById.put(R.layout.login_fragment, 30);
        layoutIndexById.put(R.layout.make_a_payment_fragment, 31);
        layoutIndexById.put(R.layout.network_fragment, 32);
        layoutIndexById.put(R.layout.no_title_dialog_fragment, 33);
        layoutIndexById.put(R.layout.onboarding_notifications_fragment, 34);
        layoutIndexById.put(R.layout.passcode_fragment, 35);
        layoutIndexById.put(R.layout.payment_footer, 36);
        layoutIndexById.put(R.layout.payment_history_fragment, 37);
        layoutIndexById.put(R.layout.payment_history_list_item, 38);
        layoutIndexById.put(R.layout.payment_methods_fragment, 39);
        layoutIndexById.put(R.layout.personal_info_add_email_item, 40);
        layoutIndexById.put(R.layout.personal_info_add_phone_item, 41);
        layoutIndexById.put(R.layout.personal_info_address_item, 42);
        layoutIndexById.put(R.layout.personal_info_edit_text_email_item, 43);
        layoutIndexById.put(R.layout.personal_info_edit_text_phone_item, 44);
        layoutIndexById.put(R.layout.personal_info_email_item, 45);
        layoutIndexById.put(R.layout.personal_info_phone_item, 46);
        layoutIndexById.put(R.layout.personal_info_pref_fragment, 47);
        layoutIndexById.put(R.layout.personal_info_recycler_email_item, 48);
        layoutIndexById.put(R.layout.personal_info_recycler_phone_item, 49);
        layoutIndexById.put(R.layout.phone_number_fragment, 50);
        layoutIndexById.put(R.layout.phone_number_validation_fragment, 51);
        layoutIndexById.put(R.layout.preference_notifications_fragment, 52);
        layoutIndexById.put(R.layout.preferences_fragment, 53);
        layoutIndexById.put(R.layout.reset_password_fragment, 54);
        layoutIndexById.put(R.layout.schedule_service_fragment, 55);
        layoutIndexById.put(R.layout.selected_appointment_fragment, 56);
        layoutIndexById.put(R.layout.sign_in_credentials_fragment, 57);
        layoutIndexById.put(R.layout.sign_in_credentials_username_fragment, 58);
        layoutIndexById.put(R.layout.social_number_fragment, 59);
        layoutIndexById.put(R.layout.tech_see_web_view_fragment, 60);
        layoutIndexById.put(R.layout.terms_conditions_fragment, 61);
        layoutIndexById.put(R.layout.troubleshooting_all_green_fragment, 62);
        layoutIndexById.put(R.layout.troubleshooting_binary_steps, 63);
        layoutIndexById.put(R.layout.troubleshooting_informational, 64);
        layoutIndexById.put(R.layout.troubleshooting_interstitial_fragment, 65);
        layoutIndexById.put(R.layout.web_view_fragment, 66);
        // Index 67 is the highest here and must match the final case in createSecondLayoutBinding.
        // A repeated put for the same resource id would overwrite the earlier index.
        layoutIndexById.put(R.layout.wifi_component, 67);
    }

    /**
     * Handles local indices 1 through 50. For each index it compares the root view's tag with the
     * one expected tag string for that layout and, on a match, constructs the binding class tied
     * to that index, passing the component and view straight to its constructor. A known index
     * with a non-matching tag throws IllegalArgumentException naming the layout and the received
     * tag. An index with no case here falls through to null. Example: index 12 with tag
     * layout/billing_fragment_0 returns a new BillingBindingImpl.
     */
    private final ViewDataBinding createFirstLayoutBinding(DataBindingComponent dataBindingComponent, View view, int layoutRes, Object tag) {
        // layoutRes holds the local index from layoutIndexById as passed by getDataBinder, so the
        // cases are 1..50 rather than R.layout values.
        switch(layoutRes) {
            case 1: {
                // The constant is the receiver of equals, so the comparison itself cannot throw on
                // a null tag; getDataBinder already rejects null before calling here. Only the _0
                // suffix is accepted, so a root tagged with any other suffix for this layout
                // reaches the throw below.
                if ("layout/account_number_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingBindingImpl(dataBindingComponent, view);
                }
                // Thrown rather than returning null, so a root whose tag does not belong to the
                // requested layout fails at once. The tag's string form is appended to the
                // message.
                throw new IllegalArgumentException("The tag for account_number_fragment is invalid. Received: " + tag);
            }
            // Index 2: tag layout/account_security_pref_fragment_0 builds
            // AccountSecurityBindingImpl. The layout name in each exception message is the same
            // one embedded in the expected tag, which ties a failure to its layout.
            case 2: {
                if ("layout/account_security_pref_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AccountSecurityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_security_pref_fragment is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/account_services_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PreferencesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_services_fragment is invalid. Received: " + tag);
            }
            // Index 4, activity_main: a matching tag yields LoadingOverlayBinding. Each index maps
            // to exactly one binding class, fixed in this switch.
            case 4: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoadingOverlayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/add_a_payment_web_view_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AddAPaymentWebViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_a_payment_web_view is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/add_phone_number_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_phone_number_fragment is invalid. Received: " + tag);
            }
            // Index 7, appointment_item_layout, constructs FloatingActionMenuBinding. Every case
            // returns a new object per call; nothing is cached between calls.
            case 7: {
                if ("layout/appointment_item_layout_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.FloatingActionMenuBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for appointment_item_layout is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/appointment_list_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AppointmentTicketBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for appointment_list_item is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/appointments_list_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AppointmentsBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for appointments_list_fragment is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/auto_pay_billing_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AutoPayBillBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_pay_billing_fragment is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/auto_pay_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingAutoPayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_pay_fragment is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/billing_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/billing_history_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingHistoryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for billing_history_fragment is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/change_password_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.ChangePasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/code_validation_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingCodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for code_validation_fragment is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/create_passcode_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PasscodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_passcode_fragment is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/credit_card_layout_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.CreditCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for credit_card_layout is invalid. Received: " + tag);
            }
            // Index 18: a root tagged layout/default_dialog_fragment_0 yields AlertDialogBinding.
            // The same tag checked under index 33 would throw, since each index accepts only its
            // own layout's tag.
            case 18: {
                if ("layout/default_dialog_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AlertDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for default_dialog_fragment is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/editable_header_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PaymentStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for editable_header is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/email_code_validation_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingCodeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for email_code_validation_fragment is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/email_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingEmailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for email_fragment is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/forgot_id_account_number_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_id_account_number_fragment is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/forgot_id_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.ForgotIdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_id_fragment is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/forgot_id_passcode_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginPasscodeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_id_passcode_fragment is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/forgot_password_code_validation_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginCodeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_password_code_validation_fragment is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/forgot_password_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginOnboardingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_splash_screen_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.SplashFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.HomeFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/incomplete_onboarding_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingIncompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for incomplete_onboarding_fragment is invalid. Received: " + tag);
            }
            // Index 30, login_fragment. Because every case either returns or throws, no case falls
            // through into the next one.
            case 30: {
                if ("layout/login_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/make_a_payment_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for make_a_payment_fragment is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/network_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.WebViewBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_fragment is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/no_title_dialog_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.ConfirmDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_title_dialog_fragment is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/onboarding_notifications_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingNotificationsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for onboarding_notifications_fragment is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/passcode_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingBindingImpl2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for passcode_fragment is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/payment_footer_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingFooterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_footer is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/payment_history_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PaymentHistoryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_history_fragment is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/payment_history_list_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_history_list_item is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/payment_methods_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BillingPaymentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/personal_info_add_email_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AddEmailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_add_email_item is invalid. Received: " + tag);
            }
            // Index 41 yields PersonalInfoBindingImpl. Indices 40 to 49 cover the personal_info
            // layouts, each with its own binding class and its own expected tag.
            case 41: {
                if ("layout/personal_info_add_phone_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_add_phone_item is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/personal_info_address_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.NameAddressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_address_item is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/personal_info_edit_text_email_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoEditTextEmailItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_edit_text_email_item is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/personal_info_edit_text_phone_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.EditPhoneBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_edit_text_phone_item is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/personal_info_email_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_email_item is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/personal_info_phone_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_phone_item is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/personal_info_pref_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_pref_fragment is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/personal_info_recycler_email_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoEmailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_recycler_email_item is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/personal_info_recycler_phone_item_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.PersonalInfoPhoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_recycler_phone_item is invalid. Received: " + tag);
            }
            // Index 50 is the last case in this method. Index 51 belongs to
            // createSecondLayoutBinding, matching the (index - 1) / 50 split in getDataBinder.
            case 50: {
                if ("layout/phone_number_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingPhoneBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_number_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only when the index has no case here, for example an index of 51 or more passed
        // in directly. getDataBinder sends only 1..50 to this method, so through that path this
        // return is not hit.
        return null;
    }

    /**
     * Same pattern as createFirstLayoutBinding, for local indices 51 through 67: tag match returns
     * a new binding, tag mismatch throws, and an uncovered index returns null. Example: index 63
     * with tag layout/troubleshooting_binary_steps_0 returns a new BinaryStepsBindingImpl; with
     * any other tag it throws IllegalArgumentException.
     */
    private final ViewDataBinding createSecondLayoutBinding(DataBindingComponent dataBindingComponent, View view, int layoutRes, Object tag) {
        switch(layoutRes) {
            // Index 51 is the first value routed here, because (51 - 1) / 50 = 1 in getDataBinder.
            case 51: {
                if ("layout/phone_number_validation_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingValidationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_number_validation_fragment is invalid. Received: " + tag);
            }
            // Index 52, preference_notifications_fragment, builds NotificationSettingsBinding from
            // the component and view alone. No binding variables are set at this point.
            case 52: {
                if ("layout/preference_notifications_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.NotificationSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preference_notifications_fragment is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/preferences_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AccountPreferencesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preferences_fragment is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/reset_password_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.LoginBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/schedule_service_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.AppointmentTimeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_service_fragment is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/selected_appointment_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.SelectedAppointmentFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for selected_appointment_fragment is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/sign_in_credentials_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.SignUpBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sign_in_credentials_fragment is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/sign_in_credentials_username_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sign_in_credentials_username_fragment is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/social_number_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.OnboardingDateBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for social_number_fragment is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/tech_see_web_view_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.TechSeeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tech_see_web_view_fragment is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/terms_conditions_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.TermsConditionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for terms_conditions_fragment is invalid. Received: " + tag);
            }
            // Indices 62 through 65 are the four troubleshooting layouts, each mapped to a
            // different binding class with its own tag check.
            case 62: {
                if ("layout/troubleshooting_all_green_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.TroubleshootingDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for troubleshooting_all_green_fragment is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/troubleshooting_binary_steps_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.BinaryStepsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for troubleshooting_binary_steps is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/troubleshooting_informational_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.InformationalBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for troubleshooting_informational is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/troubleshooting_interstitial_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.TroubleshootingBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for troubleshooting_interstitial_fragment is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/web_view_fragment_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.WebViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
            }
            // Index 67 is the highest in layoutIndexById. A layout added at 68 needs a case here
            // and an entry in both tables. Any index up to 100 still lands in this method, since
            // (68 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            case 67: {
                if ("layout/wifi_component_0".equals(tag)) {
                    return new com.dratedex.myziply.databinding.WifiPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wifi_component is invalid. Received: " + tag);
            }
        }
        // Reached when the index has no case here. From getDataBinder this happens only for an
        // index in 52..100 that lacks a case; the current maximum is 67, so none occur.
        return null;
    }

    /**
     * Entry point for a single root view. It translates layoutId to a local index, requires the
     * view to carry a tag, then hands off to the factory covering that index's block of fifty.
     * Returns null when the layout id is not in layoutIndexById. It can also throw, either for a
     * missing tag or, from the factories, for a wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A missing id gives 0 from SparseIntArray.get, which the next check treats as unknown.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of unknown layouts are never
            // required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be checked against its expected tag
                // string. It fails here with RuntimeException, distinct from the
                // IllegalArgumentException the factories throw for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division picks the block. Index 1 gives 0/50 = 0 and index 50 gives 49/50 =
            // 0, both going to the first factory; 51 gives 50/50 = 1 and 67 gives 66/50 = 1, both
            // going to the second. Subtracting 1 first is what keeps 50 in the first block.
            // Without it, 50/50 would be 1, and index 50 would reach the second factory, which has
            // no case for it and returns null.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createFirstLayoutBinding(dataBindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createSecondLayoutBinding(dataBindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layout ids, and for a block number other than 0 or 1, which the
        // current indices 1..67 cannot produce.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. The tag is taken from the first view
     * in the array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since that read would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload, so an unknown layout id gives 0 and skips
        // the tag check.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known layout whose first root lacks a tag throws
            // RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the factories' tag checks. It maps a tag string such as layout/home_fragment_0 to
     * R.layout.home_fragment through InnerLayoutIdLookup. Both a null tag and an unknown tag
     * produce 0, so callers must treat 0 as not found, consistent with the 0 sentinel in
     * layoutIndexById.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps a null tag from reaching the map. The result is the same 0 an
        // unknown tag gets.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only when the lookup found an entry, since unboxing a null Integer directly
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 through 22 are known;
     * any other id yields null, because SparseArray.get returns null for absent keys. Example: 18
     * returns "viewModel" and 23 returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh one-element list on each call, holding a new DataBinderMapperImpl from
     * androidx.databinding.library.baseAdapters. This declares that mapper as a dependency of this
     * one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds binding-variable names by numeric id. As a separate nested class, its table is built
     * the first time convertBrIdToString reads sKeys, not when AppDataBinderMapper itself is
     * loaded.
     */
    private static class InnerBrLookup {
        /**
         * Starting capacity 24 only sizes the array; 23 ids are put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
            // Id 0 is _all; the named variables follow from 1 with no gaps.
            sKeys.put(0, "_all");
            sKeys.put(1, "onboardingViewModel");
            sKeys.put(2, "mobilePhoneNumber");
            sKeys.put(3, "lastName");
            sKeys.put(4, "preferencesNotificationViewModel");
            sKeys.put(5, "activityViewModel");
            sKeys.put(6, "appointment");
            sKeys.put(7, "dateOfBirth");
            sKeys.put(8, "accountNumber");
            sKeys.put(9, "confirmNewPasscode");
            sKeys.put(10, "ssn");
            sKeys.put(11, "firstName");
            sKeys.put(12, "password");
            sKeys.put(13, "phoneNumber");
            sKeys.put(14, "suspendedViewModel");
            sKeys.put(15, "phone");
            sKeys.put(16, "newPasscode");
            sKeys.put(17, "onboardViewModel");
            sKeys.put(18, "viewModel");
            sKeys.put(19, "confirmPassword");
            sKeys.put(20, "email");
            sKeys.put(21, "passcode");
            // Ids must stay unique; a repeated put with the same id would overwrite the earlier
            // name.
            sKeys.put(22, "username");
        }
    }

    /**
     * Tag string to R.layout id, the inverse of the tag checks in the two factories. Like
     * InnerBrLookup, it is initialized only on first use, which here comes from getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 67 equals the entry count. HashMap grows as needed, so the
         * number only affects sizing, not lookups.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

        static {
            // Each key must equal, character for character, the tag tested for the same layout in
            // the factories. A mismatch would make getLayoutId return 0 for a tag that
            // getDataBinder accepts.
            sKeys.put("layout/account_number_fragment_0", R.layout.account_number_fragment);
            sKeys.put("layout/account_security_pref_fragment_0", R.layout.account_security_pref_fragment);
            sKeys.put("layout/account_services_fragment_0", R.layout.account_services_fragment);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/add_a_payment_web_view_0", R.layout.add_a_payment_web_view);
            sKeys.put("layout/add_phone_number_fragment_0", R.layout.add_phone_number_fragment);
            sKeys.put("layout/appointment_item_layout_0", R.layout.appointment_item_layout);
            sKeys.put("layout/appointment_list_item_0", R.layout.appointment_list_item);
            sKeys.put("layout/appointments_list_fragment_0", R.layout.appointments_list_fragment);
            sKeys.put("layout/auto_pay_billing_fragment_0", R.layout.auto_pay_billing_fragment);
            sKeys.put("layout/auto_pay_fragment_0", R.layout.auto_pay_fragment);
            sKeys.put("layout/billing_fragment_0", R.layout.billing_fragment);
            sKeys.put("layout/billing_history_fragment_0", R.layout.billing_history_fragment);
            sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
            sKeys.put("layout/code_validation_fragment_0", R.layout.code_validation_fragment);
            sKeys.put("layout/create_passcode_fragment_0", R.layout.create_passcode_fragment);
            sKeys.put("layout/credit_card_layout_0", R.layout.credit_card_layout);
            sKeys.put("layout/default_dialog_fragment_0", R.layout.default_dialog_fragment);
            sKeys.put("layout/editable_header_0", R.layout.editable_header);
            sKeys.put("layout/email_code_validation_fragment_0", R.layout.email_code_validation_fragment);
            sKeys.put("layout/email_fragment_0", R.layout.email_fragment);
            sKeys.put("layout/forgot_id_account_number_fragment_0", R.layout.forgot_id_account_number_fragment);
            sKeys.put("layout/forgot_id_fragment_0", R.layout.forgot_id_fragment);
            sKeys.put("layout/forgot_id_passcode_fragment_0", R.layout.forgot_id_passcode_fragment);
            sKeys.put("layout/forgot_password_code_validation_fragment_0", R.layout.forgot_password_code_validation_fragment);
            sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
            sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
            sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
            sKeys.put("layout/incomplete_onboarding_fragment_0", R.layout.incomplete_onboarding_fragment);
            sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
            sKeys.put("layout/make_a_payment_fragment_0", R.layout.make_a_payment_fragment);
            sKeys.put("layout/network_fragment_0", R.layout.network_fragment);
            sKeys.put("layout/no_title_dialog_fragment_0", R.layout.no_title_dialog_fragment);
            sKeys.put("layout/onboarding_notifications_fragment_0", R.layout.onboarding_notifications_fragment);
            sKeys.put("layout/passcode_fragment_0", R.layout.passcode_fragment);
            sKeys.put("layout/payment_footer_0", R.layout.payment_footer);
            sKeys.put("layout/payment_history_fragment_0", R.layout.payment_history_fragment);
            sKeys.put("layout/payment_history_list_item_0", R.layout.payment_history_list_item);
            sKeys.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
            sKeys.put("layout/personal_info_add_email_item_0", R.layout.personal_info_add_email_item);
            sKeys.put("layout/personal_info_add_phone_item_0", R.layout.personal_info_add_phone_item);
            sKeys.put("layout/personal_info_address_item_0", R.layout.personal_info_address_item);
            sKeys.put("layout/personal_info_edit_text_email_item_0", R.layout.personal_info_edit_text_email_item);
            sKeys.put("layout/personal_info_edit_text_phone_item_0", R.layout.personal_info_edit_text_phone_item);
            sKeys.put("layout/personal_info_email_item_0", R.layout.personal_info_email_item);
            sKeys.put("layout/personal_info_phone_item_0", R.layout.personal_info_phone_item);
            sKeys.put("layout/personal_info_pref_fragment_0", R.layout.personal_info_pref_fragment);
            sKeys.put("layout/personal_info_recycler_email_item_0", R.layout.personal_info_recycler_email_item);
            sKeys.put("layout/personal_info_recycler_phone_item_0", R.layout.personal_info_recycler_phone_item);
            sKeys.put("layout/phone_number_fragment_0", R.layout.phone_number_fragment);
            sKeys.put("layout/phone_number_validation_fragment_0", R.layout.phone_number_validation_fragment);
            sKeys.put("layout/preference_notifications_fragment_0", R.layout.preference_notifications_fragment);
            sKeys.put("layout/preferences_fragment_0", R.layout.preferences_fragment);
            sKeys.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
            sKeys.put("layout/schedule_service_fragment_0", R.layout.schedule_service_fragment);
            sKeys.put("layout/selected_appointment_fragment_0", R.layout.selected_appointment_fragment);
            sKeys.put("layout/sign_in_credentials_fragment_0", R.layout.sign_in_credentials_fragment);
            sKeys.put("layout/sign_in_credentials_username_fragment_0", R.layout.sign_in_credentials_username_fragment);
            sKeys.put("layout/social_number_fragment_0", R.layout.social_number_fragment);
            sKeys.put("layout/tech_see_web_view_fragment_0", R.layout.tech_see_web_view_fragment);
            sKeys.put("layout/terms_conditions_fragment_0", R.layout.terms_conditions_fragment);
            sKeys.put("layout/troubleshooting_all_green_fragment_0", R.layout.troubleshooting_all_green_fragment);
            sKeys.put("layout/troubleshooting_binary_steps_0", R.layout.troubleshooting_binary_steps);
            sKeys.put("layout/troubleshooting_informational_0", R.layout.troubleshooting_informational);
            sKeys.put("layout/troubleshooting_interstitial_fragment_0", R.layout.troubleshooting_interstitial_fragment);
            sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
            // Keys are all distinct, so the 67 puts leave 67 entries. A duplicate key would
            // silently replace the earlier layout id.
            sKeys.put("layout/wifi_component_0", R.layout.wifi_component);
        }
    }
}
