/*
 * Supplies a log message listing registration errors, built only when invoked.
 */
package technology.veltenor.cat.genx

import java.util.concurrent.CopyOnWriteArrayList

internal class ErrorsDuringRegistrationLog(
    private val vehicles: CopyOnWriteArrayList<Any?>
) : () -> String {
    /**
     * joinToString reads the list's contents at invocation, so it includes entries added after
     * construction.
     */
    override fun invoke(): String =
        "registerVehicles(): errors occurred while registering new vehicles = ${vehicles.joinToString()}"
}
