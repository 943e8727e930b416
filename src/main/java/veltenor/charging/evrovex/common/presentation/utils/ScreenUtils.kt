/*
 * Reads the display width in pixels from the system Resources.
 */
package veltenor.charging.evrovex.common.presentation.utils

import android.content.res.Resources

fun calculateScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
