/*
 * One parsed tag key with its value bytes, built by ByteArray.tags.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

internal class Tag(val tag: Int, val bytes: ByteArray)
