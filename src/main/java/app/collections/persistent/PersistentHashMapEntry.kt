/*
 * A mutable map entry that writes value changes back to the map it came from. The constructor used
 * sets mapType: mode 0 holds a plain value and reports writes to a builder's entries iterator,
 * while mode 1 holds a LinkedValue from an ordered map's builder and stores a replacement
 * LinkedValue on write. Both value and setValue branch on mapType. The file-level suppression lets
 * it reach the library's internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

internal class PersistentHashMapEntry : MapEntry<Any?, Any?>, MutableMap.MutableEntry<Any?, Any?> {
    // 0: plain value backed by a builder iterator, 1: LinkedValue backed by an ordered map's builder
    private val mapType: Int
    /**
     * Typed Any so one field serves both modes; its real type is fixed by the constructor and must
     * agree with mapType, or the casts in setValue fail.
     */
    private val owner: Any
    /**
     * The raw value in mode 0, the whole LinkedValue in mode 1, so value reflects setValue without
     * asking the owner.
     */
    private var entryValue: Any?

    constructor(owner: PersistentHashMapBuilderEntriesIterator<Any?, Any?>, key: Any?, value: Any?) : super(key, value) {
        mapType = 0
        this.owner = owner
        entryValue = value
    }

    /**
     * The base entry gets links.value, the plain value, while entryValue keeps the links.
     */
    constructor(owner: PersistentHashMapBuilder<Any?, LinkedValue<Any?>>, key: Any?, links: LinkedValue<Any?>) : super(key, links.value) {
        mapType = 1
        this.owner = owner
        entryValue = links
    }

    override val value: Any?
        get() = if (mapType == 0) entryValue else (entryValue as LinkedValue<*>).value

    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: Any?): Any? {
        if (mapType == 0) {
            // The old value is kept to be returned after the local copy and the iterator are
            // updated.
            val result = entryValue
            entryValue = newValue
            (owner as PersistentHashMapBuilderEntriesIterator<Any?, Any?>).setValue(key, newValue)
            return result
        } else {
            val links = entryValue as LinkedValue<Any?>
            val result = links.value
            // The map gets the LinkedValue built by withValue under the same key, so entryValue
            // and the map hold the same object.
            entryValue = links.withValue(newValue)
            (owner as MutableMap<Any?, Any?>)[key] = entryValue as LinkedValue<Any?>
            return result
        }
    }
}
