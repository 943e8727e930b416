package app.compose.screens3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler

/**
 * Stands for the compiler's holder of the loyalty product screen's background content (kind 25,
 * drawn below the screen's overlay with its padding) over the captured [screen] and [uriHandler].
 * The lambda's body is nowhere in the tree, so it draws nothing.
 */
class ScreenLambda(
    val screen: Any?,
    val uriHandler: UriHandler,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = Unit
}
