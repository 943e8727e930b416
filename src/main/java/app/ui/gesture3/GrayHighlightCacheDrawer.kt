/*
 * Cache-draw step that registers a GrayHighlightDrawer as the draw-with-content block, passing on
 * the corner radius and highlight flag unchanged.
 */
package app.ui.gesture3

import androidx.compose.ui.draw.CacheDrawScope

class GrayHighlightCacheDrawer(
    private val cornerRadius: Float,
    private val showHighlight: Boolean
) : Function1<CacheDrawScope, Any> {
    override fun invoke(scope: CacheDrawScope): Any {
        return scope.onDrawWithContent(
            block = GrayHighlightDrawer(cornerRadius, showHighlight)
        )
    }
}
