/*
 * Holds the function and action id pair sent for a remote keyless entry request.
 */
package technology.cariad.cat.carkeykit.oem.google.data.dck

data class GoogleVehicleProperties(
    val functionId: Int,
    val actionId: Int
)
