/*
 * Deprecated callback for log entries with layer, integer level, caller, message and optional
 * throwable.
 */
package veltenor.charging.evrovex.sdk

@Deprecated(
    "use setLogger(logger) instead",
    replaceWith = ReplaceWith("setLogger(logger)"),
)
public interface LogListener {

    public fun log(
        type: Layer,
        level: Int,
        caller: String,
        message: String,
        throwable: Throwable?,
    )
}
