/*
 * Holds the package's default MAC address as a shared string constant.
 */
package technology.veltenor.cat.genx.wifi

@Suppress("SpellCheckingInspection")
internal const val DEFAULT_MAC_ADDRESS: String = "02:00:00:00:00:00"
