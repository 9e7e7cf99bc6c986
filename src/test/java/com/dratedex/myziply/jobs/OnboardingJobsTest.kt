package com.dratedex.myziply.jobs

import com.dratedex.myziply.R
import com.dratedex.myziply.StubBackend
import com.dratedex.myziply.ui.preferences.AccountNotificationDto
import com.dratedex.myziply.ui.preferences.AccountNotificationDto.NotificationsDto
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding from the sign-up link. Casey Brooks' profile is created by
 * [newCustomerByMobileSmsCodeToHome] (after [badSmsAndEmailCodesThenPasswordsThatDiffer],
 * which needs Casey without a passcode), Taylor Quinn's by [accountNumberPasscodeAddPhoneAndAutopay];
 * the other tests stop before a profile is made.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OnboardingJobsTest {

    private fun AppDriver.where() = activity.resources.getResourceEntryName(destination) + " " + texts()

    /** Types into the edit text of a TextInputLayout whose EditText has no id of its own. */
    private fun AppDriver.typeIn(layoutId: Int, text: String) = apply { view<TextInputLayout>(layoutId).editText!!.setText(text); idle(100) }

    /** Sign-in screen -> "Need a Ziply ID? Create one" (the click sits on the row). */
    private fun signUp() = AppDriver().also { it.waitFor(R.id.loginFragment).tap(R.id.mbound_view8).waitFor(R.id.phoneNumberFragment) }

    private fun AppDriver.credentials(user: String, password: String, confirm: String = password) = apply {
        type(R.id.onboarding_username_edit_text, user)
        type(R.id.onboarding_password_edit_text, password)
        type(R.id.onboarding_confirm_password_edit_text, confirm)
        tap(R.id.terms_switch)
        tap(R.id.submit_button)
    }

    private fun AppDriver.profile(first: String, last: String) = apply {
        waitFor(R.id.signInUsernameFragment)
        type(R.id.onboarding_first_name_edit_text, first)
        type(R.id.onboarding_last_name_edit_text, last)
        tap(R.id.button)
    }


    @Test
    fun newCustomerByMobileSmsCodeToHome() {
        val app = signUp()
        app.type(R.id.onboarding_phone_number_edit_text, "5095550401").tap(R.id.first_button)
        app.waitFor(R.id.phoneNumberValidationFragment).tap(R.id.primary_button)
        app.waitFor(R.id.codeValidationFragment).type(R.id.onboarding_code_edit_text, StubBackend.lastCode()).tap(R.id.primary_button)
        app.waitFor(R.id.signInCredentialsFragment)
        app.tap(R.id.create_account_link)                       // terms dialog
        assertTrue(app.texts().toString(), app.shows("Bill pay terms and conditions"))
        app.tapText("Dismiss")
        app.credentials("casey.new@example.net", "Brooks2024")
        app.profile("Casey", "Brooks")                           // profile made, then signed in
        app.waitFor(R.id.createPasscodeFragment)
        app.type(R.id.onboarding_passcode_edit_text, "11223").type(R.id.onboarding_confirm_passcode_edit_text, "11223")
        app.tap(R.id.submit_button)
        app.waitFor(R.id.onBoardingNotificationsFragment)        // a mobile match skips the add-phone step
        app.tap(R.id.email_switch).tap(R.id.marketing_switch).tap(R.id.continue_button)
        app.waitFor(R.id.autoPayFragment)                        // account info by e-mail and offers by SMS off
        assertEquals(AccountNotificationDto(NotificationsDto(true, true, false), NotificationsDto(true, false, true)),
            repository { getNotifications() }.data)
        app.tap(R.id.cancel_button).waitFor(R.id.homeFragment)   // "Not now"
        assertTrue(app.where(), app.shows("Casey Brooks"))
        // Signed in again on a new device: a number already on the account shows the message, and the first-login steps go on to home.
        val again = AppDriver().signIn("casey.new@example.net", "Brooks2024").waitFor(R.id.addPhoneNumberFragment)
        again.type(R.id.onboarding_add_phone_number_edit_text, "5095550401").tap(R.id.button)
        again.waitUntil { again.shows("This phone number is already on your account.") }
        again.firstLoginStepsToHome()
    }

    @Test
    fun accountNumberPasscodeAddPhoneAndAutopay() {
        val app = signUp()
        app.tap(R.id.second_button).waitFor(R.id.emailFragment)   // "try another way" twice
        app.tap(R.id.skip_button).waitFor(R.id.accountNumberFragment)
        app.typeIn(R.id.onboarding_account_number_layout, "20640005056789015").tap(R.id.next_button)
        app.waitFor(R.id.passcodeFragment).type(R.id.onboarding_passcode_edit_text, "97531").tap(R.id.back_button)
        app.waitFor(R.id.signInCredentialsFragment).credentials("taylor.new@example.net", "Quinn2024x")
        app.profile("Taylor", "Quinn")
        app.waitFor(R.id.addPhoneNumberFragment)                  // a verified passcode skips passcode creation
        app.type(R.id.onboarding_add_phone_number_edit_text, "2065550577").tap(R.id.button)
        app.waitFor(R.id.onBoardingNotificationsFragment)
        assertTrue(repository { getPhoneNumbers() }.data!!.accountPhones.any { it.number == "2065550577" })
        app.tap(R.id.continue_button)
        app.waitFor(R.id.autoPayFragment).tap(R.id.confirm_button)  // "Set up AutoPay"
        app.waitFor(R.id.autoPayBillingFragment)
        assertTrue(app.where(), app.shows("Save AutoPay"))
    }

    @Test
    fun badSmsAndEmailCodesThenPasswordsThatDiffer() {
        val app = signUp()
        app.type(R.id.onboarding_phone_number_edit_text, "5095550401").tap(R.id.first_button)
        app.waitFor(R.id.phoneNumberValidationFragment).tap(R.id.primary_button)
        app.waitFor(R.id.codeValidationFragment).type(R.id.onboarding_code_edit_text, "000000").tap(R.id.primary_button)
        app.waitFor(R.id.emailFragment)                            // a wrong SMS code moves on to e-mail
        app.type(R.id.onboarding_email_edit_text, "casey.brooks@example.net").tap(R.id.continue_button)
        app.waitFor(R.id.emailCodeValidationFragment)
        app.typeIn(R.id.onboarding_code_layout, "000000").tap(R.id.next_button).idle(1500)
        assertEquals(app.where(), R.id.emailCodeValidationFragment, app.destination)
        app.typeIn(R.id.onboarding_code_layout, StubBackend.lastCode()).tap(R.id.next_button)
        app.waitFor(R.id.signInCredentialsFragment).credentials("casey.x@example.net", "Brooks2024", "Brooks2025")
        app.idle(500)
        assertEquals(app.where(), R.id.signInCredentialsFragment, app.destination)
    }

    @Test
    fun wrongPasscodeThenSsnAndBirthDateOrTheIncompleteEnd() {
        fun ssn(ssn: String) = signUp().apply {
            tap(R.id.second_button).waitFor(R.id.emailFragment).tap(R.id.skip_button).waitFor(R.id.accountNumberFragment)
            typeIn(R.id.onboarding_account_number_layout, "20640005056789015").tap(R.id.next_button)
            waitFor(R.id.passcodeFragment).type(R.id.onboarding_passcode_edit_text, "11111").tap(R.id.back_button)
            waitFor(R.id.socialNumberFragment)                 // a wrong passcode falls back to SSN
            type(R.id.onboarding_date_of_birth_edit_text, "01/09/1988").type(R.id.onboarding_ssn_edit_text, ssn)
            tap(R.id.continue_button)
        }
        ssn("9753").waitFor(R.id.signInCredentialsFragment)
        ssn("1111").waitFor(R.id.incompleteOnboardingFragment)
    }
}
