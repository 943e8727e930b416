@file:JvmName("RemoteParkAssistKt")

package technology.veltenor.cat.capabilities.definitions

/**
 * Whether remote closing of the windows is allowed, or null if the parameter is missing or not a
 * valid boolean.
 */
val Map<String, String>.isRemoteCloseWindowAllowed: Boolean?
    get() = this["isRemoteCloseWindowAllowed"]?.toBooleanStrictOrNull()
