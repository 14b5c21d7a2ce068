package app.viewbinding

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object ViewBindingReflector {
    /**
     * Keyed by model class, so each subclass resolves bind once per process.
     */
    val methodCache = ConcurrentHashMap<Class<*>, Method>()

    // Walks up the class hierarchy until a parameterized superclass is found
    fun findParameterizedSuperclass(cls: Class<*>): ParameterizedType =
            cls.genericSuperclass as? ParameterizedType
                    ?: findParameterizedSuperclass(cls.genericSuperclass as Class<*>)
}
