/*
 * Keeps one process-wide map from a class to the object registered for it; putService fills the
 * map, and getService and its aliases read from it.
 */
package com.dratedex.myziply.di

class ServiceLocator {
    companion object {
        /**
         * Holds one entry per class, so a later putService for the same class replaces the earlier
         * object.
         */
        private val services: MutableMap<Class<*>, Any> = mutableMapOf()

        /**
         * A type that was never registered yields null, because Class.cast passes null through.
         */
        fun <T> getService(type: Class<out T>): T {
            val service = services.get(type)
            return type.cast(service)
        }

        fun <T: Any> putService(type: Class<T>?, instance: T?) {
            if (null == type) {
                throw NullPointerException("Can't putString because type is null")
            } else if (null == instance) {
                throw NullPointerException("Can't putString becuase instance is null")
            }
            services[type] = instance
        }

        // The other forms the callers use; each is getService or putService under another name.
        val instance get() = this

        operator fun <T> get(type: Class<out T>): T = getService(type)

        inline fun <reified T> get(): T = getService(T::class.java)

        fun <T> inject(type: Class<out T>): T = getService(type)

        fun <T> resolve(type: Class<out T>): T = getService(type)

        fun <T : Any> register(type: Class<T>?, instance: T?) = putService(type, instance)
    }
}
