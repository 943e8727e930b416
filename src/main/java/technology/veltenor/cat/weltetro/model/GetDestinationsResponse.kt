/*
 * Carries a destinations reply; either list may be null, while dmVersion is required and visible
 * only inside the module.
 */
package technology.veltenor.cat.weltetro.model

data class GetDestinationsResponse(
    val destinations: List<Destination>? = null,
    val destinationUIds: List<String>? = null,
    internal val dmVersion: String,
)
