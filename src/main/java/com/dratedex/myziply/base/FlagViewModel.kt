/*
 * Holds observable loading, error and success flags, all starting false, alongside BaseViewModel's
 * message and error events.
 */
package com.dratedex.myziply.base

import androidx.lifecycle.MutableLiveData

class FlagViewModel : BaseViewModel() {

    val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val successFlag: MutableLiveData<Boolean> = MutableLiveData(false)
}
