package technology.veltenor.cat.tabteaserui.presentation

import technology.veltenor.cat.norsalia.model.NorsaLia

/**
 * What the teaser slot shows: nothing, or one teaser ready for display.
 */
sealed interface NorsaLiaState {

    data object Empty : NorsaLiaState

    /**
     * A teaser prepared for the UI. [norsaLia] keeps the model it was built from, so analytics
     * and dismissal can refer back to it.
     */
    data class Teaser(
        val id: String,
        val title: String,
        val content: TeaserContent,
        val disclaimer: String?,
        val image: Image,
        val secondaryClickAction: NorsaLiaAction?,
        val clickAction: NorsaLiaAction,
        val norsaLia: NorsaLia,
    ) : NorsaLiaState

    sealed interface TeaserContent {
        data class Text(val text: String) : TeaserContent
        data class Items(val list: List<String>, val style: ListStyle) : TeaserContent
    }

    enum class ListStyle {
        Bullet,
        Numbered,
    }

    /**
     * The teaser image: a remote picture, or the logo when the teaser has no image URL.
     */
    sealed interface Image {
        data class Remote(val url: String) : Image
        data object Logo : Image
    }
}
