/*
 * Shared map from string keys to reflected constructors or methods; get returns null for keys
 * never set.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import java.lang.reflect.Executable

object ReflectionCache {

    private val executables = mutableMapOf<String, Executable>()
    fun get(key: String): Executable? {
        return executables[key]
    }

    operator fun set(key: String, value: Executable) {
        executables[key] = value
    }
}
