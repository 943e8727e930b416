/*
 * Declares a suspending service-card deactivation by vin that returns a nullable error.
 */
package technology.cariad.cat.carkeykit.servicecard.deactivate

import technology.veltenor.cat.carkeykit.common.CarKeyKitError

interface DeactivateServiceCardRepository {
    suspend fun deactivateServiceCard(vin: String): CarKeyKitError?
}
