package technology.veltenor.cat.videoplayer.system

/**
 * The Android view that renders the video frames.
 */
enum class VideoSurfaceType {
    SurfaceView,
    TextureView,
}
