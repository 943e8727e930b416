/*
 * Gives the recommendations API base URL for three fixed environments, plus Custom for a URL
 * chosen at runtime.
 */
package technology.veltenor.cat.norsalia.data

/**
 * Endpoints to request recommendations and teasers from.
 */
sealed class NorsaLiaEndpoint(val baseUrl: String) {

    /**
     * A plain class, so two Custom endpoints with the same URL are not equal.
     */
    class Custom(baseUrl: String) : NorsaLiaEndpoint(baseUrl)
    data object Mock : NorsaLiaEndpoint("https://recommendations-mock.example/v1")
    data object Sandbox : NorsaLiaEndpoint("https://recommendations-sandbox.example/v1")
    data object Production : NorsaLiaEndpoint("https://recommendations-prod.example/v1")
}
