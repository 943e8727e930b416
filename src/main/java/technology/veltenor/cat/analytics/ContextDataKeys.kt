package technology.veltenor.cat.analytics

/**
 * Defines keys for property identifiers that are tracked by an [AnalyticsSink].
 * [successKey]: The key used when tracking the success of an [Action].
 * [errorKey]: The key used when tracking the error of an [Action].
 * [callingClassQualifiedNameKey]: The key used when tracking the qualified name of the [Action] or [State].
 * [callingClassSimpleNameKey]: The key used when tracking the simple name of the [Action] or [State].
 */
data class ContextDataKeys(
    val successKey: String?,
    val errorKey: String?,
    val callingClassQualifiedNameKey: String?,
    val callingClassSimpleNameKey: String?,
)
