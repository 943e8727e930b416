package technology.veltenor.cat.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class UiDependencyProvider<T : Any>(private val initDependency: () -> T) {
    /**
     * Swaps the cached instance under the same lock as get(), so later get() calls return newValue
     * without calling initDependency.
     */
    fun dangerouslyReplaceDependency(newValue: T) = lock.withLock {
        dependency = newValue
    }

    /**
     * Retrieve the singular instance of a given dependency.
     * The dependency is initialized using the [initDependency] lambda.
     * If the dependency has already been initialized, the previous instance will be returned.
     * @return The instance of the dependency.
     */
    fun get(): T = lock.withLock { dependency ?: initDependency().also { dependency = it } }

    private var dependency: T? = null
    private val lock = ReentrantLock()
}
