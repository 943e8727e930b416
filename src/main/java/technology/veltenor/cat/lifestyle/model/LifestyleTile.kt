package technology.veltenor.cat.lifestyle.model

/** A tile of the lifestyle feature. */
data class LifestyleTile(
    /** A unique identifier for this tile. */
    val id: String,
    /** A title to show in the tile. */
    val title: String,
    /** A subtitle to show in the tile. */
    val subtitle: String,
    /** The URL of an image to show in the tile. */
    val imageUrl: String,
    /** The [Action] of this tile. */
    val action: Action
) {
    /** An action of a [LifestyleTile]. */
    sealed interface Action {
        /** A deep link to open. */
        data class DeepLink(
            /** The URL of the deep link. */
            val url: String,
        ) : Action

        /**
         * This tile should load [url] in a web view.
         */
        data class WebView(
            /** The URL of the page that should be loaded. */
            val url: String,
        ) : Action
    }
}
