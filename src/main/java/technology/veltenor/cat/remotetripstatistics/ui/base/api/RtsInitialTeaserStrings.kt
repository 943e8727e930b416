package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Class for RTS initial teaser screen's text.
 * @property initialTeaserNavigationTitle Title in the navigation bar.
 *
 * @property initialTeaserTitle Title on teaser's screen body.
 *
 * @property initialTeaserSubtitle Subtitle on teaser's screen body.
 *
 * @property initialTeaserActionButton Permission button's text.
 *
 */
data class RtsInitialTeaserStrings(
    val initialTeaserNavigationTitle: String = "",
    val initialTeaserTitle: String = "",
    val initialTeaserSubtitle: String = "",
    val initialTeaserActionButton: String = "",
)
