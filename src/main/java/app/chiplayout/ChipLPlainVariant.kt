/*
 * Holds a plain chip's title and its three state flags.
 */
package app.chiplayout

internal data class ChipLPlainVariant(
    val title: String,
    val selected: Boolean,
    val subdued: Boolean,
    val enabled: Boolean
)
