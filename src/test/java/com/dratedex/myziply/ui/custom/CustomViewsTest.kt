/*
 * Calls the binding-adapter functions that the home screen and the appointment DateListPicker use,
 * straight on views built from a themed context, with no activity. The account test checks that
 * setTotalDue adds a dollar sign. It also checks that setDueAmount shows the upcoming-payment
 * message and fills it from the amount and the date. The picker test sets a selection, attaches an
 * inverse-binding listener, then taps the row below the selection. It checks that exactly one
 * change is reported and that the next date is read back.
 */
package com.dratedex.myziply.ui.custom

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.InverseBindingListener
import com.dratedex.myziply.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * The AppTheme wrapper lets the custom views resolve their themed attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theHomeBindingsAdaptersFillTheAccountComponent() {
        val account = AccountInformationComponent(context)

        // The functions HomeFragmentBinding2 calls
        setTotalDue(account, "84.50")
        setDueDate(account, "June 5, 2024")
        setDueAmount(account, "84.50", "June 5, 2024")

        assertEquals("$84.50", account.findViewById<TextView>(R.id.home_billing_amount_value)!!.text.toString())
        assertEquals("June 5, 2024", account.findViewById<TextView>(R.id.home_due_date_value)!!.text.toString())
        val upcoming = account.findViewById<TextView>(R.id.upcoming_payment_message)!!
        assertEquals(View.VISIBLE, upcoming.visibility)
        assertEquals("Your upcoming payment of $84.50 is scheduled for June 5, 2024.", upcoming.text.toString())
    }

    @Test
    fun theDatePickerShowsItsDatesAndReportsTheOneTapped() {
        val dates = listOf(LocalDate.of(2024, 6, 3), LocalDate.of(2024, 6, 4), LocalDate.of(2024, 6, 5))
        val adapter = SortedLocalDateAdapter(dates)
        val picker = DateListPicker(context)
        picker.setAdapter(adapter)
        var changes = 0
        bindSelectedAppointmentDate(picker, dates[0])
        bindSelectedAppointmentDateListener(picker, InverseBindingListener { changes++ })

        // getItemText gives each date as weekday, month and day, in the list's order.
        assertEquals(listOf("Monday, June 3", "Tuesday, June 4", "Wednesday, June 5"), dates.indices.map { adapter.getItemText(it) })

        // Seven rows of equal height with the selected date in the middle: tap the row below it.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        picker.measure(unspecified, unspecified)
        picker.layout(0, 0, picker.measuredWidth, picker.measuredHeight)
        // Half the height reaches the middle row that holds the selection; one seventh more lands
        // in the row below.
        val y = picker.height / 2f + picker.height / 7f
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        picker.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, y, 0))
        // Two seconds of idling let the wheel settle and the listener fire before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The date set through bindSelectedAppointmentDate came before the listener was attached,
        // so only the tap is counted.
        assertEquals(1, changes)
        assertEquals(dates[1], readSelectedAppointmentDate(picker))
    }
}
