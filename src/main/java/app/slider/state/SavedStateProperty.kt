/*
 * Property delegate that keeps a value in a SavedStateHandle via kotlinx.serialization. On first
 * access it registers a provider under the key that encodes the current cached value whenever
 * state is saved; a read then restores from the stored bundle or calls init. Later reads and
 * writes touch only cachedValue.
 */
package app.slider.state

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.internal.canonicalName
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.KSerializer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateProperty(
    private val savedStateHandle: SavedStateHandle,
    private val serializer: KSerializer<Any>,
    private val key: String?,
    private val configuration: SavedStateConfiguration,
    private val init: () -> Any
) : ReadWriteProperty<Any?, Any> {
    /**
     * Null until first read or write; the provider reads it at save time, so the latest value is
     * saved.
     */
    var cachedValue: Any? = null

    /**
     * Canonical class name plus property name, e.g. a.b.Foo and count give a.b.Foo.count; with no
     * receiver it is just count.
     */
    private fun defaultKey(thisRef: Any?, property: KProperty<*>): String {
        val prefix = if (thisRef != null) "${thisRef::class.canonicalName}." else ""
        return prefix + property.name
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (cachedValue == null) {
            val key = this.key ?: defaultKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(key = key, provider = SavedStateRegistry.SavedStateProvider {
                encodeToSavedState(serializer, cachedValue!!, configuration)
            })
            val restored = savedStateHandle.get<Bundle>(key)
            cachedValue =
                restored?.let { restoredState ->
                    decodeFromSavedState(
                        deserializer = serializer,
                        savedState = restoredState,
                        configuration = configuration
                    )
                } ?: init()
        }
        return cachedValue
            ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any
    ) {
        // A write before any read registers the provider but never reads the restored bundle, so
        // the written value replaces it.
        if (cachedValue == null) {
            val key = this.key ?: defaultKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(key = key, provider = SavedStateRegistry.SavedStateProvider {
                encodeToSavedState(serializer, cachedValue!!, configuration)
            })
        }
        cachedValue = value
    }

}
