/*
 * Fetches the payment history once, when the view model is created, and exposes it with a loading
 * flag. The init block launches a coroutine that calls getPaymentHistoryInfo and turns each record
 * into a BillingItem through formatPayments. Failures are sent to messageEvent or errorEvent by
 * status.
 */
package com.dratedex.myziply.ui.billing.billingLists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import timber.log.Timber
import kotlinx.coroutines.launch

class PaymentHistoryFragmentViewModel: BaseViewModel() {
    /**
     * Resolved in the property initializer, which runs before the init block below because it is
     * declared first. Moving it under init would leave it null when loadPaymentHistoryData reads
     * it.
     */
    private val paymentService = ServiceLocator[Repository::class.java]

    private val isLoading = MutableLiveData(false)
    private val isLoadingData: LiveData<Boolean> get() = isLoading

    private val _payments: MutableLiveData<List<BillingItem>> = MutableLiveData()
    val payments: MutableLiveData<List<BillingItem>> get() = _payments
    val loading: LiveData<Boolean> get() = isLoadingData

    init {
        loadPaymentHistoryData()
    }

    private fun loadPaymentHistoryData() {
        viewModelScope.launch {
            isLoading.value = true
            val result = paymentService.getPaymentHistoryInfo()
            when(result.status) {
                // Null data posts null, because also still runs when the safe-call map is skipped.
                ResultStatus.SUCCESS -> result.data?.map { BillingItem(it.formatPayments()) }
                    .also {
                        _payments.postValue(it)
                    }
                ResultStatus.ERROR -> {
                    Timber.i("Payment History Error {"  +result.errorCode + "}")
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
            }
            isLoading.value = false
        }
    }
}
