package technology.veltenor.cat.loyalty.products.base.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Converts the given size to sp while dividing out the current font scale,
 * so the resulting text size does not follow the system font scale setting.
 */
@Composable fun scaledSp(size: Int): TextUnit {
    val localDensity = LocalDensity.current
    // Example: size 16 at font scale 2.0 gives 8.sp, which renders like 16.sp at scale 1.0.
    return (size / localDensity.fontScale).sp
}
