/*
 * Checks two date ranges: the payment window that PaymentMethodsFragmentViewModel exposes, and the
 * days-before-due wheel in ListPicker. The wheel is measured without limits and laid out at its
 * own size. It is then tapped above or below its selection with synthetic touch events, and the
 * looper is idled long enough for it to settle.
 */
package com.dratedex.myziply.ui.billing

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.dratedex.myziply.R
import com.dratedex.myziply.ui.custom.ListPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PaymentDateRulesTest {
    /**
     * Goes through the system zone so the result compares with LocalDate.now().
     */
    private fun Date.day() = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** A payment is dated today up to 99 days ahead; autopay runs 1 to 10 days before the due date. */
    @Test
    fun paymentDateTodayTo99DaysAheadAutopay1To10DaysBeforeTheDueDate() {
        val vm = PaymentMethodsFragmentViewModel()
        assertEquals(LocalDate.now(), vm.pickerDateLive.value!!.day())
        assertEquals(LocalDate.now().plusDays(99), vm.selectedDateLive.value!!.day())

        val wheel = ListPicker(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        wheel.measure(any, any)
        wheel.layout(0, 0, wheel.measuredWidth, wheel.measuredHeight)
        fun tapRow(from: Int, rows: Int): LabelItem {
            wheel.selectDaysBefore(LabelItem(from, ""))
            // Seven equal rows with the selection in the middle, so each step of height/7 from the
            // centre is one row; 1 is the row below and −1 the row above.
            val y = wheel.height / 2f + rows * wheel.height / 7f
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
            wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return wheel.selectedDaysBefore!!
        }
        // Below 1 gives 2 and above 2 gives 1. Above 1 stays at 1 and below 10 stays at 10, the
        // ends of the range. The label is singular only for 1.
        assertEquals(listOf(2 to "2 days before due date", 1 to "1 day before due date", 1 to "1 day before due date",
            10 to "10 days before due date"), listOf(1 to 1, 2 to -1, 1 to -1, 10 to 1).map { (from, rows) ->
            tapRow(from, rows).let { it.getLabelResId() to it.getText() } })
    }
}
