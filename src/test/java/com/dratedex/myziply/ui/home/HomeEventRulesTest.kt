/*
 * Checks buildActiveEvents, which takes an outage flag and the trouble-ticket, service-order and
 * bill events, and returns the cards to show. When both appointment events are present, the bill
 * is dropped. The bill shows only when the other two are null, and an outage removes it too.
 */
package com.dratedex.myziply.ui.home

import com.dratedex.myziply.domain.MessageEvent
import com.dratedex.myziply.domain.MessageEvent.EventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeEventRulesTest {
    private val tech = MessageEvent(EventType.APPOINTMENT, "Technician visit", null)
    private val order = MessageEvent(EventType.APPOINTMENT, "Installation", null)
    private val bill = MessageEvent(EventType.BILL, "Bill due", null)

    /** Trouble ticket and service order come first; the bill card shows only alone and without an outage. */
    @Test
    fun whichEventCardsShow() {
        val vm = HomeFragmentViewModel()
        assertEquals(listOf(tech, order), vm.buildActiveEvents(false, tech, order, bill))
        assertEquals(listOf(order), vm.buildActiveEvents(false, null, order, bill))
        assertEquals(listOf(bill), vm.buildActiveEvents(false, null, null, bill))
        assertEquals(emptyList<MessageEvent>(), vm.buildActiveEvents(true, null, null, bill))
    }
}
