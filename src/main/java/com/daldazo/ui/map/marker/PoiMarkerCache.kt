/*
 * LRU cache of bitmap descriptors per marker; capacity counts each entry's size field, not the
 * number of entries.
 */
package com.daldazo.ui.map.marker

import androidx.collection.LruCache

internal class PoiMarkerCache(size: Int) : LruCache<Marker, SizedBitmapDescriptor>(size) {

    public override fun sizeOf(key: Marker, value: SizedBitmapDescriptor): Int {
        return value.size
    }

    fun computeIfAbsent(
        key: Marker?,
        producer: () -> SizedBitmapDescriptor?
    ): SizedBitmapDescriptor? {
        // A null key returns null without calling the producer, and a null producer result is
        // returned but not stored.
        if (key != null) {
            val result = this[key]
            return if (result == null) {
                producer()?.also { put(key, it) }
            } else {
                result
            }
        } else {
            return null
        }
    }
}
