/*
 * Lists the two channels passed to discovery, each with a fixed integer value.
 */
package technology.veltenor.cat.genx

enum class Channel(
    val value: Int
) {
    DATA(0),
    HANDSHAKE(1)
}
