/*
 * Reads and writes DismissActionStoreEntity as a JSON object with one key, "actions", whose list
 * goes through a Moshi adapter for List<DismissActionEntity>. fromJson records in a bitmask
 * whether the key appeared. If it did, fromJson calls the constructor directly; otherwise it
 * passes the mask to a constructor found by reflection, so the class's own default fills the
 * field.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DismissActionStoreEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DismissActionStoreEntity>() {
    /**
     * Index 0 from selectName means "actions"; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actions")

    /**
     * Resolved once from the Moshi instance and reused for every read and write of the list.
     */
    private val actionsAdapter: JsonAdapter<List<DismissActionEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DismissActionEntity::class.java
            ),
            emptySet(), "actions"
        )

    /**
     * Found on the first object that lacks "actions" and reused after that; it is volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DismissActionStoreEntity>? = null

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DismissActionStoreEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): DismissActionStoreEntity {
        var result: List<DismissActionEntity>? = null
        // Bit 0 stays set while "actions" is absent, so the default-argument constructor is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val itemResult = actionsAdapter.fromJson(reader)
                    // An explicit JSON null for "actions" is rejected rather than treated as
                    // absent; a repeated key overwrites the earlier list.
                    if (itemResult == null) {
                        throw Util.unexpectedNull("actions", "actions", reader)
                    } else {
                        result = itemResult
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "actions" present, mask0 goes from -1 (all bits set) to -2, which equals
        // 0xfffffffe; if the key is absent it stays -1 and result is still null.
        return if (mask0 == 0xfffffffe.toInt()) {
            DismissActionStoreEntity(
                actions = result!!
            )
        } else {
            val localConstructor: Constructor<DismissActionStoreEntity>? = this.constructorRef
                ?: DismissActionStoreEntity::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor!!.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DismissActionStoreEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.endObject()
    }
}
