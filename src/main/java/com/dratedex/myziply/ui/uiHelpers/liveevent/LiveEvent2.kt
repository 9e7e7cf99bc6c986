package com.dratedex.myziply.ui.uiHelpers.liveevent

class LiveEvent2: LiveEvent<Boolean>(LiveEventDefaults.defaultMaxSize) { // Pass in max size into super

    /**
     * Callable from any thread, because post2 moves delivery onto the main thread.
     */
    override fun call() = fire()

    override fun fire()
    {
        super.post2(true)
    }

}
