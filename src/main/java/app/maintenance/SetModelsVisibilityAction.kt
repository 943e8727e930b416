/*
 * Suspending helper that passes the models map, with the maintenance object's connector and vin,
 * to its repository and returns the result.
 */
package app.maintenance

import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenance

suspend fun setModelsVisibilityAction(maintenance: PredictiveMaintenance, models: Map<String, Boolean>) =
	maintenance.repository.setModelsVisibility(models, maintenance.connector, maintenance.vin)
