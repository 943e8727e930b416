package technology.veltenor.cat.httpclient

/**
 * Where request parameters go: into the URL query, or into a form-encoded body.
 */
enum class ParameterEncoding {
    URL,
    URL_FORM,
}
