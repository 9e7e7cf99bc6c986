/*
 * Checks that canSubmit follows the amount chosen, idling the main looper after each choice so the
 * LiveData value is updated. With a total of 1,234.50, past due 0.00 and an empty current bill,
 * only the start state and the total-balance choice allow Continue, and the comma in the total
 * does not stop it counting as above zero.
 */
package com.dratedex.myziply.ui.billing

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeAPaymentFragmentViewModelTest {

    /** The chosen amount decides Continue: above zero only, amounts from 1,000 up included. */
    @Test
    fun continueOnlyWithTheChosenAmountAboveZero() {
        val vm = MakeAPaymentFragmentViewModel()
        vm.totalBalance.set("1,234.50")
        vm.pastDueAmount.set("0.00")
        vm.currentBillAmount.set("")
        fun canSubmitAfter(choose: () -> Unit): Boolean? {
            choose()
            shadowOf(Looper.getMainLooper()).idle()
            return vm.canSubmit.value
        }
        // start allows submitting, and the total is the only amount above zero.
        assertEquals(true, canSubmitAfter { vm.start() })
        assertEquals(false, canSubmitAfter { vm.selectPastDue() })
        assertEquals(false, canSubmitAfter { vm.selectCurrentBill() })
        assertEquals(true, canSubmitAfter { vm.selectTotalBalance() })
        assertEquals("1,234.50" to "Total Balance", vm.selectedValue.value to vm.selectedLabel.get())
    }
}
