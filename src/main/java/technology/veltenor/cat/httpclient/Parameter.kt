package technology.veltenor.cat.httpclient

/**
 * Representation of a parameter
 *
 * @param field parameter name
 * @param value parameter value
 */
data class Parameter(
    val field: String,
    val value: String? = null
)
