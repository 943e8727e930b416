@file:JvmName("TrackableEntityKt")

package technology.veltenor.cat.analytics

/**
 * Creates a [Map].
 * Null values can be filtered out via [includeNullValues].
 */
fun TrackableEntity.prepareContextData(
    contextDataKeys: ContextDataKeys,
    includeNullValues: Boolean
): Map<String, String?> {
    // Caller pairs come first. toMap keeps the last value per key, so the keys added below
    // override caller entries with the same key.
    val contextDataList: MutableList<Pair<String, String?>> = contextData.toMutableList()

    // Add success data
    if (contextDataKeys.successKey != null && success != null) {
        contextDataList.add(contextDataKeys.successKey to success.toString())
    }

    // Add error data
    if (contextDataKeys.errorKey != null && error != null) {
        contextDataList.add(contextDataKeys.errorKey to error)
    }

    // Add simple name of class
    if (contextDataKeys.callingClassSimpleNameKey != null && callingClass?.simpleName != null) {
        contextDataList.add(contextDataKeys.callingClassSimpleNameKey to callingClass?.simpleName)
    }

    // Add qualified name of class
    if (contextDataKeys.callingClassQualifiedNameKey != null && callingClass?.qualifiedName != null) {
        contextDataList.add(contextDataKeys.callingClassQualifiedNameKey to callingClass?.qualifiedName)
    }

    // With includeNullValues false, ("a" to null, "b" to "x") yields {"b"="x"}.
    return if (includeNullValues) contextDataList.toMap()
    else contextDataList.toMap().filterValues { it != null } as Map<String, String>
}
