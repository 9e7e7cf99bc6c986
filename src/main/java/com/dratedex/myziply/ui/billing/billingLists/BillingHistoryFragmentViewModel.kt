/*
 * Fetches the billing history once, when the view model is created, and exposes it with a loading
 * flag. The init block launches a coroutine in viewModelScope that calls the Repository from
 * ServiceLocator and wraps each record in a BillingItem. ERROR results go to the messageEvent and
 * NO_INTERNET results to the errorEvent, both inherited from BaseViewModel.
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

class BillingHistoryFragmentViewModel : BaseViewModel() {
    private val isLoading = MutableLiveData(false)
    private val isLoadingData: LiveData<Boolean> get() = isLoading

    private val _billingHistory: MutableLiveData<List<BillingItem>> = MutableLiveData()
    val billingHistory: LiveData<List<BillingItem>> get() = _billingHistory

    val loading: LiveData<Boolean> get() = isLoadingData

    init {
        loadBillingHistoryData()
    }

    private fun loadBillingHistoryData() {
        viewModelScope.launch {
            isLoading.value = true
            val result = ServiceLocator[Repository::class.java].getBillingHistoryInfo()
            when (result.status) {
                // If data is null, the safe call skips map but also still runs, so null is posted
                // as the list.
                ResultStatus.SUCCESS -> result.data?.map { BillingItem(it.convertToPaymentHistory()) }.also {
                    _billingHistory.postValue(it)
                }
                ResultStatus.ERROR -> {
                    Timber.i("Payment History Error {" + result.errorCode + "}")
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
            }
            // Reached after each of the three status branches, so the flag resets whatever the
            // outcome.
            isLoading.value = false
        }
    }
}
