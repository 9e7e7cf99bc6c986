/*
 * Rotates the status text shown while troubleshooting runs. statusMessage starts with a fixed
 * waiting text. From construction onward, a timer posts one of three messages every ten seconds,
 * in turn, until onCleared cancels it.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.base.BaseViewModel
import java.util.Timer
import java.util.TimerTask

class RotatingStatusViewModel : BaseViewModel() {

    val statusMessage = MutableLiveData("This may take a few moments.")

    private val timer = Timer()

    init {
        startMessageRotation()
    }

    private fun startMessageRotation() {
        var current = 0
        val messages = listOf(
            "Diagnosing your issue",
            "Your equipment might reboot during this process",
            "Attempting to resolve connection problems"
        )
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // postValue is needed because TimerTask runs on the timer's background thread. The
                // index goes 0, 1, 2 and is then reset to 0.
                statusMessage.postValue(messages[current++])
                if (current == 3) current = 0
            }
        }, 10000, 10000)
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

}
