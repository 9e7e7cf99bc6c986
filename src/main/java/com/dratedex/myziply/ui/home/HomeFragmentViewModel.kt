/*
 * Fills the home screen's live data from several repository calls and turns taps into one-shot
 * events. A refresh goes through refreshData, loadData and makeApiCalls, which runs the customer,
 * Wi-Fi, network info, bill and ICase loads at once. It keeps the customer load's Deferred in
 * customerInfoLoad so the Wi-Fi and bill loads can wait for the summary fields they read.
 * loadICaseRelatedData merges the outage flag and the last fetched network status into one status
 * for this screen, the main activity view model, analytics and shared preferences.
 * loadAccountEvents stores each event card's type, and handleEventClick later uses it to route the
 * card's tap.
 */
package com.dratedex.myziply.ui.home

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.base.util.formatDate
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.CustomerSummaryDto
import com.dratedex.myziply.datasource.network.dto.NetworkInfoDto
import com.dratedex.myziply.datasource.network.dto.NetworkStatus
import com.dratedex.myziply.datasource.network.dto.ZiplyServices
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.domain.MessageEvent
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.appointments.Appointment
import com.dratedex.myziply.ui.login.TokenManager
import com.dratedex.myziply.ui.troubleshooting.TroubleShootingViewModel
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEventUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * HomeFragmentViewModel coordinates data fetching, analytics tracking,
 * and state updates for the home screen.
 */
class HomeFragmentViewModel : BaseViewModel() {

    /**
     * Stays null until an eco service load succeeds; afterwards it holds the url joined with
     * "?authToken=" and the token, and onEcoSetupClicked hands it to ecoUrlEvent.
     */
    private var ecoServiceAddress: String? = null
    /**
     * Set only when a successful events load finds exactly one appointment across trouble tickets
     * and service orders. A later load that finds none or several leaves the earlier value in
     * place.
     */
    private var nextAppointment: Appointment? = null

    /**
     * All six collaborators are fetched from ServiceLocator when the view model is built, so each
     * one must already be registered at that point.
     */
    private val localStorage: SharedPrefsStore = ServiceLocator.get(SharedPrefsStore::class.java)
    private val ecoServiceStore: TokenStore = ServiceLocator.get(TokenStore::class.java)
    private val apiRepository: Repository = ServiceLocator.get(Repository::class.java)
    private val loginViewModel: TokenManager = ServiceLocator.get(TokenManager::class.java)
    private val analytics: AnalyticsTracker = ServiceLocator.get(AnalyticsTracker::class.java)
    private val phoneConnectionManager: AttemptLimiter = ServiceLocator.get(AttemptLimiter::class.java)

    /**
     * Built as first name, a space and last name, with missing parts as empty strings. If both
     * names are missing this gives " ", which updateAccountInfoState counts as blank.
     */
    val customerName = MutableLiveData("")
    val address = MutableLiveData("")
    val accountNumber = MutableLiveData("")
    private val pin: MutableLiveData<String> = MutableLiveData("")
    val outageActive = MutableLiveData(false)
    val primaryEventVisible = MutableLiveData<Boolean>()
    val secondaryEventVisible = MutableLiveData<Boolean>()
    val primaryEventDetailVisible = MutableLiveData<Boolean>()
    val secondaryEventDetailVisible = MutableLiveData<Boolean>()
    val primaryEventTitle = MutableLiveData("")
    val primaryEventDescription = MutableLiveData("")
    val secondaryEventTitle = MutableLiveData("")
    val secondaryEventDescription = MutableLiveData("")
    /**
     * Holds the type of the event last shown on the first card, and onPrimaryEventClick reads it.
     * Hiding the card does not clear it.
     */
    private val primaryEventType = MutableLiveData<MessageEvent.EventType>()
    private val secondaryEventType = MutableLiveData<MessageEvent.EventType>()

    /**
     * Cleared and refilled on each successful events load. buildActiveEvents returns at most two
     * entries, so the cards read indexes 0 and 1 only.
     */
    private val activeEvents: MutableList<MessageEvent> = mutableListOf()

    val billEventTrigger = LiveEvent2()
    val appointmentEventTrigger = LiveEvent2()
    val appointmentSelectedEvent = LiveEvent<Appointment>()
    val troubleshootEventTrigger = LiveEvent2()
    val ecoUrlEvent = LiveEvent<String>()
    val connectToPhoneTrigger = LiveEvent2()
    val dataServiceAvailable = MutableLiveData(false)
    val videoServiceAvailable = MutableLiveData(false)
    val voiceServiceAvailable = MutableLiveData(false)
    val billDueDate = MutableLiveData("")
    val totalDueBalance = MutableLiveData("")
    val autoPayDate = MutableLiveData<String>()
    val autoPayAmount = MutableLiveData<String>()
    val noInternetVisible = MutableLiveData(false)
    val outageVisible = MutableLiveData(false)
    /**
     * Starts as Pending. updateNetworkStatusFromCache can replace it with the saved value, and
     * loadICaseRelatedData posts the resolved status at the end of each ICase load.
     */
    val networkStatus = MutableLiveData(NetworkStatus.Pending)
    val networkInfoVisible = MutableLiveData(true)
    private val previousNetworkStatus = MutableLiveData<NetworkStatus>()
    val loading = MutableLiveData(false)
    val refreshEvent = LiveEvent<Unit>()
    val hasVoiceService = MutableLiveData(false)
    val wifiNameOrDefault = MutableLiveData("n/a")
    val wifiSsid = MutableLiveData("")
    val networkUnavailable = MutableLiveData(false)
    val contactEvent = LiveEvent2()
    private val customerSummary = MutableLiveData<CustomerSummaryDto>()
    private val customerLoading = MutableLiveData(false)
    val customerLoadingLive: LiveData<Boolean> = customerLoading
    val suspended = MutableLiveData(false)
    private val troubleshooting = MutableLiveData(false)
    val troubleshootingLive: LiveData<Boolean> = troubleshooting
    private val accountInfoIncomplete = MutableLiveData(false)
    val accountInfoIncompleteLive: LiveData<Boolean> = accountInfoIncomplete
    private val accountNumberMissing = MutableLiveData(false)
    val accountNumberMissingLive: LiveData<Boolean> = accountNumberMissing
    private val wifiInfoLoaded = MutableLiveData(false)
    val generalEventVisible = MutableLiveData(false)
    val generalEventMessage = MutableLiveData("")
    val networkIconMessage = MutableLiveData("")
    val ecoSetupEvent = LiveEvent2()
    val columnCount = MutableLiveData(4)
    /**
     * Null until a customer summary load succeeds. It becomes "N/A" when there is no scheduled
     * date or when formatDate returns null, and otherwise holds the date in a full weekday and
     * month-name format. loadBillSummary checks it before showing auto-pay.
     */
    private var autoPayDateText: String? = null
    /**
     * Defaults to Unavailable. loadNetworkStatus writes it on every outcome it handles, and
     * loadICaseRelatedData reads it only after that load has finished.
     */
    private var lastKnownNetworkStatus: NetworkStatus = NetworkStatus.Unavailable

    // The customer summary load of the current refresh; the wifi and bill loads wait for it where
    // they read its results.
    private var customerInfoLoad: Deferred<Unit>? = null
    /**
     * Must be assigned before loadICaseRelatedData runs, because that method posts the resolved
     * status here. Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Must be assigned before onTroubleshootingClick is called while the attempt limiter still
     * allows attempts.
     */
    lateinit var troubleshootingViewModel: TroubleShootingViewModel

    // The names the home_fragment binding calls. By their views: the three service labels are
    // Internet, TV and Phone; the Phone card shows with a voice service and opens connect-to-phone;
    // the eco card is the first icon, the troubleshooting entry the second; the network unavailable
    // row opens the contact dialog; the account information card opens billing. The only Int
    // live data, 4 (View.INVISIBLE), is the Wi-Fi password area's visibility. The binding's
    // "loading" (a LiveData) is troubleshootingLive, the confirmed "show info" that reveals the
    // address and the Wi-Fi name; the data loading runs the network icon.
    fun getPasswordVisibility(): MutableLiveData<Int> = columnCount
    fun getDataActive() = dataServiceAvailable
    fun getShowEvent() = videoServiceAvailable
    fun getVoiceActive() = voiceServiceAvailable
    fun getVoiceSupported() = hasVoiceService
    fun getNetworkUnavailableVisible() = networkUnavailable
    fun getOutageSupporting() = outageActive
    fun getHighOutageSupportVisible() = networkInfoVisible
    /**
     * loadICaseRelatedData sets loading to true at its start and back to false once the status has
     * been resolved.
     */
    fun getTsSuccess() = loading
    fun getSsidData() = wifiSsid
    fun getSsidOrDefault() = wifiNameOrDefault
    fun getTotalDue() = totalDueBalance
    fun getDueDate() = billDueDate
    fun getDueAmount(): MutableLiveData<String> = autoPayAmount
    fun getNextPayDate(): MutableLiveData<String> = autoPayDate
    fun getServiceUpdateTitle() = generalEventMessage
    fun getAccountNumberMissing() = accountNumberMissingLive
    fun getAccountInformationIncomplete() = accountInfoIncompleteLive
    /**
     * The two incident handlers go to the first and second event cards, and each routes by the
     * type stored for its card.
     */
    fun onOutageIncidentClick() = onPrimaryEventClick()
    fun onOutagePrimaryIncidentClick() = onSecondaryEventClick()
    fun onServiceRequestClick() = onEcoSetupClicked()
    fun onOutageStatusClick() = onTroubleshootingClick()
    fun onResolutionCenterClick() = onContactClicked()
    fun onAccountInformationClick() = triggerBillEvent()
    fun onNetworkClick() = onConnectToPhoneClick()

    //*** Functions *******************************************************************************//

    /**
     * Loads customer information
     */
    internal suspend fun loadCustomerInfo() {
        // postValue queues the change for the main thread rather than setting it at once. The
        // false posted after each response therefore clears it even when a retry follows.
        customerLoading.postValue(true)

        val maxAttempts = 2

        // Errors count one attempt, success and missing connection end the loop
        var attempt = 1

        // Example: ERROR moves attempt from 1 to 2 and the call is retried; a second ERROR makes
        // it 3 and the loop ends after two calls and two messageEvent fires. ERROR followed by
        // SUCCESS ends with attempt at 4.
        while (attempt <= maxAttempts) {
            val result = apiRepository.getCustomerSummaryInfo()
            customerLoading.postValue(false)

            when (result.status) {

                ResultStatus.SUCCESS -> {

                    // Kept whole so that loadWifiInfo can read its usi after awaiting
                    // customerInfoLoad. setValue needs the main thread, which viewModelScope's
                    // dispatcher provides.
                    customerSummary.value = result.data

                    customerSummary.value?.let { summary ->

                        customerName.value = "${summary.accountHolderFirstName ?: ""} ${summary.accountHolderLastName ?: ""}"

                        address.value = summary.formatAddress()

                        accountNumber.value = summary.accountNumber ?: ""
                        pin.value = summary.pin ?: ""
                        totalDueBalance.value = summary.formatTotalDueBalanceToString()

                        val rawDate = summary.scheduledAutoPayDate

                        autoPayDateText = if (rawDate == null)
                            "N/A"
                        else
                            formatDate(rawDate, "EEEE, MMMM d, yyyy") ?: "N/A"

                        // Runs after every field above is set. It also reads wifiSsid, which the
                        // concurrent Wi-Fi load may or may not have filled yet.
                        updateAccountInfoState()
                    }

                    attempt += 2
                }

                ResultStatus.ERROR -> {
                    Timber.d("Customer Summary Error {${result.errorCode}}")
                    messageEvent.fire()
                    attempt++
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.fire()
                    attempt += 2
                }

                else -> {}
            }
        }
    }



    internal suspend fun loadWifiInfo() {

        val result = apiRepository.getWifiInfo()

        when (result.status) {

            ResultStatus.SUCCESS -> {

                val wifi = result.data

                // A missing SSID becomes "N/A", which updateAccountInfoState treats as a non-blank
                // value.
                wifiSsid.value = wifi?.ssidName ?: "N/A"
                // Mirrors eco self-service support. onEcoSetupClicked uses this flag to choose
                // between opening the eco address and firing the setup event.
                noInternetVisible.value = wifi?.ecoSelfServiceSupported ?: false
                networkIconMessage.value = wifi?.networkIconMessage ?: ""

                // Only call EcoService if supported
                if (wifi?.ecoSelfServiceSupported == true) {

                    // This runs in parallel with loadCustomerInfo, so it waits for the summary's
                    // usi; without a summary an empty usi is sent.
                    customerInfoLoad?.await()
                    val usi = customerSummary.value?.usi ?: ""

                    val ecoResult = apiRepository.getEcoService(usi)

                    when (ecoResult.status) {

                        ResultStatus.SUCCESS -> {

                            Timber.d("Eco Service Address Success")

                            val eco = ecoResult.data

                            ecoServiceAddress = eco?.url + "?authToken=${eco?.authToken}"

                            // Also copied into the token store; a null address is stored as an
                            // empty string. The ERROR and NO_INTERNET branches below leave both
                            // the field and the store unchanged.
                            ecoServiceStore.ecoServiceAddress = ecoServiceAddress ?: ""
                        }

                        ResultStatus.ERROR -> {
                            Timber.d("Eco Service Address Failure")
                        }

                        ResultStatus.NO_INTERNET -> {
                            Timber.d("Eco Service Address Failure due to connection errors")
                        }

                        else -> {}
                    }
                }

                // Set to true on any Wi-Fi success, even when the eco call fails.
                // onEcoSetupClicked fires ecoSetupEvent only while this is true.
                wifiInfoLoaded.value = true
            }

            ResultStatus.ERROR -> {
                Timber.d("Wifi Error {${result.errorCode}}")
                wifiInfoLoaded.value = false
            }

            ResultStatus.NO_INTERNET -> {
                Timber.d("Wifi Connection not Found")
                wifiInfoLoaded.value = false
            }

            else -> {}
        }
    }


    internal suspend fun loadNetworkStatus() {

        // Snapshot of the status shown before this load replaces it.
        previousNetworkStatus.value = networkStatus.value

        val result = apiRepository.getNetworkStatusInfo()

        when (result.status) {

            ResultStatus.SUCCESS -> {

                val networkStatusDto = result.data

                // A missing body or status is treated as Unavailable. The success path does not
                // post networkStatus; loadICaseRelatedData posts the resolved value after this
                // load returns.
                val status =
                    networkStatusDto?.status?.value ?: NetworkStatus.Unavailable

                // save latest network state
                lastKnownNetworkStatus = status
            }

            ResultStatus.ERROR -> {
                Timber.d("Network Status Error {${result.errorCode}}")

                lastKnownNetworkStatus = NetworkStatus.Unavailable
                // Posted right away on failure, then posted again with the resolved value by
                // loadICaseRelatedData.
                networkStatus.postValue(NetworkStatus.Unavailable)
            }

            ResultStatus.NO_INTERNET -> {
                Timber.d("Network Status Error due to connection errors")

                lastKnownNetworkStatus = NetworkStatus.Unavailable
                networkStatus.postValue(NetworkStatus.Unavailable)
            }

            else -> {}
        }
    }

    internal suspend fun loadAccountEvents() {

        val result = apiRepository.getEventsStatus()

        when (result.status) {

            ResultStatus.SUCCESS -> {

                Timber.d("Events API Success")

                val eventsDto = result.data

                // loadICaseRelatedData reads this after the load and, when it is true, reports the
                // status to analytics as Suspended.
                suspended.value = eventsDto?.status?.suspendedValue ?: false

                val isOutage = eventsDto?.outage ?: false
                outageVisible.value = isOutage

                // Only the first trouble ticket and the first service order can supply an event
                // card.
                val techEvent = eventsDto?.events?.troubleTicketsDetailsList
                    ?.firstOrNull()?.messageEvent

                val accountEvent = eventsDto?.events?.serviceOrderDetailsList
                    ?.firstOrNull()?.messageEvent

                val billEvent = eventsDto?.events?.billingEvent

                val generalEvent = eventsDto?.generalMessageEvent

                // Cards and the general message are reset only on success, so after an ERROR or
                // NO_INTERNET result the previous cards stay visible.
                clearGeneralEvent()
                activeEvents.clear()

                updateGeneralEvent(generalEvent)

                // Example: an outage with a tech event and a bill event gives [tech]. No outage
                // and only a bill event gives [bill]. An outage with only a bill event gives an
                // empty list.
                activeEvents.addAll(
                    buildActiveEvents(isOutage, techEvent, accountEvent, billEvent)
                )

                val techAppointments =
                    eventsDto?.events?.troubleTicketsDetailsList?.map { it.appointment }.orEmpty()

                val serviceAppointments =
                    eventsDto?.events?.serviceOrderDetailsList?.map { it.appointment }.orEmpty()

                val appointments = techAppointments + serviceAppointments

                // With two or more appointments nextAppointment is left unchanged. A tap on an
                // appointment card then uses the older value, or fires appointmentEventTrigger if
                // it is null.
                if (appointments.size == 1) {
                    nextAppointment = appointments.first()
                }

                when {

                    // During an outage only the first card shows, even when two events are active.
                    // Example: outage with tech and account events shows the tech event alone.
                    !isOutage && activeEvents.size >= 2 ->
                        updateEventsVisibility(isOutage, activeEvents[0], activeEvents[1])

                    activeEvents.size >= 1 ->
                        updateEventsVisibility(isOutage, activeEvents[0], null)

                    else ->
                        updateEventsVisibility(isOutage, null, null)
                }
            }

            ResultStatus.ERROR ->
                Timber.d("Events API Failure")

            ResultStatus.NO_INTERNET ->
                Timber.d("Events API Failure due to connection errors")

            else -> {}
        }
    }

    internal suspend fun loadNetworkInfo() {

        val result = apiRepository.getNetworkInfo()

        when (result.status) {

            ResultStatus.SUCCESS -> {

                val services = result.data

                // Order matters: hasVoiceService is flagged first, then the per-service flags are
                // set and possibly cleared, and last the service list goes to analytics.
                detectVoiceService(services)
                handleNetworkInfo(services)

                saveCustomerServices(services)
            }

            ResultStatus.ERROR -> {
                Timber.d("Network Info Error {${result.errorCode}}")
            }

            ResultStatus.NO_INTERNET -> {
                Timber.d("Network Info Connection not Found")
            }

            else -> {}
        }
    }


    internal suspend fun loadBillSummary() {

        val result = apiRepository.getBillSummary()

        when (result.status) {

            ResultStatus.SUCCESS -> {

                val bill = result.data

                billDueDate.value = formatDate(bill?.billDueDate)

                // Auto-pay is requested only after a successful bill summary, so a failed bill
                // load leaves autoPayDate and autoPayAmount untouched.
                val autoPayResult = apiRepository.getAutoPayInfo()

                when (autoPayResult.status) {

                    ResultStatus.SUCCESS -> {

                        val autoPay = autoPayResult.data

                        // The amount is shown only when auto-pay info exists and loadCustomerInfo,
                        // waited for here, has produced a real date. A null autoPayDateText fails
                        // this check.
                        customerInfoLoad?.await()
                        if (autoPay?.firstOrNull() != null &&
                            autoPayDateText?.equals("N/A", ignoreCase = true) == false
                        ) {

                            autoPayDate.value = autoPayDateText
                            // Copies the total due that loadCustomerInfo wrote; the await above
                            // makes sure that load has finished for this refresh.
                            autoPayAmount.value = totalDueBalance.value
                        }
                    }

                    ResultStatus.ERROR -> {
                        Timber.d("Auto Pay Error {${autoPayResult.errorCode}}")
                    }

                    ResultStatus.NO_INTERNET -> {
                        Timber.d("Auto Pay Error due to connection errors")
                    }

                    else -> {}
                }
            }

            ResultStatus.ERROR -> {
                Timber.d("Bill summary Error {${result.errorCode}}")
            }

            ResultStatus.NO_INTERNET -> {
                Timber.d("Bill summary Error due to connection errors")
            }

            else -> {}
        }
    }


    internal suspend fun loadICaseRelatedData() {

        loading.postValue(true)

        // The inner async is awaited, so checkICase runs first, then the events and network status
        // loads run concurrently. The code below resumes only after both have finished.
        viewModelScope.async {

            checkICase(loginViewModel.uuid ?: "")

            val tasks = listOf(

                async { loadAccountEvents() },
                async { loadNetworkStatus() }

            )

            tasks.awaitAll()

        }.await()

        // outageActive is set by updateEventsVisibility inside loadAccountEvents. Example: an
        // outage with a fetched Online status resolves to Offline. No outage with a failed status
        // load resolves to Unavailable, which turns networkUnavailable on.
        val resolvedStatus = if (outageActive.value == true)
            NetworkStatus.Offline
        else
            lastKnownNetworkStatus

        networkUnavailable.postValue(
            resolvedStatus == NetworkStatus.Unavailable
        )

        mainActivityViewModel.networkStatus.postValue(resolvedStatus)

        // A suspension changes only the status reported to analytics; the saved and posted status
        // stay resolvedStatus.
        if (suspended.value == true) {

            trackAccountStatus(NetworkStatus.Suspended)

        } else {

            trackAccountStatus(resolvedStatus)
        }

        saveNetworkStatus(resolvedStatus)
        networkStatus.postValue(resolvedStatus)

        loading.postValue(false)
    }

    private fun clearGeneralEvent() {
        generalEventVisible.value = false
        generalEventMessage.value = ""
    }

    internal suspend fun makeApiCalls() {

        // Runs the five loads concurrently. The customer load's Deferred is stored so loadWifiInfo
        // and loadBillSummary can await it. awaitAll resumes only when every load has finished, or
        // rethrows the first failure.
        viewModelScope.async {

            val tasks = listOf(

                async { loadCustomerInfo() }.also { customerInfoLoad = it },
                async { loadWifiInfo() },
                async { loadNetworkInfo() },
                async { loadBillSummary() },
                async { loadICaseRelatedData() }

            )

            tasks.awaitAll()

        }.await()

        // The refresh signal fires only after all five loads have completed.
        triggerRefresh()
    }

    private fun loadData() {

        // The outage and unavailable flags are cleared synchronously before the loads start. A
        // failed events load therefore leaves the outage flag false instead of stale.
        resetEventFlags()

        viewModelScope.launch {
            makeApiCalls()
        }
    }

    private fun resetEventFlags() {
        outageActive.value = false
        networkUnavailable.value = false
        outageVisible.value = false
    }

    /**
     * Fires the bill event.
     */
    fun triggerBillEvent() {
        billEventTrigger.fire()
    }

    /**
     * Handle taps on the first event card.
     */
    fun onPrimaryEventClick() {
        // Does nothing until a card has been filled, because the type is null before that.
        primaryEventType.value?.let { eventType ->
            handleEventClick(eventType)
        }
    }

    /**
     * Handle taps on the second event card.
     */
    fun onSecondaryEventClick() {
        secondaryEventType.value?.let { eventType ->
            handleEventClick(eventType)
        }
    }

    /**
     * Clears the service indicators.
     */
    fun clearServiceFlags() {
        // Resets only these three flags; dataServiceAvailable and videoServiceAvailable are left
        // as they are.
        noInternetVisible.value = false
        networkInfoVisible.value = false
        voiceServiceAvailable.value = false
    }

    /**
     * Loads the last saved network status.
     */
    fun updateNetworkStatusFromCache() {
        // Matches the toString form that saveNetworkStatus writes. A missing value, or any other
        // status such as Suspended, falls back to Pending.
        networkStatus.value = when (localStorage.getString("lastNetworkStatus")) {
            NetworkStatus.Online.toString() -> NetworkStatus.Online
            NetworkStatus.Offline.toString() -> NetworkStatus.Offline
            NetworkStatus.Unavailable.toString() -> NetworkStatus.Unavailable
            else -> NetworkStatus.Pending
        }
    }

    /**
     * Handles click logic for the Eco Service (internet) card.
     */
    fun onEcoSetupClicked() {
        when {
            // Example: with eco unsupported and Wi-Fi loaded, ecoSetupEvent fires; with Wi-Fi not
            // loaded, nothing happens. With eco supported, ecoUrlEvent gets the address, which is
            // still null if no eco load has succeeded.
            noInternetVisible.value == false -> {
                if (wifiInfoLoaded.value == true) {
                    ecoSetupEvent.fire()
                }
            }
            else -> {
                ecoUrlEvent.value = ecoServiceAddress
            }
        }
    }

    /**
     * Fires the contact event.
     */
    fun onContactClicked() {
        contactEvent.fire()
    }

    /**
     * Refreshes the data loaded on the home screen.
     */
    fun refreshData() {
        loadData()
    }

    /**
     * Marks troubleshooting as finished.
     */
    fun stopTroubleshooting() {
        troubleshooting.value = false
    }

    fun startTroubleshooting() {
        troubleshooting.value = true
    }

    /**
     * Handles taps on the troubleshoot card and records limiter usage.
     */
    fun onTroubleshootingClick() {

        // At the limit only the event fires and no attempt is recorded. Below it, the attempt is
        // recorded before troubleshooting starts in viewModelScope.
        if (phoneConnectionManager.isLimitReached()) {

            troubleshootEventTrigger.fire()

        } else {

            phoneConnectionManager.recordAttempt()

            viewModelScope.launch {
                troubleshootingViewModel.startTroubleShooting()
            }
        }
    }

    /**
     * Handles taps on the connect-to-phone card and logs analytics.
     */
    fun onConnectToPhoneClick() {

        // The interaction data map is set before trackState is called for the connect-to-phone
        // state.
        analytics.setDataMap(
            hashMapOf(
                "events.interaction" to "true",
                "interaction.name" to "Phone Troubleshooting"
            )
        )

        analytics.trackState("connectToPhone")

        connectToPhoneTrigger.fire()
    }

    /**
     * Determines which network services are available for the current account.
     */
    fun handleNetworkInfo(networkInfo: List<NetworkInfoDto>?) {

        networkInfo?.forEach { info ->
            setServiceAvailable(info.toZiplyServices())
        }

        // hasOnlyVoiceServices is also true for a null or empty list. Example: [Voice] first sets
        // voiceServiceAvailable to true and then clears it. [Voice, Data] keeps both flags on.
        if (hasOnlyVoiceServices(networkInfo)) {
            clearServiceFlags()
        }
    }

    /**
     * Builds the list of events to show; the tertiary event is only added when
     * there is no other event and no outage.
     */
    fun buildActiveEvents(
        isOutage: Boolean,
        primary: MessageEvent?,
        secondary: MessageEvent?,
        tertiary: MessageEvent?
    ): List<MessageEvent> {

        val activeList = mutableListOf<MessageEvent>()

        primary?.let(activeList::add)

        secondary?.let(activeList::add)

        // Example: no outage, no tech or account event, and a bill event gives [bill]. The same
        // inputs with an outage give an empty list.
        if (tertiary != null && activeList.isEmpty() && !isOutage) {
            activeList.add(tertiary)
        }

        return activeList
    }

    /**
     * Displays the general event message when one is present.
     */
    private fun updateGeneralEvent(messageEvent: MessageEvent?) {

        if (messageEvent != null) {

            generalEventVisible.value = true
            generalEventMessage.value = messageEvent.topText
        }
    }

    /**
     * Helper to expose when the available service list only contains voice.
     */
    fun hasOnlyVoiceServices(networkInfo: List<NetworkInfoDto>?): Boolean {
        // Compares the raw service string rather than the mapped ZiplyServices value, and all() on
        // an empty list returns true.
        return networkInfo.orEmpty().all { it.service == "Voice" }
    }

    /**
     * Reports the customer's active services to analytics.
     */
    private fun saveCustomerServices(networkInfo: List<NetworkInfoDto>?) {

        // Example: [Data, Voice] sends "internet|phone". Unknown services are skipped, and a null
        // list still sends an empty string.
        var services = ""

        networkInfo?.forEach { info ->

            when (info.service) {

                "Data" ->
                    services = appendSeparator(services) + "internet"

                "Video" ->
                    services = appendSeparator(services) + "tv"

                "Voice" ->
                    services = appendSeparator(services) + "phone"
            }
        }

        analytics.addData("customer.services", services)
    }

    fun appendSeparator(string: String): String {
        // Adds a separator only after existing text: "" stays "", and "tv" becomes "tv|".
        return if (string.isNotEmpty()) "$string|" else string
    }

    /**
     * Flags whether the account has a voice service.
     */
    fun detectVoiceService(networkInfo: List<NetworkInfoDto>?) {

        networkInfo?.forEach { info ->

            if (info.toZiplyServices() == ZiplyServices.Voice) {
                // Only ever sets true; this method never resets hasVoiceService to false.
                hasVoiceService.value = true
            }
        }
    }

    /**
     * Updates which service indicators are visible.
     */
    fun setServiceAvailable(service: ZiplyServices) {
        // Flags are only turned on here. Among the three service flags, only clearServiceFlags
        // turns voiceServiceAvailable back off.
        when (service) {
            ZiplyServices.Data -> dataServiceAvailable.value = true
            ZiplyServices.Video -> videoServiceAvailable.value = true
            ZiplyServices.Voice -> voiceServiceAvailable.value = true
            else -> Timber.d("Services not available. Keep section hidden")
        }
    }

    fun updateEventsVisibility(
        isOutage: Boolean?,
        primary: MessageEvent?,
        secondary: MessageEvent?
    ) {

        // A null outage value counts as no outage.
        outageActive.value = isOutage == true

        if (primary == null) {

            primaryEventVisible.value = false

        } else {

            primaryEventVisible.value = true
            primaryEventTitle.value = primary.topText
            primaryEventDescription.value = primary.bottomText
            primaryEventType.value = primary.eventType

            // The detail row is only ever made visible here, and only when the event has a bottom
            // text.
            if (!primaryEventDescription.value.isNullOrEmpty()) {
                primaryEventDetailVisible.value = true
            }
        }

        if (secondary == null) {

            secondaryEventVisible.value = false

        } else {

            secondaryEventVisible.value = true
            secondaryEventTitle.value = secondary.topText
            secondaryEventDescription.value = secondary.bottomText
            secondaryEventType.value = secondary.eventType

            if (!secondaryEventDescription.value.isNullOrEmpty()) {
                secondaryEventDetailVisible.value = true
            }
        }
    }

    /**
     * Routes a tapped event card to the appointment or bill destination.
     */
    private fun handleEventClick(eventType: MessageEvent.EventType?) {

        when (eventType) {

            MessageEvent.EventType.APPOINTMENT -> {

                val appointment = nextAppointment

                // Without a single stored appointment the generic appointments event fires;
                // otherwise the stored appointment is sent to appointmentSelectedEvent.
                if (appointment == null) {

                    appointmentEventTrigger.fire()

                } else {

                    appointmentSelectedEvent.value = appointment
                }
            }

            MessageEvent.EventType.BILL -> {
                billEventTrigger.fire()
            }

            else -> {
                Timber.d("Message Event not available")
            }
        }
    }

    /**
     * Emits a refresh signal.
     */
    private fun triggerRefresh() {
        LiveEventUtils.trigger(refreshEvent)
    }

    /**
     * Tracks the current account status in analytics.
     */
    private fun trackAccountStatus(status: NetworkStatus) {

        // Maps each known status to a lowercase label; any other value maps to null and nothing is
        // sent to analytics.
        val statusValue = when (status) {

            NetworkStatus.Suspended -> "suspended"
            NetworkStatus.Offline -> "offline"
            NetworkStatus.Unavailable -> "unavailable"
            NetworkStatus.Online -> "online"
            NetworkStatus.Pending -> "pending"

            else -> null
        }

        statusValue?.let {
            analytics.addData("customer.accountStatus", it)
        }
    }

    /**
     * Saves the latest network status to shared preferences.
     */
    private fun saveNetworkStatus(status: NetworkStatus) {
        // The key must stay the same as the one updateNetworkStatusFromCache reads.
        localStorage.saveString("lastNetworkStatus", status.toString())
    }

    /**
     * Updates the account info flags from the loaded customer fields.
     */
    private fun updateAccountInfoState() {

        // Example: name " ", empty address, empty SSID and empty account number are all blank, so
        // the incomplete flag is false. An account number of "123", or an SSID of "N/A", makes it
        // true.
        val allFieldsBlank =

            customerName.value.isNullOrBlank() &&
                    address.value.isNullOrBlank() &&
                    wifiSsid.value.isNullOrBlank() &&
                    accountNumber.value.isNullOrBlank()

        // True as soon as any of the fields has a value
        accountInfoIncomplete.value = !allFieldsBlank

        // True when the account number is null, empty or whitespace only.
        accountNumberMissing.value = accountNumber.value.isNullOrBlank()
    }
}
