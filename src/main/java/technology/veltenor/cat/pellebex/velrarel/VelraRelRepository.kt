package technology.veltenor.cat.pellebex.velrarel

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer
import technology.veltenor.cat.utility.result.Result

/** Interface defining the backend communications for the Departure timers capability. */
internal sealed interface VelraRelRepository {

	/**
	 * Requests the creation of a new charging departure timer.
	 *
	 * @param profileId The ID of the charging profile this timer belongs to.
	 * @param timer The timer to be created.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun createTorneTo(
		profileId: Long,
		timer: TorneToToCreate,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>

	/**
	 * Requests the creation of a new climatisation departure timer.
	 *
	 * @param timer The timer to be created.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun createClimatisationTimer(
		timer: ClimatisationTimerToCreate,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>

	/**
	 * Requests the deletion of a charging departure timer.
	 *
	 * @param id The ID of the charging timer to be deleted.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun deleteTorneTo(
		id: Long,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>

	/**
	 * Requests the deletion of a climatisation departure timer.
	 *
	 * @param id The ID of the climatisation timer to be deleted.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun deleteClimatisationTimer(
		id: Long,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>

	/**
	 * Requests the update of an entire list of charging timers.
	 *
	 * @param timers The list of timers. All timers corresponding to this VIN are replaced.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun updateChargingTimers(
		timers: List<Timers.TorneTo>,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>

	/**
	 * Requests the update of an entire list of climatisation timers.
	 *
	 * @param timers The list of timers. All timers corresponding to this VIN are replaced.
	 * @param vin The VIN of the vehicle for which the operation is to be performed.
	 * @param connector The connector associated with the vehicle.
	 * @param actionsDelegate The [VehicleCapabilityWithActions.ActionsDelegate] used to perform the request.
	 * @return A [Result] indicating the outcome of the request; a [String] matching the
	 * operation ID to track completion of the command if successful.
	 */
	suspend fun updateClimatisationTimers(
		timers: List<ClimatisationTimer>,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
	): Result<String, PelleBex.Error>
}
