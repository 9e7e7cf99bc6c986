/*
 * Queues events posted from any thread and hands each one, in order, to a single lifecycle-bound
 * consumer on the main thread. setValue, postValue, call and post2 all end in queueEvent on the
 * main thread. queueEvent appends to the pending list, trims it to maxSize and calls drainQueue,
 * which empties the list into the consumer only while its owner is at least in the chosen state.
 * OwnerWithConsumer watches the owner's lifecycle, so reaching that state later drains what was
 * held back, and reaching DESTROYED removes the consumer. The pending list, guarded by lock, is
 * the state shared by posting, draining and clear.
 */
package com.dratedex.myziply.ui.uiHelpers.liveevent

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.LinkedList

/** Holds events until the single registered consumer is active, then delivers them in order on the main thread.
* Only one consumer is allowed at a time; registering another one removes the previous one.
* At most maxSize pending events are kept, the oldest are dropped first.
* It is a MutableLiveData, so value, setValue and postValue post an event, and an Observer is
* served as the consumer. */
open class LiveEvent<T>(private val maxSize: Int = LiveEventDefaults.defaultMaxSize) : MutableLiveData<T>() {
    /**
     * Null while nothing observes; events keep queuing until a consumer is registered.
     */
    private var consumer: OwnerWithConsumer<T>? = null
    private val pending = LinkedList<T?>()
    private val lock = Any()

    init {
        checkMaxSize(maxSize)
    }

    /**
     * Returns early when nothing is queued, when there is no consumer or when the consumer is
     * inactive, leaving the events for a later lifecycle change or post. Example: with three
     * queued events and an owner that reaches STARTED, all three are delivered in order in one
     * call.
     */
    private fun drainQueue() {
        assertMainThread()
        if (pending.isEmpty()) return
		
        consumer?.let { consumerWithOwner ->
            if (!consumerWithOwner.isActive) return
			
            synchronized(lock) {
                while (pending.isNotEmpty()) {
                    val obj = pending.poll()
                    // The queue holds T? so that call() can enqueue null, and the cast passes that
                    // null to the consumer unchanged.
                    @Suppress("UNCHECKED_CAST")
                    consumerWithOwner.action(obj as T)
                }
            }
		} 
    }

    private inner class OwnerWithConsumer<T>(
        private val owner: LifecycleOwner,
        val action: (T) -> Unit,
        private val activeState: Lifecycle.State 
    ) {
        private val observer = object : GenericLifecycleObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Every lifecycle event, including those replayed right after attach, drains the
                // queue if the owner is now active.
                if (isActive) drainQueue()

                val lifecycle = source.lifecycle
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // Detaches this observer and clears the consumer, so later events stay queued
                    // until a new consumer is registered.
                    removeConsumer()
                }
            }
        }

        /**
         * With the default STARTED, a started or resumed owner counts as active, while a created
         * or stopped one does not.
         */
        val isActive: Boolean get() = owner.lifecycle.currentState.isAtLeast(activeState)

        fun attach() {
            owner.lifecycle.addObserver(observer)
        }

        fun detach() {
            owner.lifecycle.removeObserver(observer)
        }

    }

    @MainThread
    fun removeConsumer() {
        assertMainThread()
        consumer?.detach()
        consumer = null
    }

    private fun queueEvent(value: T?) {
        assertMainThread()
        synchronized(lock) {
            pending.add(value)
            // Example: with maxSize 2 and [a, b] queued while inactive, adding c gives [a, b, c],
            // and one poll drops a, leaving [b, c].
            while (pending.size > maxSize) {
                pending.poll()
            }
        }
        drainQueue()
    }

    @MainThread
    fun observe(owner: LifecycleOwner, consumer: (T) -> Unit) {
        observeInState(owner, LiveEventDefaults.defaultState, consumer)
    }

    @MainThread
    fun observeInState(owner: LifecycleOwner, activeState: Lifecycle.State, consumer: (T) -> Unit) { 
        assertMainThread()
        // The old owner's observer is detached first, so it can no longer drain events into the
        // old action.
        if (hasConsumer()) {
            removeConsumer()
            Timber.d(IllegalArgumentException("Only one consumer at a time allowed. Removing previous consumer."))
        }
        this.consumer = OwnerWithConsumer(owner, consumer, activeState)
        // Adding the observer makes the lifecycle replay events up to the owner's current state,
        // so events already queued are delivered at once if the owner is active.
        this.consumer!!.attach()
    }
	
    fun hasConsumer() = consumer != null

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A standard Observer is wrapped as the lambda consumer, so it replaces any existing
        // consumer rather than joining other observers as in plain LiveData.
        observe(owner) { observer.onChanged(it) }
    }

    @MainThread
    fun observeEvent(owner: LifecycleOwner, consumer: (T) -> Unit) = observe(owner, consumer)

    override fun setValue(value: T?) {
        // super.setValue keeps the LiveData value current, and post2 then queues the same value as
        // an event.
        super.setValue(value)
        post2(value)
    }

    override fun postValue(value: T?) {
        // Moves to the main thread first because setValue reaches queueEvent, which asserts the
        // main thread.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }

    /** Posts an event with no payload. */
    @AnyThread
    open fun call() = post2(null)

    @AnyThread
    open fun fire() = call()

    @AnyThread
    fun trigger() = call()

    /** Drops the events that no consumer has taken yet. */
    fun clear() {
        // Uses the same lock that guards adding and draining.
        synchronized(lock) { pending.clear() }
    }

    @AnyThread
    open fun post2(value: T?) { // posts a value to be read
        // On the main thread the event is queued and may be delivered before post2 returns; from
        // any other thread it is queued in a later main-thread message.
        if (isMainThread()) {
            queueEvent(value)
        } else {
            Handler(Looper.getMainLooper()).post {
                queueEvent(value)
            }
        }
    }

}

/**
 * Compares loopers, so a thread without a looper also counts as off the main thread.
 */
private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

private fun assertMainThread() = check(isMainThread()) { "LiveEvent must be used on the main thread" }

/**
 * Rejects zero or negative sizes when a LiveEvent is constructed.
 */
private fun checkMaxSize(maxSize: Int) = require(maxSize > 0) { "maxSize must be positive: $maxSize" }
