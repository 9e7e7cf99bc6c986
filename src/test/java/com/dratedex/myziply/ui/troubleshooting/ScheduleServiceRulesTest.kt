/*
 * Feeds ScheduleServiceFragmentViewModel offered slots through setScheduleData, then sets
 * selectedDate and clicks slot buttons as its screen would. Slot items are captured by observing
 * timeSlotsLiveData, and the title, status message and hasSelectedTime are read from their current
 * values after each step.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto.AppointmentDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class ScheduleServiceRulesTest {
    private val owner = object : LifecycleOwner {
        // The owner is held at RESUMED from the start, so the test's observer is active at once
        // and receives each new item list without any lifecycle events being sent.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * slot(7, "13:00", "17:00") starts at "2030-03-07T13:00" and ends at "2030-03-07T17:00"; day
     * must be a single digit, because it follows a fixed 0.
     */
    private fun slot(day: Int, from: String, to: String) = AppointmentDateTime("SCH$day$from", "APT", "2030-03-0${day}T$from", "2030-03-0${day}T$to")

    /**
     * The picker's dates are the offered slots' days, each once, in the order offered; a day lists
     * its own slots as offered, one of them chosen at a time, and choosing another day clears the choice.
     */
    @Test
    fun slotChoiceFollowsTheChosenDay() {
        val vm = ScheduleServiceFragmentViewModel()
        var items = emptyList<AppointmentItemModel>()
        // items is replaced on every emission, so later assertions see the list for whichever day
        // is currently selected.
        vm.timeSlotsLiveData.observe(owner) { items = it }
        vm.setScheduleData(null, listOf(slot(7, "13:00", "17:00"), slot(5, "08:00", "12:00"), slot(7, "08:00", "12:00")))
        assertEquals(listOf(LocalDate.of(2030, 3, 7), LocalDate.of(2030, 3, 5)), vm.selectedDates.toList())

        vm.selectedDate.value = LocalDate.of(2030, 3, 7)
        assertEquals("Thursday, March 07", vm.scheduleTitle.value)
        // The 13:00 slot was offered before the 08:00 one and stays first, so slots are not sorted
        // by time; 13:00 to 17:00 shows in 12-hour form as 01:00 PM - 05:00 PM.
        assertEquals(listOf("01:00 PM - 05:00 PM", "08:00 AM - 12:00 PM"), items.map { it.appointmentItem.buttonText })
        items[0].appointmentItem.onButtonClicked()
        items[1].appointmentItem.onButtonClicked()
        assertEquals(listOf(false, true), items.map { it.appointmentItem.selected.value })
        assertEquals("08:00 AM - 12:00 PM", vm.statusMessage.value)
        assertEquals(true, vm.hasSelectedTime.value)

        vm.selectedDate.value = LocalDate.of(2030, 3, 5)
        assertEquals(listOf("08:00 AM - 12:00 PM"), items.map { it.appointmentItem.buttonText })
        // Day 5 offers the same 08:00 AM - 12:00 PM text that was chosen on day 7, yet the status
        // goes back to empty and hasSelectedTime to false.
        assertEquals("", vm.statusMessage.value)
        assertEquals(false, vm.hasSelectedTime.value)
    }
}
