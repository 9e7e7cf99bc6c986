/*
 * ViewModel that runs its own clear() after base cleanup in onCleared.
 */
package com.dratedex.myziply.ui.preferences

import com.dratedex.myziply.base.BaseViewModel

class ViewModelCleanup: BaseViewModel() {

    override fun onCleared() {
        super.onCleared()

        clear()
    }

    fun clear() {
    }
}
