/*
 * Drives a support troubleshooting session through a chain of network calls. It makes sure an
 * i-case id exists, creating one if needed, then creates an s-case to get a work id, then resumes
 * the case to get a sequence id and an s-case id. Finally it starts polling in
 * TroubleShootingResultHelper, which posts to the same loading, navigation and state live data
 * this view model exposes. Case ids are kept in SessionState, so a later start can skip creation
 * and reuse a stored work id and sequence id. Errors become state events and clear the stored
 * case, but not the i-case unless it has expired.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.ICaseDto
import com.dratedex.myziply.datasource.network.dto.ResumeCaseDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.ui.login.TokenManager
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dratedex.myziply.datasource.network.ICASE_EXPIRED_ERROR_CODE
import com.dratedex.myziply.datasource.network.SCASE_EXPIRED_ERROR_CODE

class TroubleShootingViewModel : BaseViewModel() {
    /**
     * Built in init from this view model's own live data, so everything the polling posts reaches
     * the same observers.
     */
    private val eventsHandler: TroubleShootingResultHelper
    private val analytics: AnalyticsTracker
    private val userSession: TokenManager
    private val caseStore: SessionState
    private val troubleshootingApi: TroubleShootingRepository
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val navigationEvents: LiveEvent<TroubleShootingNavigationEvent> = LiveEvent()
    val stateEvents: LiveEvent<TroubleshootingType> = LiveEvent()
    /**
     * Copy of the stored i-case id for the current start, replaced by a freshly created one when
     * the stored id is missing or empty.
     */
    private var iCaseId: String? = null
    /**
     * Written only inside the coroutine launched by createSCase. startTroubleShooting reads it
     * after that coroutine has been joined.
     */
    private var workDetails: SCaseReturn? = null
    /**
     * With sCaseId, the pair handed to the polling call in startTroubleShooting, taken either from
     * SessionState or from a fresh resume-case response.
     */
    private var sequenceId: String? = null
    private var sCaseId: String? = null
    /**
     * The running poll. clearTroubleshooting cancels it, so a cleared session stops posting
     * events.
     */
    private var troubleshootingJob: Job? = null
    var pendingWorkId: String? = null
    /** The service chosen on the service selection screen ("internet", "tv", "all"), for analytics. */
    val supportCategory get() = pendingWorkId

    /**
     * loading, navigationEvents and stateEvents are declared above this block, so they are already
     * initialized when handed to the helper here.
     */
    init {
        val repository = ServiceLocator.get(Repository::class.java)
        analytics = ServiceLocator.get(AnalyticsTracker::class.java)
        userSession = ServiceLocator.get(TokenManager::class.java)
        caseStore = ServiceLocator.get(SessionState::class.java)
        troubleshootingApi = ServiceLocator.get(TroubleShootingRepository::class.java)
        eventsHandler = TroubleShootingResultHelper(loading, navigationEvents, stateEvents)
    }

    /**
     * Used by every early exit in startTroubleShooting: it hides the spinner and puts the screen
     * back in its plain troubleshooting state.
     */
    private fun resetState() {
        loading.postValue(false)
        stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING)
    }

    fun hideLoading() = loading.postValue(false)

    fun reportAccountError(message: String) {
        analytics.setDataMap(hashMapOf(Pair("accountError", message)))
        analytics.trackAction("accountError")
    }

    /**
     * The sequence id is handed to the helper as handled before it is nulled, so this order
     * matters. The stored i-case id is left in place, so the next start can reuse it.
     */
    fun clearTroubleshooting() {
        troubleshootingJob?.cancel()
        eventsHandler.addHandledSequenceId(caseStore.troubleShootingSequenceId)
        caseStore.workId = null
        caseStore.troubleShootingSequenceId = null
        caseStore.sCaseId = null
    }

    /** Leaving troubleshooting by Back: the case and the service choice are dropped, so the next start begins anew. */
    fun resetPreserveMyChoicesModelAndShouldDisplayWelcomeDialog() {
        clearTroubleshooting()
        pendingWorkId = null
        hideLoading()
    }

    /**
     * Maps an error code to a screen state. For example, an expired i-case posts
     * TROUBLESHOOTING_TIMED_OUT and also drops the stored i-case, so the next startTroubleShooting
     * has to create a new one. Any other code, null included, posts GENERIC. Every branch ends by
     * clearing the stored case.
     */
    private fun handleError(errorCode: Int?) {
        when(errorCode) {
            SCASE_EXPIRED_ERROR_CODE -> {
                stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING_TIMED_OUT)
                Timber.w("TROUBLESHOOTING: Error was bad s-case navigating home")
            }
            ICASE_EXPIRED_ERROR_CODE -> {
                stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING_TIMED_OUT)
                Timber.w("TROUBLESHOOTING: Error was bad i-case navigating home")
                caseStore.iCaseId = null
            }
            else -> {
                stateEvents.postValue(TroubleshootingType.GENERIC)
                Timber.w("TROUBLESHOOTING: Generic error with Troubleshooting")
            }
        }
        clearTroubleshooting()
    }

    /**
     * Continues an existing case with a response. It requires a stored i-case id, a user uuid and
     * a stored work id, and it never creates an s-case. The i-case id is only checked for presence
     * and is not sent.
     */
    suspend fun resumeTroubleShootingWithData(firstTimeResponse: String?) {
        loading.postValue(true)
        val iCaseId = caseStore.iCaseId
        val userUUID = userSession.uuid
        val storedWorkId = caseStore.workId
        if (iCaseId == null || userUUID == null || storedWorkId == null) {
            Timber.e("TROUBLESHOOTING: Couldn't continue troubleshooting with resume case because one of the needed data values was missing")
            loading.postValue(false)
            stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING)
            return
        }
        val resumeCaseResult = startResumeCase(userUUID, storedWorkId, firstTimeResponse)
        val sequenceId = resumeCaseResult.seqId
        // As in startTroubleShooting, a null seqId means the stored sequence and s-case ids are
        // overwritten with the nulls returned. As in that path, loading is turned off here.
        if (sequenceId == null) {
            caseStore.troubleShootingSequenceId = resumeCaseResult.seqId
            caseStore.sCaseId = resumeCaseResult.sCaseId
            Timber.e("TROUBLESHOOTING: Couldn't start askForSequenceResultUntilResultOrError in resumeTroubleshooting because one of the needed data values was missing")
            loading.postValue(false)
            stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING)
            return
        }
        // startResumeCase has already stored these on success. Here they are written again, and
        // the s-case id may still be null.
        caseStore.troubleShootingSequenceId = sequenceId
        val caseId = resumeCaseResult.sCaseId
        caseStore.sCaseId = caseId
        // Polling runs in its own coroutine, so this method returns as soon as it has started.
        troubleshootingJob = viewModelScope.launch {
            eventsHandler.askForSequenceResultUntilResultOrError(userUUID, caseId, sequenceId)
        }
    }

    /**
     * Called in this order: ensure an i-case, create an s-case when no work or sequence id is
     * stored, resume the case, then launch polling. Any missing piece stops the chain early with
     * resetState or a TROUBLESHOOTING state.
     */
    suspend fun startTroubleShooting() {
        loading.postValue(true)
        Timber.d("TROUBLESHOOTING: ------------ Start trouble shooting -----------------")
        analytics.setSingleData("events.supportStart", "true")
        analytics.trackAction("app:troubleshooting")
        val uuid = userSession.uuid
        Timber.d("TROUBLESHOOTING: UUID: $uuid")
        iCaseId = caseStore.iCaseId
        Timber.d("TROUBLESHOOTING: iCase: $iCaseId")
        // An empty stored i-case counts as missing. A replacement is requested, and the run stops
        // if that also comes back empty.
        if (iCaseId.isNullOrEmpty()) {
            val recoveredICase = tryToFixBadICase()
            Timber.d("TROUBLESHOOTING tried to fix bad iCase: $recoveredICase")
            if (recoveredICase.isNullOrEmpty()) {
                resetState()
                return
            } else {
                iCaseId = recoveredICase
            }
        }
        val storedWorkId = caseStore.workId
        val storedSequenceId = caseStore.troubleShootingSequenceId
        val storedCaseId = caseStore.sCaseId
        // A fresh s-case is made whenever either id is missing. For example, a stored work id "w"
        // with no sequence id still creates a new s-case, and "w" is overwritten.
        if (storedWorkId.isNullOrEmpty() || storedSequenceId.isNullOrEmpty()) {
            createSCase(iCaseId, uuid)
            Timber.d("TROUBLESHOOTING: using created workId: $workDetails")
            if (uuid.isNullOrEmpty()) {
                resetState()
                return
            }
            // workDetails holds whatever the joined createSCase coroutine left there. An error
            // result carries null fields, so these checks stop the run.
            val firstTimeResumeCaseResponseString: String? = workDetails?.firstTimeResumeCaseResponseString
            if (firstTimeResumeCaseResponseString.isNullOrEmpty()) {
                resetState()
                return
            }
            val newWorkId: String? = workDetails?.workId
            if (newWorkId.isNullOrEmpty()) {
                resetState()
                return
            }
            val workId = workDetails?.workId ?: ""
            caseStore.workId = workId
            val resumeCaseResult = startResumeCase(uuid, workDetails?.workId ?: "", workDetails?.firstTimeResumeCaseResponseString)
            val sequenceIdResult = resumeCaseResult.seqId
            // A null seqId here means resumeCase failed or returned a blank sequence. On failure,
            // handleError has already posted its own state.
            if (sequenceIdResult == null) {
                caseStore.troubleShootingSequenceId = resumeCaseResult.seqId
                caseStore.sCaseId = resumeCaseResult.sCaseId
                Timber.e("TROUBLESHOOTING: Couldn't start askForSequenceResultUntilResultOrError in startTroubleShooting because one of the needed data values was missing")
                loading.postValue(false)
                stateEvents.postValue(TroubleshootingType.TROUBLESHOOTING)
                return
            }
            val currentSequenceId = resumeCaseResult.seqId
            caseStore.troubleShootingSequenceId = currentSequenceId
            sequenceId = currentSequenceId
            val sCaseIdResult = resumeCaseResult.sCaseId
            sCaseId = sCaseIdResult
            caseStore.sCaseId = sCaseIdResult
        } else {
            // The stored s-case id is reused as-is, even when it is null.
            Timber.d("TROUBLESHOOTING: using stored workId storedWorkId: $storedWorkId storedSequenId:$storedSequenceId")
            sequenceId = storedSequenceId
            sCaseId = storedCaseId
        }
        // The job is kept so that clearTroubleshooting and handleError can cancel the poll.
        troubleshootingJob = viewModelScope.launch {
            eventsHandler.askForSequenceResultUntilResultOrError(uuid, sCaseId, sequenceId)
        }
    }

    /**
     * On success, a blank or null id is only logged and is still returned, so callers must check
     * it. Both failure statuses run handleError, which posts a state and clears the stored case,
     * before returning null.
     */
    private suspend fun createICase(userUUID: String): String? {
        val result: ApiResult<ICaseDto> = troubleshootingApi.createICase(userUUID)
        return when (result.status) {
            ResultStatus.SUCCESS -> {
                if (result.data?.iCaseId.isNullOrBlank()) {
                    Timber.e("TROUBLESHOOTING: retrieved iCase null or blank")
                }
                result.data?.iCaseId
            }
            ResultStatus.ERROR -> {
                Timber.e("TROUBLESHOOTING: Error getting iCase after login")
                handleError(result.errorCode)
                null
            }
            ResultStatus.NO_INTERNET -> {
                Timber.d("TROUBLESHOOTING: No Network Connection Found")
                handleError(result.errorCode)
                null
            }
        }
    }

    /**
     * A missing uuid is sent as an empty string. The new id is stored only when it is non-blank,
     * but the raw value is returned either way for the caller to check.
     */
    private suspend fun tryToFixBadICase(): String? {
        val uuid = userSession.uuid
        val iCase = createICase(uuid ?: "")
        if (!iCase.isNullOrBlank()) {
            caseStore.iCaseId = iCase
        }
        return iCase
    }

    /**
     * Blank ids are only logged; the request is still sent, with empty strings in place of nulls.
     * The outcome is reported only through workDetails: a success fills it with the new ids, and
     * any failure fills it with nulls and GENERAL_ERROR.
     */
    private suspend fun createSCase(iCaseId: String?, userUUID: String?) {
        Timber.d("TROUBLESHOOTING: createSCase")
        if (iCaseId.isNullOrBlank() || userUUID.isNullOrBlank()) {
            Timber.e("TROUBLESHOOTING: I-case or uuid null or blank before trying to create the s-case")
        }
        // The request runs in the view model scope; the caller waits for it to finish
        viewModelScope.launch {
            val result = troubleshootingApi.createSCase(userUUID ?: "", iCaseId ?: "")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    val workIdCreated = result.data?.workId
                    Timber.d("TROUBLESHOOTING: workIDCreated: {$workIdCreated}")
                    if (workIdCreated.isNullOrEmpty()) {
                        workDetails = SCaseReturn(null, null, null, TroubleshootingError.GENERAL_ERROR)
                    } else {
                        // The new work id is saved to SessionState as soon as it arrives, before
                        // the caller checks the rest of workDetails.
                        caseStore.workId = workIdCreated
                        workDetails = SCaseReturn(
                            workIdCreated,
                            result.data?.actionId,
                            result.data?.sCaseId,
                            null
                        )
                    }
                }
                ResultStatus.ERROR -> {
                    Timber.w("TROUBLESHOOTING: Error while creating s-case")
                    when (result.errorCode) {
                        ICASE_EXPIRED_ERROR_CODE -> {
                            Timber.w("TROUBLESHOOTING: Error ${result.errorCode} was bad i-case or there is no i-case to proceed: creating i-case and retrying")
                            // A new i-case is requested only for error 9000. If it comes back
                            // empty there is no retry and workDetails is set to GENERAL_ERROR.
                            val iCase = tryToFixBadICase()
                            if (!iCase.isNullOrEmpty()) {
                                // The retry launches and joins its own coroutine inside this one,
                                // so the outer join also waits for the retry's result in
                                // workDetails.
                                createSCase(iCase, userUUID)
                            } else {
                                workDetails = SCaseReturn(null, null, null, TroubleshootingError.GENERAL_ERROR)
                            }
                        }
                        else -> {
                            workDetails = SCaseReturn(null, null, null, TroubleshootingError.GENERAL_ERROR)
                        }
                    }
                }
                ResultStatus.NO_INTERNET -> {
                    workDetails = SCaseReturn(null, null, null, TroubleshootingError.GENERAL_ERROR)
                }
                else -> Unit
            }
        }.join()
    }

    /**
     * Null arguments are sent as empty strings. A filled result comes back only on SUCCESS with a
     * non-blank seqID, and only then are the sequence and s-case ids stored here.
     */
    private suspend fun startResumeCase(
        userUUID: String?,
        workId: String?,
        firstTimeResumeCaseResponseString: String?
    ): ResumeCaseResult {
        val resumeCaseResult: ApiResult<ResumeCaseDto?> = troubleshootingApi.resumeCase(userUUID ?: "", workId ?: "", firstTimeResumeCaseResponseString)
        Timber.d("TROUBLESHOOTING: resumeCaseResult")
        when (resumeCaseResult.status) {
            ResultStatus.SUCCESS -> {
                Timber.d("TROUBLESHOOTING: resumeCaseResult success")
                val sequenceId = resumeCaseResult.data?.seqID
                Timber.d("TROUBLESHOOTING: sequenceId is: {$sequenceId}")
                // A success with a blank sequence id falls through to the all-null result, without
                // calling handleError. For example, a seqID of "  " returns (null, null, null) and
                // posts no error state.
                if (!sequenceId.isNullOrBlank()) {
                    caseStore.troubleShootingSequenceId = sequenceId
                    caseStore.sCaseId = resumeCaseResult.data?.sCaseId
                    Timber.d("TROUBLESHOOTING: interstitialMessage: $resumeCaseResult.data.interstitialMessage")
                    return ResumeCaseResult(
                        resumeCaseResult.data?.seqID,
                        resumeCaseResult.data?.interstitialMessage,
                        resumeCaseResult.data?.sCaseId
                    )
                }
            }
            ResultStatus.ERROR -> {
                Timber.w("TROUBLESHOOTING: Error while calling resumeCase")
                // handleError clears the stored case and cancels any running poll, and the caller
                // then still receives the all-null result.
                handleError(resumeCaseResult.errorCode)
            }
            ResultStatus.NO_INTERNET -> {
                Timber.d("TROUBLESHOOTING: No Network Connection Found")
                handleError(resumeCaseResult.errorCode)
            }
            else -> Unit
        }
        return ResumeCaseResult(null, null, null)
    }
}
