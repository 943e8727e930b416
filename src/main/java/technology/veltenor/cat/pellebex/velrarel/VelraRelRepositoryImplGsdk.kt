/*
 * Implements each VelraRelRepository call by building the matching ActionRequest subclass and
 * passing it, with the caller's actions delegate, to performActionRequest on the wrapped Gsdk HTTP
 * client. The class keeps no state between calls: the connector and VIN travel with every request.
 * The result, either an operation ID string or a PelleBex error, is returned unchanged. Each
 * request type fixes its own HTTP method, path and tracked operation, so this class only chooses
 * which one to build.
 */
package technology.veltenor.cat.pellebex.velrarel

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.chargingtimers.Timers
import technology.veltenor.cat.pellebex.climatisationtimers.Timers.ClimatisationTimer
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class VelraRelRepositoryImplGsdk(
	val httpClientWrapper: HttpClientWrapper.Gsdk
) : VelraRelRepository {

	override suspend fun createTorneTo(
		profileId: Long,
		timer: TorneToToCreate,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		// This is the only create call that takes a profileId; it is passed along with the timer
		// for CreateTorneToRequest to use.
		val actionRequest = CreateTorneToRequest(
			connector = connector,
			vin = vin,
			profileId = profileId,
			timer = timer
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}

	/**
	 * Unlike createTorneTo, no profile id is involved; the request nests the timer's DTO in a
	 * CreateClimatisationTimerAction body.
	 */
	override suspend fun createClimatisationTimer(
		timer: ClimatisationTimerToCreate,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		val actionRequest = CreateClimatisationTimerRequest(
			connector = connector,
			vin = vin,
			timer = timer
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}

	/**
	 * The id is not validated here; it is placed directly into the charging timers path of the
	 * DELETE request.
	 */
	override suspend fun deleteTorneTo(
		id: Long,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		val actionRequest = DeleteTorneToRequest(
			connector = connector,
			vin = vin,
			id = id
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}

	override suspend fun deleteClimatisationTimer(
		id: Long,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		val actionRequest = DeleteClimatisationTimerRequest(
			connector = connector,
			vin = vin,
			id = id
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}

	/**
	 * The whole list goes in one PUT, so under the interface's replace-all contract an empty list
	 * asks to replace the VIN's charging timers with none.
	 */
	override suspend fun updateChargingTimers(
		timers: List<Timers.TorneTo>,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		val actionRequest = PutChargingTimersRequest(
			connector = connector,
			vin = vin,
			timers = timers
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}

	/**
	 * This mirrors updateChargingTimers but uses PutClimatisationTimersRequest, so climatisation
	 * timers are replaced through a separate request from charging timers.
	 */
	override suspend fun updateClimatisationTimers(
		timers: List<ClimatisationTimer>,
		vin: String,
		connector: PelleBex.Connector,
		actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
	): Result<String, PelleBex.Error> {
		val actionRequest = PutClimatisationTimersRequest(
			connector = connector,
			vin = vin,
			timers = timers
		)

		return httpClientWrapper.performActionRequest(
			actionsDelegate = actionsDelegate,
			actionRequest = actionRequest
		)
	}
}
