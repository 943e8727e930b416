/*
 * Maps a raw byte to the matching Reachability entry, throwing if none matches.
 */
package technology.veltenor.cat.genx

internal val Byte.reachability: Reachability
    get() = Reachability.entries.first { it.cgxValue == this }
