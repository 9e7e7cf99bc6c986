/*
 * Drives an AutoPay screen: it loads the payment methods and any existing AutoPay record, then
 * creates, updates or deletes AutoPay through the payment repository. Each network action runs in
 * viewModelScope, raises loadingState around the request and maps the result status to a success,
 * error or no-internet event. hasAutoPay and autoPayId, filled by getAutoPayInfo or a successful
 * setup, decide whether saveAutoPay updates or creates and whether removeAutoPay acts.
 * submitEnabled is recomputed from loaded, selection, confirm and dialog state when those toggles
 * or refresh run.
 */
package com.dratedex.myziply.ui.billing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus.ERROR
import com.dratedex.myziply.datasource.network.ResultStatus.NO_INTERNET
import com.dratedex.myziply.datasource.network.ResultStatus.SUCCESS
import com.dratedex.myziply.datasource.network.dto.AutoPayDto
import com.dratedex.myziply.datasource.network.dto.AutoPaySetupBodyDto
import com.dratedex.myziply.datasource.network.dto.AutoPayUpdateBodyDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch

class AutoPayBillingFragmentViewModel : BasePaymentFragmentViewModel() {

    private val autoPayPreferences = ServiceLocator.getService(TokenStore::class.java)

    val setupSuccessEvent = LiveEvent2()
    val setupErrorEvent = LiveEvent2()

    val deleteSuccessEvent = LiveEvent2()
    val deleteErrorEvent = LiveEvent2()

    /**
     * Defaults to one day before, so the initial label reads "1 day before due date".
     */
    val settings = MutableLiveData<LabelItem?>(LabelItem(1, formatDaysBefore(1)))
    /**
     * Copied once from settings at construction; later assignments to settings do not change it
     * here.
     */
    val description = MutableLiveData<String?>(settings.value?.getText())
    val submitEnabled = MutableLiveData<Boolean>()

    @get:JvmName("getIsLoaded") // the name the auto_pay_billing_fragment binding calls
    val isLoaded = MutableLiveData<Boolean>()

    val closeEvent = LiveEvent2()

    val hasAutoPay = MutableLiveData<Boolean>()
    /**
     * Set only when getAutoPayInfo finds a record; update and delete send an empty id while it is
     * unset.
     */
    private val autoPayId = MutableLiveData<String>()

    val infoLoaded = MutableLiveData<Boolean>()
    val initialLoad = MutableLiveData(true)

    // The names the auto_pay_billing_fragment binding reads: the amount chosen before, the
    // selected method, and which header is being edited.
    val header get() = amountLabel
    val subtitle get() = amountValue
    val message get() = amountDueDate
    val title get() = selectedPaymentLabel
    val count get() = selectedPaymentIndex
    val secondary get() = confirmState
    val autoPay get() = showDialogState

    /**
     * Reached only through removeAutoPay when hasAutoPay is true; a successful delete leaves
     * hasAutoPay and autoPayId as they were.
     */
    private fun deleteAutoPayCall() {
        viewModelScope.launch {
            loadingState.postValue(true)

            val result: ApiResult<Unit> = paymentRepository.deleteAutoPay(autoPayId.value ?: "")

            when (result.status) {
                SUCCESS -> {
                    Timber.d("Delete AutoPay Successful")
                    deleteSuccessEvent.call()
                }

                ERROR -> {
                    Timber.d("Delete AutoPay Error ${result.errorCode}")
                    deleteErrorEvent.call()
                }

                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    noInternetEvent.call()
                }
            }

            loadingState.postValue(false)
        }
    }

    /**
     * Example: loaded true, a method selected, confirmState false and showDialogState false gives
     * true; any of these false, null or busy gives false.
     */
    private fun updateSubmitEnabled() {
        val isLoadedValue = isLoaded.value == true
        val paymentMethodSelected = selectedPaymentMethod.value != null
        // An unset state counts as busy, so submitting stays disabled
        val isLoading = confirmState.value ?: true
        val dialogShown = showDialogState.value ?: true

        submitEnabled.value = isLoadedValue && paymentMethodSelected && !isLoading && !dialogShown
    }

    /**
     * With no selected method the let block is skipped, so only the loading flag flips and no
     * event fires.
     */
    private fun setupAutoPayCall() {
        viewModelScope.launch {
            loadingState.postValue(true)

            selectedPaymentMethod.value?.let {
                val setupModel = AutoPaySetupBodyDto(it.paymentMethodId, settings.value?.getLabelResId())

                val result = paymentRepository.setupAutoPay(setupModel)

                when (result.status) {
                    SUCCESS -> {
                        Timber.d("Setup AutoPay Successful")
                        // Marking hasAutoPay here sends the next saveAutoPay to the update path.
                        hasAutoPay.value = true
                        infoLoaded.value = true
                        setupSuccessEvent.call()
                    }
                    ERROR -> {
                        Timber.d("Setup AutoPay Error ${result.errorCode}")
                        setupErrorEvent.call()
                    }

                    NO_INTERNET -> {
                        Timber.d("No Network Connection Found")
                        noInternetEvent.call()
                    }
                }
            }

            loadingState.postValue(false)
        }
    }

    /**
     * The selection fields are reset inside the loop, so with an empty method list they keep their
     * current values.
     */
    private fun resetAutoPay() {
        this.paymentMethods.forEach {
            it.item.paymentMethod.setChecked(false)
            this.selectedPaymentMethod.value = null
            this.selectedPaymentLabel.value = "No Autopay Setup"
            this.selectedPaymentIndex.value = 0
            it.item.refresh()
        }
    }

    /**
     * Unlike setup, the update body also carries the method's apiPaymentType and targets the
     * stored autoPayId.
     */
    private fun updateAutoPayCall() {
        viewModelScope.launch {
            loadingState.postValue(true)

            selectedPaymentMethod.value?.let {
                val setupModel = AutoPayUpdateBodyDto(it.paymentMethodId, it.apiPaymentType, settings.value?.getLabelResId())
                val result = paymentRepository.updateAutoPay(setupModel, autoPayId.value ?: "")

                when (result.status) {
                    SUCCESS -> {
                        Timber.d("Update AutoPay Successful")
                        setupSuccessEvent.call()
                    }
                    ERROR -> {
                        Timber.d("Update AutoPay Error ${result.errorCode}")
                        setupErrorEvent.call()
                    }

                    NO_INTERNET -> {
                        Timber.d("No Network Connection Found")
                        noInternetEvent.call()
                    }
                }
            }

            loadingState.postValue(false)
        }
    }

    /**
     * Suspends inside loadData's coroutine; only the first AutoPay record in the returned list is
     * used.
     */
    private suspend fun getAutoPayInfo() {
        val result = paymentRepository.getAutoPayInfo()

        when (result.status) {
            SUCCESS -> {
                val item: AutoPayDto? = (result.data as List<AutoPayDto>?)?.first()

                if (item != null) {
                    // A null scheduleDayBefore falls back to 1; a value of 3 gives the label "3
                    // days before due date".
                    settings.value = LabelItem(item.scheduleDayBefore ?: 1, formatDaysBefore(item.scheduleDayBefore ?: 1))
                    // Matches against the methods fetched just before in loadData.
                    selectPaymentMethod(item.paymentMethodId ?: "")
                    hasAutoPay.value = true
                    infoLoaded.value = true
                    autoPayId.value = item.id
                } else {
                    resetAutoPay()
                }

                Timber.d("Get AutoPay Successful")
            }

            ERROR -> {
                Timber.i("Get AutoPay Error {${result.errorCode}}")
                errorEvent.call()
            }

            NO_INTERNET -> {
                Timber.d("No Network Connection Found")
                noInternetEvent.call()
            }
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            loadingState.postValue(true)

            // Payment methods and AutoPay info load in parallel, and loadingState clears only
            // after both finish.
            // The autopay info selects its method among the loaded methods, so they load first.
            fetchPaymentMethods()
            getAutoPayInfo()

            loadingState.postValue(false)
        }
    }

    override fun toggleDialogVisibility() {
        super.toggleDialogVisibility()
        updateSubmitEnabled()
    }

    override fun toggleSelectedPaymentMethod() {
        super.toggleSelectedPaymentMethod()
        updateSubmitEnabled()
    }

    /**
     * Only logs and tracks the edit when the new method differs from the current one; it does not
     * change the selection itself.
     */
    override fun onPaymentMethodSelected(newPaymentMethod: PaymentMethod) {
        if (selectedPaymentMethod.value != newPaymentMethod) {
            Timber.d("AutoPay Payment Method Changed")

            paymentService.setDataMap(hashMapOf("events.editAutopay" to "true"))
            paymentService.trackState("editAutopay")
        }
    }

    /**
     * hasAutoPay true means a record exists, so it is updated; otherwise a new one is set up.
     */
    fun saveAutoPay() {
        if (hasAutoPay.value == true) {
            updateAutoPayCall()
        } else {
            setupAutoPayCall()
        }
    }

    fun removeAutoPay() {
        if (hasAutoPay.value == true) {
            deleteAutoPayCall()
        }
    }

    fun clearStoredPaymentId() {
        // Reads uuid and passes it to saveUid only when it is non-null; a null uuid leaves the
        // store untouched.
        autoPayPreferences.uuid?.also { autoPayPreferences.saveUid(it) }
    }

    fun triggerClose() {
        closeEvent.call()
    }

    /**
     * Runs after every property initializer above, so isLoaded and the other states still hold
     * their initial values and submitEnabled starts false.
     */
    init {
        updateSubmitEnabled()
    }

    fun refresh() {
        updateSubmitEnabled()
    }

    /**
     * Only exactly 1 takes the singular, so 0 yields "0 days before due date".
     */
    private fun formatDaysBefore(days: Int): String {
        val suffix = if (days == 1) "day" else "days"

        return "$days $suffix before due date"
    }
}
