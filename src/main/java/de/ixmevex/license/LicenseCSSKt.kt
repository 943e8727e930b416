/*
 * Formats a color as six hex digits without alpha, so 0xFF0000FF gives 0000ff.
 */
package de.ixmevex.license

import androidx.annotation.ColorInt

internal fun getAlphaFilteredHex(@ColorInt color: Int): String = (0x00FFFFFF and color).toString(16).padStart(6, '0')
