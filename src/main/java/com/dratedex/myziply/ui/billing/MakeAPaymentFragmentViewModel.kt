/*
 * Holds the make-a-payment screen's state. It loads a bill summary, formats its three amounts and
 * due date, and lets the user pick total balance, past due or current bill as the amount to pay.
 * Each pick copies that amount, label and due date into the selected fields and turns on only its
 * own toggle. start applies the total-balance pick and starts watching selectedValue, so canSubmit
 * follows whether the amount is above zero. submitBill reloads the summary only while
 * makeBillEnabled is true, and then selects the total balance again.
 */
package com.dratedex.myziply.ui.billing

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.base.extensions.toPrettyAmount
import com.dratedex.myziply.base.extensions.toPrettyDateNoTime
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.BillSummaryDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

class MakeAPaymentFragmentViewModel : BaseViewModel() {
    /**
     * True only while makeBillCall's request runs; read from outside through loadingStatus.
     */
    private val loading = MutableLiveData(false)
    val loadingStatus: LiveData<Boolean> get() = loading

    /**
     * Becomes true through markSelected (the submit click); nothing in this class sets it back.
     */
    val selected = ObservableField(false)

    /**
     * The amount being paid; it may hold comma separators, which isSelectedValuePositive strips
     * before parsing.
     */
    val selectedValue: MutableLiveData<String> = MutableLiveData("0.00")
    val selectedLabel = ObservableField("")
    val selectedDueDate = ObservableField("")
    val billDueDate = ObservableField("")

    val totalBalance = ObservableField("0.00")
    val pastDueAmount = ObservableField("0.00")
    val currentBillAmount = ObservableField("0.00")
    val totalBalanceLabel = ObservableField("Total Balance")
    val pastDueLabel = ObservableField("Past Due")
    val currentBillLabel = ObservableField("Current Bill")

    val primaryColorRes: ObservableField<Int> = ObservableField(R.color.primaryBlue)
    val secondaryColorRes: ObservableField<Int> = ObservableField(R.color.primaryBlue)
    val tertiaryColorRes: ObservableField<Int> = ObservableField(R.color.primaryBlue)

    val fabStateTotalBalance: ObservableField<FloatingActionMenuActivity.FabOnOff> = ObservableField(FloatingActionMenuActivity.FabOnOff.OFF)
    val fabStatePastDue: ObservableField<FloatingActionMenuActivity.FabOnOff> = ObservableField(FloatingActionMenuActivity.FabOnOff.OFF)
    val fabStateCurrentBill: ObservableField<FloatingActionMenuActivity.FabOnOff> = ObservableField(FloatingActionMenuActivity.FabOnOff.OFF)

    private val billRepository = ServiceLocator.instance.get(Repository::class.java)

    /**
     * Filled with postValue, so a new result reaches observers later, on the main thread.
     */
    val canSubmit = MutableLiveData<Boolean>()
    private val selectedValueObserver: Observer<String>

    val makeBillEnabled = MutableLiveData(false)

    /**
     * Strips commas, parses and compares with zero: "1,234.50" becomes 1234.50 and gives true,
     * "0.00" gives false, and null, empty or unparsable text gives false, with the parse failure
     * logged.
     */
    private fun isSelectedValuePositive() : Boolean {
        return try {
            selectedValue.value?.isNotEmpty() == true && BigDecimal(selectedValue.value?.replace(",", "")).compareTo(
                BigDecimal(0.00)
            ) > 0
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "selectedValue is invalid")
            false
        }
    }

    private fun makeBillCall() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            loading.value = true
            val result =  billRepository.getBillSummary()

            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // Each field casts the result data to a nullable BillSummaryDto and formats
                    // its own value.
                    totalBalance.set((result.data as BillSummaryDto?)?.totalBalance.toPrettyAmount())
                    pastDueAmount.set((result.data as BillSummaryDto?)?.pastDueAmount.toPrettyAmount())
                    currentBillAmount.set((result.data as BillSummaryDto?)?.currentBillAmount.toPrettyAmount())
                    billDueDate.set((result.data as BillSummaryDto?)?.billDueDate.toPrettyDateNoTime())
                }
                ResultStatus.ERROR -> {
                    Timber.d("Bill data error {${result.errorCode}}")
                    // A server error fires messageEvent, while a missing connection fires
                    // errorEvent below, so observers can tell the two apart.
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
            }
            // After a reload the total balance is selected again
            applyTotalBalanceSelection()
            // Cleared after the reselection, whatever the status was.
            loading.value = false
        }
    }

    fun selectTotalBalance() {
        applyTotalBalanceSelection()
    }

    /**
     * Copies the values as they are now; the selected fields don't follow later changes to
     * totalBalance, so after a reload the pick must be applied again.
     */
    private fun applyTotalBalanceSelection() {
        selectedValue.value = totalBalance.get()
        selectedLabel.set(totalBalanceLabel.get())
        selectedDueDate.set(billDueDate.get())
        fabStateTotalBalance.set(FloatingActionMenuActivity.FabOnOff.ON)
        fabStatePastDue.set(FloatingActionMenuActivity.FabOnOff.OFF)
        fabStateCurrentBill.set(FloatingActionMenuActivity.FabOnOff.OFF)
    }

    fun selectPastDue() {
        applyPastDueSelection()
    }

    private fun applyPastDueSelection() {
        selectedValue.value = pastDueAmount.get()
        selectedLabel.set(pastDueLabel.get())
        selectedDueDate.set(billDueDate.get())
        fabStateTotalBalance.set(FloatingActionMenuActivity.FabOnOff.OFF)
        fabStatePastDue.set(FloatingActionMenuActivity.FabOnOff.ON)
        fabStateCurrentBill.set(FloatingActionMenuActivity.FabOnOff.OFF)
    }

    fun selectCurrentBill() {
        applyCurrentBillSelection()
    }

    private fun applyCurrentBillSelection() {
        selectedValue.value = currentBillAmount.get()
        selectedLabel.set(currentBillLabel.get())
        selectedDueDate.set(billDueDate.get())
        fabStateTotalBalance.set(FloatingActionMenuActivity.FabOnOff.OFF)
        fabStatePastDue.set(FloatingActionMenuActivity.FabOnOff.OFF)
        fabStateCurrentBill.set(FloatingActionMenuActivity.FabOnOff.ON)
    }

    fun markSelected() {
        selected.set(true)
    }

    // The names the make_a_payment_fragment binding reads and calls.
    val balanceAmount: LiveData<String> get() = selectedValue
    val balanceLabel get() = selectedLabel
    val balanceDueDate get() = selectedDueDate
    val totalBalanceAmount get() = totalBalance
    val totalBalanceToggle get() = fabStateTotalBalance
    val pastDueToggle get() = fabStatePastDue
    val currentBillToggle get() = fabStateCurrentBill
    val totalBalanceOutlineColor get() = primaryColorRes
    val pastDueOutlineColor get() = secondaryColorRes
    val currentBillOutlineColor get() = tertiaryColorRes
    fun onTotalBalanceClick() = selectTotalBalance()
    fun onPastDueClick() = selectPastDue()
    fun onCurrentBillClick() = selectCurrentBill()
    fun onSubmitClick() = markSelected()

    /**
     * Call this before reading canSubmit: it selects total balance, attaches the observer and
     * posts the first result.
     */
    fun start() {
        applyTotalBalanceSelection()
        selectedValue.observeForever(selectedValueObserver)
        canSubmit.postValue(isSelectedValuePositive())
    }

    /**
     * Does nothing while makeBillEnabled is false or null.
     */
    fun submitBill() {
        if (makeBillEnabled.value == true) {
            makeBillCall()
        }
    }

    /**
     * selectedValueObserver has no initializer, so Kotlin requires it to be set here, before
     * construction ends.
     */
    init {
        // Re-evaluates whether the selected amount can be paid whenever it changes
        selectedValueObserver = Observer { input: String ->
            canSubmit.postValue(isSelectedValuePositive())
        }
    }
}
