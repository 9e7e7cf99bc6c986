package com.dratedex.myziply.base

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.datasource.network.dto.NetworkStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.RemoteConfigReader
import com.dratedex.myziply.session.AppConfig
import com.dratedex.myziply.session.SessionState
import timber.log.Timber

class MainActivityViewModel : BaseViewModel() {

    /**
     * Cleared when this view model is cleared, so the stored iCase lives only as long as the
     * activity.
     */
    private val iCaseStorage = ServiceLocator.get(SessionState::class.java)
    private val remoteConfig = ServiceLocator.get(RemoteConfigReader::class.java)
    /**
     * Read once at construction; later remote config changes are not seen by this instance.
     */
    private val recommendedVersion =
        remoteConfig.getConfigValue("appUpdateVersionRecommended")
    private val minimumVersion =
        remoteConfig.getConfigValue("appUpdateVersionMinimum")
    private var enabled = true
    val updateDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val networkStatus: MutableLiveData<NetworkStatus> = MutableLiveData(NetworkStatus.Pending)
    val minimumUpdateMessage: MutableLiveData<String> = MutableLiveData()
    val recommendedUpdateMessage: MutableLiveData<String> = MutableLiveData()
    private var appVersionInfo = AppConfig()

    /**
     * Set back to true on every fragment resume.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled

    fun clearICase() = iCaseStorage.clearAll()

    /**
     * - Checks if a recommended update version exists on the server
     * - Also checks to see if there is a minimum update available first
     *   - Do not present a recommended update if a minimum is present
     */
    fun isUpdateRecommended(): Boolean {
        Timber.i("Recommended Update Version $recommendedVersion")
        return when {
            // A required update hides the recommended one, so only one prompt shows at a time.
            isUpdateRequired() -> {
                false
            }
            !recommendedVersion.isNullOrBlank() -> {
                // Both sides use the same encoding; a version that parses to -1 is never higher
                // than the app's code.
                appVersionInfo.getRequestCode() < parseVersionCode(recommendedVersion)
            }
            else -> {
                false
            }
        }
    }

    /**
     * - Checks if a minimum update version exists on the server
     *
     * Note: the patch version defaults to 0 when not provided
     * - Example: 10.10 (10.10.0)
     */
    fun isUpdateRequired(): Boolean {
        Timber.i("Minimum Update Version $minimumVersion")
        return when {
            !minimumVersion.isNullOrBlank() -> appVersionInfo.getRequestCode() < parseVersionCode(minimumVersion)
            else -> false
        }
    }

    /**
     * - Example: 4.1.1 = 401010, 4.44.6 = 444060, 10.10 = 1010000
     */
    private fun parseVersionCode(version: String) = when {
        // Major 1-99, minor 0-99 and an optional patch 0-99, with no leading zeros; the pattern is
        // anchored only at the end.
        Regex("([1-9]|[1-9][0-9])[.]([0-9]|[1-9][0-9])([.]([0-9]|[1-9][0-9]))?\$").matches(version) -> {
            with(version.split(".")) {
                (this[0].toInt() * 100000) + (this[1].toInt() * 1000) + ((this.takeIf { it.size > 2 }
                    ?.get(2)?.toInt() ?: 0) * 10)
            }
        }
        // A string that fails the pattern is treated as a bare major, e.g. "5" becomes 500000;
        // non-numeric text gives -1.
        version.isNotEmpty() -> version.toIntOrNull()?.times(100000) ?: -1
        else -> -1
    }

    override fun onCleared() {
        clearICase()
        super.onCleared()
    }
}
