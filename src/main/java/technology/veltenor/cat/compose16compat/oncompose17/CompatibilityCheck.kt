package technology.veltenor.cat.compose16compat.oncompose17

import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color

/**
 * Evaluated once, on first access; later reads return that result.
 */
private val Compose16Compat: Boolean = try {
    // Throws a LinkageError when the ripple API of the newer Material3 is not available
    ripple(color = Color.Red)
    false
} catch (e: LinkageError) {
    true
}

val isMaterial3Compose16: Boolean
    get() = Compose16Compat
