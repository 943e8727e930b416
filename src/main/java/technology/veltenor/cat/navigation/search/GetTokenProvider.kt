package technology.veltenor.cat.navigation.search

/**
 * Supplies the access token that search requests are authorised with; called before each request.
 */
typealias GetTokenProvider = suspend () -> String
