package app.ui.locale

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayer

/**
 * Shared lambda of several screens; kind picks the body.
 * Kinds 0 and 1 are the shop overview's product clicks: they hand the product's id to the
 * (id, isInCarApp) action, as the overview's in-car apps (0) and upgrades (1) sections do.
 * Kinds 20, 27 and 28 are composable slots built from one text: the video preview's player for
 * that scope (20), an alert dialog's title (27) and text (28).
 */
class ScreenLambda private constructor(
    private val action: Function2<Any?, Any?, Any?>?,
    private val text: String?,
    private val kind: Int
) : Function1<Any?, Unit>, Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, action: Function2<*, *, *>) : this(action as Function2<Any?, Any?, Any?>, null, kind)

    constructor(text: String?, kind: Int) : this(null, text, kind)

    override fun invoke(p1: Any?) {
        val product = p1 as OverviewState.ProductState
        when (kind) {
            0 -> action!!.invoke(product.id, true)
            else -> action!!.invoke(product.id, false)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if ((changed and 3) != 2 || !composer.skipping) {
            when (kind) {
                20 -> run(composer) {
                    // Without a scope there is no player to show; the preview's dimmed text stays.
                    text?.let { StandaloneVideoPlayer(scope = it, modifier = Modifier.fillMaxSize(), autoPlay = true) }
                }
                else -> run(composer) { Text(text.orEmpty()) }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
