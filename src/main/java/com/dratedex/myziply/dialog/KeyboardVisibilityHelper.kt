/*
 * Reports soft-keyboard changes by comparing the screen height with the bottom of the window's
 * visible frame on every global layout pass. The listener must be built first, by
 * createLayoutListener or setRootView, before start or registerLayoutListenerForActivity adds it
 * to the content view's tree observer. stop removes only the instance held now, so stop before
 * building a new one. Screen metrics are read once, at construction.
 */
package com.dratedex.myziply.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardVisibilityHelper(
    activity: Activity?,
    val keyboardShownFunction: () -> Unit,
    val keyboardHiddenFunction: () -> Unit
) {

    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        // With a null activity the metrics stay zero, so the height difference is never positive
        // and isKeyboardShown never reports a keyboard.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }

    fun registerLayoutListenerForActivity(activity: Activity) {
        activity.activityContentView.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    fun createLayoutListener(view: View) {
        // Fires on every layout pass, so either callback can run many times in a row with no
        // change in keyboard state.
        this.keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isKeyboardShown(view)) {
                // Keyboard is visible
                keyboardShownFunction()
            } else {
                keyboardHiddenFunction()
                // Keyboard is hidden
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.activityContentView
        val imm: InputMethodManager? = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun attachKeyboardListener(activity: Activity) {
        activity.activityContentView.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    // The forms LoginFragment uses: set the measured view, then attach and detach the listener.
    fun setRootView(view: View?) {
        view?.let { createLayoutListener(it) }
    }

    fun start(activity: Activity) = attachKeyboardListener(activity)

    fun stop(activity: Activity) {
        activity.activityContentView.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    fun isKeyboardShown(rootView: View?): Boolean {
        val softKeyboardHeight = 50
        val r = Rect()
        rootView?.getWindowVisibleDisplayFrame(r)
        // Example: at density 2.0 the 50 dp threshold is 100 px; on a 2000 px screen whose visible
        // frame ends at 1200 the difference is 800, so the keyboard counts as shown.
        val heightDiff: Int = displayMetrics.heightPixels - r.bottom
        return heightDiff > Math.round(dpToPx(softKeyboardHeight.toFloat())) // if more than 50 dp, its probably a keyboard...
    }
}
