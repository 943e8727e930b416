package technology.veltenor.cat.videoplayer.model

/**
 * How the player view fits the video into its bounds: Fit shows the whole frame, Zoom fills the
 * bounds and crops.
 */
enum class ResizeMode {
    Fit,
    Zoom,
}
