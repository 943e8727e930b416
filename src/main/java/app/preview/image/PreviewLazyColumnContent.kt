/*
 * Fills a lazy list with image preview sections chosen by kind, passing the same display settings
 * to every section.
 */
package app.preview.image

import androidx.compose.foundation.lazy.LazyListScope
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.common.previewSection
import com.daldazo.ui.design.preview.system.image.`ComposableSingletons$ImageListScreenKt`
import com.daldazo.ui.design.preview.system.image.`ComposableSingletons$ImageTileScreenKt`

class PreviewLazyColumnContent(
    val settings: DisplaySettings,
    val kind: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            // Kind 0 adds one section without passing a title, so the parameter's default applies,
            // holding the image list preview content.
            0 -> scope.previewSection(settings, content = `ComposableSingletons$ImageListScreenKt`.INSTANCE.`getLambda$_433499930$design_preview_release`())
            else -> {
                // Every other kind adds two titled sections, high emphasis first and then medium
                // emphasis, both using image tile preview content.
                scope.previewSection(settings, "Image Tile - High Emphasis", content = `ComposableSingletons$ImageTileScreenKt`.INSTANCE.`getLambda$1313085158$design_preview_release`())
                scope.previewSection(
                    settings,
                    "Image Tile - Medium Emphasis",
                    content = `ComposableSingletons$ImageTileScreenKt`.INSTANCE.`getLambda$842368669$design_preview_release`()
                )
            }
        }
    }
}
