package technology.veltenor.cat.customerfeedback

/**
 * Where the feedback is sent: the BFF base URL and the language the backend answers in.
 */
data class Endpoint(
    val bffBaseUrl: String,
    val language: String,
)
