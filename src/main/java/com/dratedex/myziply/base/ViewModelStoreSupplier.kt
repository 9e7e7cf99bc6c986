package com.dratedex.myziply.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's store, so the view model is shared with the activity.
 */
class ViewModelStoreSupplier(private val fragment: Fragment) : (() -> ViewModelStore) {
    /**
     * Resolved on each call, so it throws if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
