package veltenor.charging.evrovex.sdk

/**
 * The part of the SDK a log entry handed to a [LogListener] comes from.
 */
public enum class Layer {
    Http,
    Bff,
    Kitten,
    DI
}
