/*
 * Holds the state of the payment screen and submits a payment. It reuses the base class's amount,
 * selected method, dialog and confirm states, and exposes them under the names the layout binding
 * reads. It keeps a formatted copy of the picker date in step with rawPickerDate through an
 * observer added in init. sendPaymentClicked first fetches a token and then posts the payment,
 * with loadingState set for the whole run. Success goes out through paymentResultLive, failure
 * through navigationEvent and then errorCodeLive, and no connection through the error event. The
 * toggle overrides run the base logic and then recompute sendEnabled.
 */
package com.dratedex.myziply.ui.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.dialog.KeyboardUtils
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class PaymentMethodsFragmentViewModel : BasePaymentFragmentViewModel() {

    // =============================================================================================
    // LiveData
    // =============================================================================================

    val pickerDateLive: MutableLiveData<Date> = MutableLiveData(Calendar.getInstance().time)
    /**
     * Set in init to the current time plus 99 days by advanceSelectedDate.
     */
    val selectedDateLive: MutableLiveData<Date> = MutableLiveData()

    val rawPickerDate: MutableLiveData<Date> = MutableLiveData(Calendar.getInstance().time)

    val paymentResultLive: LiveEvent<PaymentData> = LiveEvent()
    val errorCodeLive: LiveEvent<Int?> = LiveEvent()

    val sendEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /** Fired when a payment step fails, before the error code is posted. */
    val navigationEvent: LiveEvent<Unit> = LiveEvent()
    /** The no-internet event under the name the payment steps use. */
    private val networkEvent get() = errorEvent

    // The names the payment_methods_fragment binding reads: the amount chosen before, the
    // selected method, how many days the date picker shows, and which header is being edited.
    val cardName get() = amountLabel
    val cardExpiry get() = amountValue
    val balanceText get() = amountDueDate
    val cardNumber get() = selectedPaymentLabel
    val methodCount get() = selectedPaymentIndex
    val selectedCount get() = itemLimitLiveData
    val paymentFlag get() = confirmState
    val visibility get() = showDialogState

    /**
     * Declared after rawPickerDate because property initializers run in order; the value read here
     * is already set. The pattern gives the weekday, full month name, day and four-digit year.
     */
    private val formattedDateLive: MutableLiveData<String> = MutableLiveData(
            KeyboardUtils.formatDate(
                    rawPickerDate.value ?: Calendar.getInstance().time,
                    "EEEE, MMMM d, yyyy")
    )

    val formattedDate: LiveData<String>
        get() = formattedDateLive

    /**
     * A null date is shown as the current time rather than left blank.
     */
    private val rawPickerDateObserver = Observer<Date?> { date ->
        formattedDateLive.value = KeyboardUtils.formatDate(date
                ?: Calendar.getInstance().time, "EEEE, MMMM d, yyyy")
    }

    // =============================================================================================
    // Initialization
    // =============================================================================================

    init {
        // The init block runs after the property initializers above it, so the observer already
        // exists when it is registered.
        updateSelectedFromItems()
        advanceSelectedDate()
        // observeForever needs no lifecycle owner. Because rawPickerDate already holds a value,
        // the observer also fires right away.
        rawPickerDate.observeForever(rawPickerDateObserver)
    }

    // =============================================================================================
    // Private Methods
    // =============================================================================================

    private fun refreshSendEnabled() {
        // Null states count as not false. For example, a selected method with confirmState null
        // gives false.
        sendEnabled.value = selectedPaymentMethod.value != null &&
                confirmState.value == false &&
                showDialogState.value == false
    }

    /**
     * A default method of type "Checking" gives "default|checking". A null method falls into both
     * else branches and gives "existing|card".
     */
    private fun buildPaymentKey(): String {
        val methodType = if (selectedPaymentMethod.value?.isDefaultMethod == true) "default|" else "existing|"
        val subType = when (selectedPaymentMethod.value?.apiPaymentType) {
            "Checking" -> "checking"
            else -> "card"
        }
        return methodType + subType
    }

    // =============================================================================================
    // Public Methods
    // =============================================================================================

    fun sendPaymentClicked() {
        // Each early return clears loadingState itself. Only the token-success path falls through
        // to the final clear, whatever the payment status was.
        viewModelScope.launch {
            loadingState.postValue(true)
            val result = paymentRepository.getPaymentToken()
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // A missing token becomes an empty string, and the payment is still attempted.
                    val token = result.data?.token ?: ""
                    Timber.d("Get Payment Token Successful")

                    val amount = amountValue.value ?: ""
                    // The date goes to the repository as year-month-day and falls back to the
                    // current time when the picker holds null.
                    val selectedDate = KeyboardUtils.formatDate(rawPickerDate.value
                            ?: Date(), "yyyy-MM-dd")
                    val accountType = selectedPaymentMethod.value?.subtype?.name ?: ""
                    val paymentId = selectedPaymentMethod.value?.paymentMethodId ?: ""
                    val paymentResult = paymentRepository.makePayment(amount, selectedDate, accountType, paymentId, token)
                    when (paymentResult.status) {
                        ResultStatus.SUCCESS -> {
                            Timber.d("Posting Payment Successful")
                            // This is set directly, not posted, because viewModelScope runs on the
                            // main dispatcher.
                            paymentResultLive.value = PaymentData(selectedPaymentMethod.value?.paymentMethodId, buildPaymentKey())
                        }
                        ResultStatus.ERROR -> reportError(paymentResult)
                        ResultStatus.NO_INTERNET -> {
                            Timber.d("No Network Connection Found")
                            networkEvent.trigger()
                        }
                        else -> Unit
                    }
                }
                ResultStatus.ERROR -> {
                    reportError(result)
                    loadingState.postValue(false)
                    return@launch
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkEvent.trigger()
                    loadingState.postValue(false)
                    return@launch
                }
                else -> {
                    loadingState.postValue(false)
                    return@launch
                }
            }
            loadingState.postValue(false)
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            loadingState.postValue(true)
            fetchPaymentMethods()
            // Runs after the fetch so the button reflects the methods that were just loaded.
            refreshSendEnabled()
            loadingState.postValue(false)
        }
    }

    /**
     * The base toggle changes the dialog and confirm states, so sendEnabled has to be recomputed
     * afterwards.
     */
    override fun toggleSelectedDate() {
        super.toggleSelectedDate()
        refreshSendEnabled()
    }

    override fun toggleSelectedPaymentMethod() {
        super.toggleSelectedPaymentMethod()
        refreshSendEnabled()
    }

    /**
     * Shared by the token and payment failures. navigationEvent fires before the code is posted,
     * since postValue delivers later on the main thread.
     */
    private fun reportError(result: ApiResult<*>) {
        Timber.d("Get Payment Token Error {${result.errorCode}}")
        navigationEvent.trigger()
        errorCodeLive.postValue(result.errorCode)
    }

    fun logPaymentData(paymentData: PaymentData) {
        // The data map is set before trackAction, so the tracked action carries the current amount
        // and the payment data.
        paymentService.setDataMap(
                hashMapOf(
                        "&&events" to "event10,event40=${amountValue.value}",
                        "source" to "MYFTR",
                        "billpay.method" to paymentData.paymentMethod,
                        "billpay.ID" to paymentData.paymentId
                )
        )
        paymentService.trackAction("app:make a payment")
    }

    fun logAccountError(message: String, errorCode: Int?) {
        // For example, code 500 with "Failed" gives "500: Failed".
        val errorMessage = if (errorCode != null) "$errorCode: $message" else message
        paymentService.setDataMap(
                hashMapOf("accountError" to errorMessage)
        )
        paymentService.trackState("accountError")
    }

    /**
     * With the default count, the selected date is 99 days from now.
     */
    private fun advanceSelectedDate(dayCount: Int = 99) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayCount)
        selectedDateLive.value = calendar.time
    }
}
