/*
 * Exposes the bill summary and the billing screen's button actions to the view. The button
 * handlers only fire LiveEvent2 instances that the fragment observes. loadData fetches the summary
 * from the repository in viewModelScope, posts the formatted fields into the MutableLiveData
 * holders, and brackets the request with the loading flag.
 */
package com.dratedex.myziply.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch

class BillingFragmentViewModel : BaseViewModel() {
    /**
     * The repository is looked up once, when the view model is constructed, not on each loadData
     * call.
     */
    private val billRepository: Repository = ServiceLocator.get(Repository::class.java)

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    val paymentEvent: LiveEvent2 = LiveEvent2()
    val errorEvent2: LiveEvent2 = LiveEvent2()
    val navigateEvent: LiveEvent2 = LiveEvent2()
    val retryEvent: LiveEvent2 = LiveEvent2()

    /**
     * These are seeded so the bound views show placeholder text before the first successful load.
     * The SUCCESS branch of loadData overwrites all of them except totalBalanceLabel.
     */
    val totalBalance = MutableLiveData("")
    val totalBalanceLabel = MutableLiveData("Total Balance")
    val dueDate = MutableLiveData("")
    val pastDueAmount = MutableLiveData("0.00")
    val currentBillAmount = MutableLiveData("0.00")

    /**
     * The fragment loads the summary each time its view is created, so it is fresh after a
     * payment returns here.
     */
    init {
        Timber.d("BillingFragmentViewModel ignored")
    }

    fun triggerPaymentEvent() {
        paymentEvent.call()
    }

    fun triggerAutopayEvent() {
        errorEvent2.call()
    }

    fun triggerStatementsEvent() {
        navigateEvent.call()
    }

    fun triggerPaymentHistoryEvent() {
        retryEvent.call()
    }

    /**
     * Load data from repository asynchronously
     */
    fun loadData() {
        viewModelScope.launch {
            // postValue queues the change. If true and false are both posted before the main
            // thread runs, only false is delivered, so a fast response may never show the loading
            // state.
            loadingState.postValue(true)
            val billSummaryResult = billRepository.getBillSummary()

            when (billSummaryResult.status) {
                ResultStatus.SUCCESS -> {
                    // Each field of data may be null and is passed as is to KeyboardUtils.format,
                    // whose result is posted.
                    totalBalance.postValue(KeyboardUtils.format(billSummaryResult.data?.totalBalance))
                    dueDate.postValue(KeyboardUtils.format(billSummaryResult.data?.billDueDate))
                    pastDueAmount.postValue(KeyboardUtils.format(billSummaryResult.data?.pastDueAmount))
                    currentBillAmount.postValue(KeyboardUtils.format(billSummaryResult.data?.currentBillAmount))
                }
                ResultStatus.ERROR -> {
                    var message = "Bill data"
                    // When errorCode is 500, the logged message reads Bill data error {500}.
                    message += " error {${billSummaryResult.errorCode}}"
                    Timber.d(message)
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
                else -> { }
            }
            // This line runs after every status, including those that fall to else, so the loading
            // flag clears whichever branch ran.
            loadingState.postValue(false)
        }
    }
}
