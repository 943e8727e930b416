/*
 * Backs a delegated property with a SavedStateRegistry entry. The first read or write registers
 * save as the provider under a key, and a first read also decodes any restored bundle for that
 * key, falling back to the initializer. After that the value lives only in cachedValue, and save
 * encodes it whenever the registry collects state.
 */
package app.savedstate.delegate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.internal.canonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer

/**
 * Property delegate implementation for property that can be saved, using the [registry], to be restored later.
 */
internal class SavedStateProperty(
    private val registry: SavedStateRegistry,
    private val serializer: KSerializer<Any>,
    private val key: String?,
    private val configuration: SavedStateConfiguration,
    private val initializer: () -> Any
) : ReadWriteProperty<Any?, Any> {
    /**
     * Unset until the first getValue or setValue, and its isInitialized check keeps provider
     * registration to once per delegate.
     */
    private lateinit var cachedValue: Any

    /**
     * Default key when none is given, for example owner class a.b.Screen with property count gives
     * "a.b.Screen.count", and a null thisRef gives just "count".
     */
    private fun qualifiedKey(thisRef: Any?, property: KProperty<*>): String {
        return buildString {
            if (thisRef != null) {
                append(thisRef::class.canonicalName)
                append(".")
            }
            append(property.name)
        }
    }

    // Encodes the current value when the registry asks for saved state.
    private fun save(): Bundle = encodeToSavedState(serializer, cachedValue, configuration)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (!::cachedValue.isInitialized) {
            val key = key ?: qualifiedKey(thisRef, property)
            registry.registerSavedStateProvider(key, ::save)
            // The registry hands restored state back once per key, and with no bundle
            // restoredValue stays null so the initializer supplies the value.
            val restoredValue: Any? = registry.consumeRestoredStateForKey(key)
                ?.let { decodeFromSavedState(serializer, it, configuration) }
            cachedValue = restoredValue ?: initializer()
        }
        return cachedValue
    }

    /**
     * A write before any read registers the provider but never consumes the restored bundle, so
     * the written value is the one saved.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        if (!::cachedValue.isInitialized) {
            val key = key ?: qualifiedKey(thisRef, property)
            registry.registerSavedStateProvider(key, ::save)
        }
        cachedValue = value
    }
}
