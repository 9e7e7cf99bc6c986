/*
 * Polls the troubleshooting repository for a sequence's result and turns the outcome into
 * navigation or error events for the UI. While the server reports the sequence as "Processing", it
 * posts an interstitial event and waits 10 seconds before asking again. A final success is mapped
 * to a TroubleShootingDestination and posted as a navigation event, while failures post a
 * TroubleshootingType error. The LiveData objects are passed in by the owner, and the session
 * store is shared: error paths wipe its work, sequence and s-case ids. A sequence id registered
 * through addHandledSequenceId stops any loop polling that id at its next iteration.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.ResultCaseDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import kotlinx.coroutines.delay
import timber.log.Timber
import com.dratedex.myziply.datasource.network.ICASE_EXPIRED_ERROR_CODE
import com.dratedex.myziply.datasource.network.SCASE_EXPIRED_ERROR_CODE

class TroubleShootingResultHelper(
    private val showSpinner: MutableLiveData<Boolean>,
    private val navigateTroubleShooting: LiveEvent<TroubleShootingNavigationEvent>,
    private val showError: LiveEvent<TroubleshootingType>,
) {
    /**
     * All three collaborators are looked up from ServiceLocator when the helper is constructed, so
     * they must be registered before that.
     */
    private val troubleShootingRepository = ServiceLocator.get(TroubleShootingRepository::class.java)
    private val sessionStore: SessionState =  ServiceLocator.get(SessionState::class.java)
    private val analyticsTracker: AnalyticsTracker =  ServiceLocator.get(AnalyticsTracker::class.java)

    /**
     * Only the first question's templateType decides the screen. A null dto, a null or empty
     * question list, or a null template type returns null, as do Webview and any unrecognised
     * type. The caller treats null as a generic error.
     */
    private fun resolveDestination(resultCaseDto: ResultCaseDto?): TroubleShootingDestination? {
        val templateType = resultCaseDto?.questions?.firstOrNull()?.templateType ?: return null
        Timber.i("TROUBLESHOOTING: template type received $templateType ")
        return when (templateType) {
            TroubleShootingDestination.StepsTemplate -> {
                Timber.i("TROUBLESHOOTING: template type identified as steps")
                TroubleShootingDestination.StepsTemplate
            }
            TroubleShootingDestination.TextMessageTemplate ->{
                Timber.i("TROUBLESHOOTING: template type identified as chat")
                TroubleShootingDestination.TextMessageTemplate
            }
            TroubleShootingDestination.ServiceSelectionTemplate -> {
                Timber.i("TROUBLESHOOTING: template type identified as serviceselection")
                TroubleShootingDestination.ServiceSelectionTemplate
            }
            TroubleShootingDestination.InformationalTemplate -> {
                Timber.i("TROUBLESHOOTING: template type identified as informational")
                TroubleShootingDestination.InformationalTemplate
            }
            TroubleShootingDestination.GO_HOME -> {
                Timber.i("TROUBLESHOOTING: template type identified as go home")
                TroubleShootingDestination.GO_HOME
            }
            TroubleShootingDestination.Webview -> {
                Timber.i("TROUBLESHOOTING: template type identified as webview - NOT supported yet")
                null
            }
            else -> {
                Timber.i("TROUBLESHOOTING: template type not identified")
                null
            }
        }
    }


    /**
     * Holds the sequence ids whose results have already been handled, so the polling loop can stop
     * before posting a second navigation for the same id. Null and blank ids are never added, and
     * duplicates are allowed.
     */
    private val handledSequenceIds = mutableListOf<String>()

    /**
     * Blank or null ids are ignored, so a polling call made with a null or blank sequence id can
     * never be stopped by this list.
     */
    fun addHandledSequenceId(sequenceId: String?) {
        if (!sequenceId.isNullOrBlank()) {
            handledSequenceIds.add(sequenceId)
        }
    }

    /**
     * Suspends until the sequence reaches a result, an error or a no-internet status. The spinner
     * is set to true here, and this class never posts false to it.
     */
    suspend fun askForSequenceResultUntilResultOrError(
        workGuid: String?,
        sCaseId: String?,
        sequenceId: String?,
    ) {
        Timber.i("TROUBLESHOOTING: ----askForSequenceResultUntilResultOrError start ------")
        // spinner here
        Timber.i("TROUBLESHOOTING: spinner to true")
        showSpinner.postValue(true)
        while (true) {
            // don't do anything if this sequenceID was "handled" already, to prevent double nav events.
            if (handledSequenceIds.contains(sequenceId)) {
                return
            }
            val result =
                troubleShootingRepository.getResults(workGuid ?: "", sCaseId ?: "", sequenceId ?: "")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    val sequenceStatus = result.data?.sequenceIdStatus

                    Timber.i("TROUBLESHOOTING: sequence Id status $sequenceStatus")
                    // The check is an exact, case-sensitive match. Any other status, including
                    // null, counts as a final result and ends the loop.
                    if ("Processing" == sequenceStatus) {
                        Timber.i("TROUBLESHOOTING: interstitial navigation event")
                        navigateTroubleShooting.postValue(
                            TroubleShootingNavigationEvent(
                                TroubleShootingDestination.InterstitialTemplate,
                                result.data
                            )
                        )
                        Timber.i("TROUBLESHOOTING: Still Processing wait 10 seconds")

                        // An interstitial event is posted on every processing pass, so a sequence
                        // that takes 30 seconds produces about three of them.
                        delay(10000)
                    } else {
                        // we've got a result
                        Timber.i("TROUBLESHOOTING: ApiResult returned from troubleshooting other than processing")
                        handleSuccessResult(result.data)
                        return
                    }
                }

                ResultStatus.ERROR -> {
                    Timber.e("TROUBLESHOOTING: askForSequenceResultUntilResultOrError ERROR")
                    // maybe timeout
                    handleErrorResult(result)
                    return
                }
                ResultStatus.NO_INTERNET -> {
                    // no internet
                    Timber.e("TROUBLESHOOTING: askForSequenceResultUntilResultOrError NO_INTERNET")
                    showError.postValue(
                        TroubleshootingType.TROUBLESHOOTING
                    )
                    // No internet ends the flow the same way as an unknown error, clearing the
                    // session's troubleshooting ids.
                    clearTroubleshootingState()
                    return
                }
                else -> {
                    // keep waiting
                }
            }
        }
    }

    private fun handleSuccessResult(resultCaseDto: ResultCaseDto?) {
        Timber.i("TROUBLESHOOTING: non-null troubleshooting dto received template ${resolveDestination(resultCaseDto)}")
        val destination = resolveDestination(resultCaseDto)

        if (destination == null) {
            Timber.e("TROUBLESHOOTING: Could not resolve template type from success troubleshooting ")
            showError.postValue(TroubleshootingType.GENERIC)
        } else {
            // This compares against the last navigation value the LiveData holds. Success
            // analytics fire only when GO_HOME follows a different destination. For example,
            // StepsTemplate followed by GO_HOME is tracked, but GO_HOME following GO_HOME is not
            // tracked again.
            val previousNavigationEvent = navigateTroubleShooting.value
            // if we're going from an in-troubleshooting screen to go home, the troubleshooting succeeded
            if (previousNavigationEvent?.destination != destination) {
                if (destination == TroubleShootingDestination.GO_HOME) {
                    // One final troubleshooting interaction has been made, it was successful.
                    analyticsTracker.setSingleData("events.supportSuccess", "true")
                    analyticsTracker.trackState("supportSuccess")
                }
            }
            navigateTroubleShooting.postValue(
                TroubleShootingNavigationEvent(
                    destination,
                    resultCaseDto
                )
            )
        }
    }

    private fun handleErrorResult(result: ApiResult<ResultCaseDto?>) {
        // Both expired-case codes show the timed-out error, but only the i-case code also clears
        // the session's iCaseId. Any other code shows the general troubleshooting error.
        when (result.errorCode) {
            SCASE_EXPIRED_ERROR_CODE -> {
                Timber.e("TROUBLESHOOTING: Error was bad s-case")
                showError.postValue(
                    TroubleshootingType.TROUBLESHOOTING_TIMED_OUT
                )
            }
            ICASE_EXPIRED_ERROR_CODE -> {
                Timber.e("TROUBLESHOOTING: Error was bad i-case")
                sessionStore.iCaseId = null
                showError.postValue(
                    TroubleshootingType.TROUBLESHOOTING_TIMED_OUT
                )
            }
            else -> {
                Timber.e("TROUBLESHOOTING: Unknown error")
                showError.postValue(
                    TroubleshootingType.TROUBLESHOOTING
                )

            }
        }
        // Runs for every error code, so a later troubleshooting run must start with new work,
        // sequence and s-case ids.
        clearTroubleshootingState()
    }

    /**
     * Leaves iCaseId untouched; only handleErrorResult clears it, and only for the i-case expiry
     * code.
     */
    private fun clearTroubleshootingState() {
        sessionStore.workId = null
        sessionStore.troubleShootingSequenceId = null
        sessionStore.sCaseId = null
    }
}
