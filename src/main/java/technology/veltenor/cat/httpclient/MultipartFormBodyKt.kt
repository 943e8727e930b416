@file:JvmName("MultipartFormBodyKt")

package technology.veltenor.cat.httpclient

// Escapes double quotes with a backslash
internal val String.sanitized: String
    get() {
        // Example: a"b becomes a\"b. Existing backslashes are not escaped.
        return this.replace(
            oldValue = "\"",
            newValue = "\\\"",
            ignoreCase = false
        )
    }
