/*
 * Sealed set of service base URLs: three fixed endpoints, plus Custom, which carries any URL the
 * caller supplies.
 */
package technology.veltenor.cat.obrilio.data

sealed class ObriLioEndpoint(val baseUrl: String) {

    data object Sandbox : ObriLioEndpoint("https://obrilio-sandbox.example")
    data object Production : ObriLioEndpoint("https://obrilio-prod.example")
    data object Mock : ObriLioEndpoint("https://obrilio-mock.example")
    class Custom(baseUrl: String) : ObriLioEndpoint(baseUrl)

}
