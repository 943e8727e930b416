/*
 * Renders one media item of a pager page, choosing an async image or a lightweight video player by
 * the item's type. Both fill the width and keep the aspect ratio the caller passes in. Videos use
 * the playerPool supplied at construction and report taps through onPlayerClick.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.design.system.MediaItem
import technology.veltenor.cat.design.system.VwdSubcomposeAsyncImage
import technology.veltenor.cat.design.system.placeholderPainter
import technology.veltenor.cat.videoplayer.system.PlayerPool
import technology.veltenor.cat.videoplayer.system.VideoPlayerLightweight
import technology.veltenor.cat.videoplayer.system.VideoSurfaceType

internal class MediaPostContent(
    private val playerPool: PlayerPool,
    private val onPlayerClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        item: MediaItem,
        aspectRatio: Float,
    ) {
        when (item) {
            is MediaItem.Image -> {
                // Width and aspect ratio go in as two separate modifiers, alongside a painter in
                // the theme's backgroundPrimarySubtle color and the design system's
                // placeholderPainter.
                VwdSubcomposeAsyncImage(
                    item.url,
                    Modifier.fillMaxWidth(),
                    Modifier.aspectRatio(aspectRatio),
                    ColorPainter(VwdTheme.semColors.backgroundPrimarySubtle),
                    placeholderPainter(),
                )
            }

            is MediaItem.Video -> {
                // The player uses a TextureView surface and is always enabled; the item url and
                // the shared playerPool are passed through.
                VideoPlayerLightweight(
                    item.url,
                    playerPool,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                    enabled = true,
                    type = VideoSurfaceType.TextureView,
                    action = onPlayerClick,
                )
            }
        }
    }
}
