/*
 * Holds the state behind the payment screen: amount texts, the list of credit card rows and which
 * one is selected, exposed as LiveData for the fragment. fetchPaymentMethods fills the list from
 * the repository, signals paymentMethodsLoaded, then selects the default method. Failures fire
 * messageEvent or errorEvent instead. Subclasses supply loadData and may hook
 * onPaymentMethodSelected and onSelectionCleared, which do nothing here.
 */
package com.dratedex.myziply.ui.billing

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.security.AnalyticsTracker
import timber.log.Timber

abstract class BasePaymentFragmentViewModel :
    BaseViewModel() {

    /**
     * The fragment forwards this to the activity's dialog flag; this class never changes it.
     */
    val loadingState = MutableLiveData(false)

    open val itemLimit: Int = 7
    val amountValue =  MutableLiveData("")
    val amountLabel =  MutableLiveData("")
    val amountDueDate =  MutableLiveData("")

    /**
     * The fragment shares this list object; each successful fetch clears and refills it in place.
     */
    val paymentMethods = mutableListOf<CreditCardItem>()
    /**
     * Set to true after a successful fetch; the fragment's observer applies the list and sets it
     * back to false.
     */
    val paymentMethodsLoaded = MutableLiveData<Boolean>()
    val selectedPaymentLabel = MutableLiveData("")
    val selectedPaymentIndex = MutableLiveData<Int>()
    val confirmState = MutableLiveData(false)
    val showDialogState = MutableLiveData(false)
    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    val itemLimitLiveData = MutableLiveData(itemLimit)


    protected val paymentService: AnalyticsTracker = ServiceLocator.getService(AnalyticsTracker::class.java)
    protected val paymentRepository: Repository = ServiceLocator.getService(Repository::class.java)


    open fun onPaymentMethodSelected(newPaymentMethod: PaymentMethod) {

    }

    open fun onSelectionCleared() {

    }

    /** Selects the payment method with the given id and unchecks all the others. */
    fun selectPaymentMethod(id: String) {
        // Example: with rows A, B and C and the id of B, A and C end unchecked and B is checked
        // and published. If no id matches, every row ends unchecked and the selection LiveData
        // keep their old values.
        paymentMethods.forEach { creditCardItem ->
            val creditCard = creditCardItem.item.paymentMethod
            if (creditCard.paymentMethodId == id) {
                creditCard.setChecked(true)
                // The hook runs before selectedPaymentMethod changes, so an override still sees
                // the previous selection there.
                onPaymentMethodSelected(creditCard)
                selectedPaymentMethod.value = (creditCard)
                selectedPaymentLabel.value = (creditCardItem.item.selectedLabel.value)
                selectedPaymentIndex.value = creditCardItem.item.selectedIndex.value
                creditCardItem.item.refresh()

            } else {
                creditCard.setChecked(false)
                creditCardItem.item.refresh()

            }
        }

    }

    open fun toggleDialogVisibility() {
        // A null value stays null, because ?.not() on null yields null.
        showDialogState.value = showDialogState.value?.not()
    }

    open fun toggleSelectedPaymentMethod() {
        confirmState.value = confirmState.value?.not()
    }

    /** The payment date header opens and closes the date dialog. */
    open fun toggleSelectedDate() {
        toggleDialogVisibility()
    }

    /** Loads what the screen shows; the fragment calls it once its views exist. */
    open fun loadData() {
    }

    fun hideDialogs() {
        confirmState.value = false
        showDialogState.value = false
    }

    /**
     * Must be called on the main thread, because it writes LiveData through value rather than
     * postValue.
     */
    protected suspend fun fetchPaymentMethods() {

        val result = paymentRepository.getPaymentMethodInfo()

        when (result.status) {
            ResultStatus.SUCCESS -> {
                // Old rows are dropped first, so a refetch replaces rather than appends; null data
                // leaves the list empty.
                paymentMethods.clear()
                result.data?.forEach { method ->
                    val model = BillingViewModel(
                        method.convertToPaymentMethod(),
                        this
                    )
                    val item = CreditCardItem(model)
                    paymentMethods.add(item)
                }

                // Setting this dispatches at once to active observers, so the fragment refreshes
                // the list before the default row is checked; the later selectedPaymentMethod
                // change then triggers another redraw.
                paymentMethodsLoaded.value = true
                updateSelectedFromItems()
                Timber.i("Get Payment Method Success")
            }

            ResultStatus.ERROR -> {
                Timber.i("Get Payment Method Error {${result.errorCode}}")
                messageEvent.call()
            }

            ResultStatus.NO_INTERNET -> {
                Timber.d("No Network Connection Found")
                errorEvent.call()
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * Only checks rows flagged as default and never unchecks others. If several are default, the
     * last one's values end in the selection LiveData. If none are, they stay unchanged.
     */
    protected fun updateSelectedFromItems() {
        paymentMethods.forEach { creditCardItem ->
            val creditCard = creditCardItem.item.paymentMethod
            if (creditCard.isDefaultMethod) {
                creditCard.setChecked(true)
                selectedPaymentLabel.value = (creditCardItem.item.selectedLabel.value)
                selectedPaymentIndex.value = creditCardItem.item.selectedIndex.value
                creditCardItem.item.refresh()
                selectedPaymentMethod.value = (creditCard)
            }
        }

    }


}
