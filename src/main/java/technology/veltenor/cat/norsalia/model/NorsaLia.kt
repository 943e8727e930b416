package technology.veltenor.cat.norsalia.model

import java.time.Instant
import technology.veltenor.cat.couponslib.model.CouponsStrings

/**
 * The tab teaser: either nothing to show, or one teaser with its content and action.
 */
sealed class NorsaLia {

    /** There is no teaser. */
    data object Empty : NorsaLia()

    /**
     * A teaser, shown from [startTime] until [expirationTime] unless [dismissed].
     */
    data class Teaser(
        val id: String,
        val campaignId: String?,
        val title: String,
        val content: Content,
        val disclaimer: String?,
        val imageUrl: String?,
        val startTime: Instant,
        val expirationTime: Instant,
        val action: Action,
        val dismissed: Boolean = false,
    ) : NorsaLia()

    /** The body of a teaser. */
    sealed class Content {
        data class Text(val message: String) : Content()

        data class Items(val list: List<String>, val style: ListStyle) : Content()
    }

    /** How the items of a list content are marked. */
    enum class ListStyle {
        Bullet,
        Numbered,
    }

    /** What happens when the user follows the teaser. */
    sealed class Action {
        /** Opens the video teaser. */
        data class Video(val content: VideoTeaser) : Action()

        /** Opens [url] in a web view. */
        data class WebView(val url: String) : Action()

        /** Opens the coupons consent with these texts. */
        data class OpenCouponsConsent(val couponsStrings: CouponsStrings) : Action()
    }
}
