/*
 * Returns a new AvailableAppointmentsViewModel whatever modelClass asks for, so it should only be
 * used to create that type.
 */
package com.dratedex.myziply.ui.appointments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AvailableAppointmentsViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return AvailableAppointmentsViewModel() as T
  }

}
