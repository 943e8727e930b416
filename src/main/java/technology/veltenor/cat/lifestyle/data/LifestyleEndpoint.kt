/*
 * Chooses the lifestyle service base URL: three fixed environments, or Custom, whose plain-class
 * instances never compare equal.
 */
package technology.veltenor.cat.lifestyle.data

sealed class LifestyleEndpoint(
    val baseUrl: String,
) {
    data object Sandbox : LifestyleEndpoint("https://sandbox.lifestyle.example/v1")

    data object Mock : LifestyleEndpoint("https://mock.lifestyle.example/v1")

    data object Production : LifestyleEndpoint("https://prod.lifestyle.example/v1")

    class Custom(baseUrl: String) : LifestyleEndpoint(baseUrl)
}
