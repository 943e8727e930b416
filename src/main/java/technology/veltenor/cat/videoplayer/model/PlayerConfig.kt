package technology.veltenor.cat.videoplayer.model

/**
 * Defaults start playback on load, loop seamlessly and play audio with controls hidden; a null
 * locale leaves the preferred language unset.
 */
data class PlayerConfig
    @Suppress("ConstructorParameterNaming")
    constructor(
        /**
         * Whether or not the player should begin playback as soon as media is loaded.
         */
        val startAutoPlay: Boolean = true,
        /**
         * Whether or not the player should repeat the media in a seamless loop.
         */
        val playInLoop: Boolean = true,
        /**
         * Whether or not the audio track of the media should play.
         */
        val playAudioTrack: Boolean = true,
        /**
         * Whether or not the player UI should show interactive media controls.
         */
        val showControls: Boolean = false,
        /**
         * How the player view should resize content to fit the display.
         */
        val resizeMode: ResizeMode = ResizeMode.Fit,
        /**
         * The language to use as the media preferred language.
         */
        val locale: String? = null,
    )
