/*
 * Drives a screen where the user picks TV, internet or both before troubleshooting resumes. The
 * two boolean switches feed anyServiceSelected. updateFromSelection fills the labels, images and
 * text from a ServiceSelectorData and keeps that selection for later. startButtonClicked turns the
 * switches into a service name, stores its lowercase form on the shared troubleShootingViewModel,
 * records analytics and resumes that flow in a coroutine. troubleShootingViewModel must be
 * assigned before startButtonClicked runs, or the lateinit access throws.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ServiceSelectorData
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import kotlinx.coroutines.launch
import java.util.Locale

class TroubleshootingAllGreenFragmentViewModel: BaseViewModel() {

    lateinit var troubleShootingViewModel:TroubleShootingViewModel
    private val analytics = ServiceLocator.getService(AnalyticsTracker::class.java)

    val anyServiceSelected = MutableLiveData(false)

    val liveEvent = LiveEvent2()
    private var serviceSelection:ServiceSelectorData? = null

    val tvEnabled = MutableLiveData(false)
    val internetEnabled = MutableLiveData(false)

    val tvImageRes = MutableLiveData(R.drawable.tv_image_selector)
    val internetImageRes = MutableLiveData(R.drawable.internet_image_selector)

    val firstDisplayText = MutableLiveData("Television")
    val secondDisplayText = MutableLiveData("Internet")

    val screenTitle = MutableLiveData("")
    val screenMessage = MutableLiveData("")

    private fun isAnySwitchOn():Boolean{
        return tvEnabled.value==true || internetEnabled.value == true
    }

    fun toggleInternet(){
        // A null value counts as true, so the first toggle from null yields false.
        // anyServiceSelected is posted, so it updates on a later main-thread pass rather than at
        // once.
        internetEnabled.value = (internetEnabled.value ?: true).negate()
        anyServiceSelected.postValue(isAnySwitchOn())
    }
    fun toggleTv(){
        tvEnabled.value = (tvEnabled.value ?: true).negate()
        anyServiceSelected.postValue(isAnySwitchOn())
    }

    fun updateFromSelection(serviceSelectorData: ServiceSelectorData?){
        // equals on a null text returns false, so a null selection keeps the TV image in the first
        // slot. Only an exact "Internet" swaps it.
        tvImageRes.value = if(serviceSelectorData?.firstDisplayText.equals("Internet")) R.drawable.internet_image_selector else  R.drawable.tv_image_selector
        internetImageRes.value = if(serviceSelectorData?.secondDisplayText.equals("Television")) R.drawable.tv_image_selector else R.drawable.internet_image_selector
        firstDisplayText.value = serviceSelectorData?.firstDisplayText ?: "Television"
        secondDisplayText.value = serviceSelectorData?.secondDisplayText ?: "Internet"
        serviceSelection = serviceSelectorData
        screenTitle.value = serviceSelectorData?.screenTitle ?: ""
        screenMessage.value = serviceSelectorData?.screenMessage ?: ""
    }


    fun startButtonClicked(){
        // With both switches on this gives "ALL", and with one on it gives that slot's label. For
        // example, a first label of "Internet" yields "Internet" even for the TV switch. With none
        // on it falls back to "Internet".
        val svc = when{
            (tvEnabled.value==true) && (internetEnabled.value == true) -> "ALL"
            (tvEnabled.value==true) -> serviceSelection?.firstDisplayText ?: "Television"
            (internetEnabled.value == true) -> serviceSelection?.secondDisplayText ?: "Internet"
            else ->  "Internet"
        }
        // Locale.US keeps lowercasing the same on every device locale, so "ALL" becomes "all". The
        // analytics call below reads this stored value.
        troubleShootingViewModel.pendingWorkId = svc.toLowerCase(Locale.US)
        analytics.setSingleData("support.category", troubleShootingViewModel.pendingWorkId)
        analytics.trackAction("app:troubleshooting service selection")
        viewModelScope.launch {
            // Receives the original-case svc, not the lowercased id.
            troubleShootingViewModel.resumeTroubleShootingWithData(svc)
        }
    }

    private fun Boolean.negate():Boolean = !this
}
