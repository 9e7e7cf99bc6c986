/*
 * Gathers small view and text helpers as top-level extensions: soft-keyboard show and hide,
 * fixed-position string formatting, e-mail and password checks, password visibility, date and
 * currency formatting, and an update prompt built on AlertDialogFragment. The KeyboardUtils object
 * at the end forwards to these under the names and argument shapes its callers use, adding only
 * account-number formatting. No helper keeps state between calls.
 */
package com.dratedex.myziply.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratedex.myziply.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

val FragmentActivity.fragmentContentView: View
    get() = (findViewById<View>(android.R.id.content))!!

val Activity.activityContentView: View
    get() = (findViewById<View>(android.R.id.content))!!

fun Activity.showSoftKeyboard(view: View) {
    // The keyboard is requested only when the view actually takes focus, because input is shown
    // for the focused view.
    if (view.requestFocus()) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.hideSoftKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags of 0 hide the keyboard whether it was opened implicitly or explicitly.
    imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
}

/**
 * Reads three fixed slices, characters 0–1, 2–3 and 4–7, and joins them with slashes in that
 * order; input shorter than eight characters throws, and anything past the eighth is dropped.
 */
fun String.formatDateSlashes() : String {
    val month = this.substring(0,2)
    val day = this.substring(2,4)
    val year = this.substring(4,8)
    return "$month/$day/$year"
}

/**
 * Needs at least ten characters: "5551234567" becomes "(555) 123-4567"; extra characters are
 * ignored and a shorter string throws.
 */
fun String.formatPhoneNumber() : String {
    val areaCode = this.substring(0,3)
    val exchangeCode = this.substring(3,6)
    val lineNumber = this.substring(6,10)
    return "($areaCode) $exchangeCode-$lineNumber"
}

fun isValidEmail(email: String?): Boolean {
    // Null is checked as the empty string, which the pattern rejects.
    return Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
}

fun isValidPassword(password: String?): Boolean {
    // The lookaheads demand a lowercase letter, an uppercase letter and a digit anywhere, and
    // length is checked apart: "Abcdefg1" passes, "abcdefg1" lacks a capital, "Abc1" is too short.
    // A null becomes the text "null", which has no capital or digit, so it fails.
    val passwordRegex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$"
    return Pattern.matches(passwordRegex, password.toString()) && (password?.length ?: 0) >= 8
}

fun TextView.setPasswordVisible(isVisible: Boolean) {
    if (isVisible) {
        // Show password
        setTextColor(ContextCompat.getColor(context, R.color.blackish))
        // HideReturnsTransformationMethod shows the characters as typed while
        // PasswordTransformationMethod masks them, and the text colour changes with the mode.
        transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.ziplyGreen))
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

fun Fragment.showUpdateDialog(requiredUpdate: Boolean?, recommendedUpdate: Boolean?) {
    // A required update wins when both flags are true; null or false for both shows nothing. The
    // required dialog has no second button and cannot be cancelled, so its only exit opens the
    // store listing and finishes the activity.
    if (requiredUpdate == true) {
        AlertDialogFragment(
            dialogType = AlertDialogFragment.DialogStyle.DEFAULT_DIALOG,
            title = getString(R.string.update_required),
            message = getString(R.string.upgrade_message),
            positiveButtonText = getString(R.string.update_now).uppercase(Locale.US),
            cancelable = false,
            positiveOnClick = {
                openPlayStore()
                activity?.finish()
            }
        ).show(requireFragmentManager(), "required_update_dialog")
    } else if (recommendedUpdate == true) {
        // Same texts plus a cancel button whose callback is the empty default, so tapping it only
        // closes the dialog; back and outside taps stay disabled.
        AlertDialogFragment(
            dialogType = AlertDialogFragment.DialogStyle.DEFAULT_DIALOG,
            title = getString(R.string.update_required),
            message = getString(R.string.upgrade_message),
            positiveButtonText = getString(R.string.update_now).uppercase(Locale.US),
            negativeButtonText = getString(R.string.cancel).uppercase(Locale.US),
            cancelable = false,
            positiveOnClick = {
                openPlayStore()
                activity?.finish()
            }
        ).show(requireFragmentManager(), "recommended_update_dialog")
    }
}

fun Fragment.openPlayStore() {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.dratedex.myziply")
        )
    )
}

/**
 * Accepts only a four-digit year, two-digit month and two-digit day joined by dashes; any other
 * shape throws DateTimeParseException.
 */
fun String.parseIsoDate(): LocalDate {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDate.from(formatter.parse(this))
}

fun maskPhoneNumber(number: String?): String {
    // Keeps the first three characters and everything from the fifth on, then turns each '#' into
    // '*': "555-###-1234" becomes "(555) ***-1234".
    val areaCode = number?.substring(0,3)
    val lastFour = number?.substring(4)

    return "($areaCode) $lastFour".replace("#", "*")
}

fun Date.formatDate(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(this).toString()

fun LocalDate?.formatLocalDate(pattern: String) : String? {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return this?.format(formatter)
}

fun LocalDate?.formatLocalDateLong(): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    // Long localized style in the default locale; a null date yields an empty string, unlike
    // formatLocalDate, which returns null.
    return this?.format(formatter) ?: ""
}

fun Double?.formatCurrency(): String {
    // Separators follow the default locale: 1234.5 gives "1,234.50" in an English locale, and null
    // gives "0.00".
    return if (this == null) { "0.00" } else String.format("%,.2f", this)
}

/**
 * The helpers above under the names and argument forms their callers use.
 */
object KeyboardUtils {
    fun getRootView(context: Activity): View? = context.activityContentView

    fun currentFocus(activity: Activity): View? = activity.currentFocus

    fun showKeyboard(activity: Activity, view: View) = activity.showSoftKeyboard(view)

    fun hideKeyboard(activity: Activity, view: View) = activity.hideSoftKeyboard(view)

    fun isValidEmail(email: String?): Boolean = com.dratedex.myziply.dialog.isValidEmail(email)

    fun isValid(password: String?): Boolean = isValidPassword(password)

    fun formatPhoneNumber(number: String): String = number.formatPhoneNumber()

    // Eight digits as two groups of four: "12345678" becomes "1234-5678".
    fun formatAccountNumber(digits: String): String = "${digits.take(4)}-${digits.drop(4)}"

    fun parseDate(date: String): LocalDate = date.parseIsoDate()

    fun format(amount: Double?): String = amount.formatCurrency()

    fun format(date: LocalDate?): String = date.formatLocalDateLong()

    fun formatDate(date: Date, pattern: String): String = date.formatDate(pattern)

    /**
     * A null flag counts as hidden, so the text is masked.
     */
    fun setVisible(textView: TextView, visible: Boolean?) = textView.setPasswordVisible(visible == true)

    fun handleAppUpdate(fragment: Fragment, required: Boolean?, recommended: Boolean?) =
        fragment.showUpdateDialog(required, recommended)

    fun configureLayout(fragment: Fragment, required: Boolean?, recommended: Boolean?) =
        fragment.showUpdateDialog(required, recommended)
}
