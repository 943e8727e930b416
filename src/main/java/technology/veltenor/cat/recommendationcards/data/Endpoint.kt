/*
 * Selects a recommendations base URL: one of three fixed hosts as singletons, or any caller-given
 * URL through CUSTOM.
 */
package technology.veltenor.cat.recommendationcards.data

sealed class Endpoint(val baseUrl: String) {
    data object MOCK : Endpoint("https://recommendations-mock.example")
    data object SANDBOX : Endpoint("https://recommendations-sb.example")
    data object PRODUCTION : Endpoint("https://recommendations-prod.example")
    class CUSTOM(baseUrl: String) : Endpoint(baseUrl)
}
