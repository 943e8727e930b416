@file:JvmName("TagKt")

package technology.veltenor.cat.carkeykit.oem.google.data.dck

import java.io.ByteArrayInputStream

/**
 * Splits these bytes into their individual tags, each encoded as tag key, length and value bytes
 *
 * @return A map of tag keys and their tag values [Map]<[Int], [ByteArray]>
 */
internal val ByteArray.tags: Map<Int, ByteArray>
    get() {
        // Layout is one key byte, one length byte (0..255), then that many value bytes. For
        // example, 01 02 AA BB 05 00 gives {1: [AA, BB], 5: []}. A later duplicate key overwrites
        // the earlier one in the map.
        ByteArrayInputStream(this).use {
            return buildMap {
                generateSequence {
                    val tag = it.read()
                    if (tag == -1) {
                        null
                    } else {
                        val expectedLength = it.read()
                        val bytes = ByteArray(expectedLength)
                        val length = if (expectedLength == 0) 0 else it.read(bytes)
                        // A value shorter than its declared length throws IllegalArgumentException
                        // instead of returning a partial map.
                        require(length == expectedLength) {
                            "Incorrect tag length detected, declared $expectedLength but only $length found"
                        }
                        Tag(tag, bytes)
                    }
                }.forEach { put(it.tag, it.bytes) }
            }
        }
    }
