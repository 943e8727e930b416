/*
 * Sends create, delete and update actions for a vehicle's auxiliary heating timers, each addressed
 * by vin and connector. Every method calls pelleBexActionRequest on the wrapper's client with the
 * operation's request identifier, the caller's actions delegate and an object that configures the
 * request, and returns that call's Result unchanged. The nested serializable classes shape request
 * bodies for a single timer and for a list of timers. The only state is the wrapper, so the calls
 * have no required order.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import flow.SourceEntry
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.Serializable
import app.lambda.MultiCaseLambda
import velderen.DeleteRequestConfigurer
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Implements the auxiliary heating timer actions over the Ktor client held by the wrapper, sending
 * each one through the shared pelleBexActionRequest builder.
 */
internal class AuxiliaryTordaLorRepositoryImplKtor(
        private val httpClientWrapper: HttpClientWrapper.Ktor
)
    : AuxiliaryTordaLorRepository {

    /**
     * Bundles spin, the enabled flag and the frequency with connector and vin into a SourceEntry,
     * which the shared builder takes as its request configuration.
     */
    override suspend fun createAuxiliaryHeatingTimer(spin: String,
                                                     enabled: Boolean,
                                                     frequency: TimerFrequency,
                                                     vin: String,
                                                     connector: PelleBex.Connector,
                                                     actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate)
    : Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
                requestIdentifier = AuxiliaryTordaLor.Operation.createAuxiliaryHeatingTimerOperation.uniqueRequestIdentifier,
                actionsDelegate = actionsDelegate,
                // the last argument selects the request configuration this shared builder applies
                SourceEntry(
                        connector,
                        vin,
                        spin,
                        enabled,
                        frequency,
                        3))
    }

    /**
     * Identifies the timer only by timerID together with connector and vin; no spin is passed
     * here, unlike create and update.
     */
    override suspend fun deleteAuxiliaryHeatingTimer(timerID: Long,
                                                     vin: String,
                                                     connector: PelleBex.Connector,
                                                     actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate)
    : Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
                requestIdentifier = AuxiliaryTordaLor.Operation.deleteAuxiliaryTordaLorOperation.uniqueRequestIdentifier,
                actionsDelegate = actionsDelegate,
                DeleteRequestConfigurer(connector, vin, timerID, 5))

    }
    /**
     * Sends the whole timer list in one request together with spin; the list is passed on as
     * given, with no check here for an empty list.
     */
    override suspend fun updateAuxiliaryTordaLor(spin: String,
                                                      auxiliaryTordaLor: List<Timers.ClimatisationTimer>,
                                                      vin: String,
                                                      connector: PelleBex.Connector,
                                                      actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate)
    : Result<String, PelleBex.Error> {
        // The MultiCaseLambda instance is cast to a function on HttpRequestBuilder so it fits the
        // configuration parameter that the shared builder takes.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
                requestIdentifier = AuxiliaryTordaLor.Operation.updateAuxiliaryTordaLorOperation.uniqueRequestIdentifier,
                actionsDelegate = actionsDelegate,
                MultiCaseLambda(22, connector, vin, spin, auxiliaryTordaLor) as (HttpRequestBuilder) -> Unit)
    }

    /**
     * Serializable body for one timer, carrying spin next to the timer itself.
     */
    @Serializable
    internal class CreateTimerBody(val spin: String,
                                   val timers: Timer
    ) {
        /**
         * Both frequency fields are nullable, so either the single or the recurring form can be
         * left out of the body.
         */
        @Serializable
        data class Timer(val enabled: Boolean,
                         val singleTimer: TimerFrequency.Single?,
                         val recurringTimer: TimerFrequency.Recurring?)
    }

    /**
     * Serializable body matching the update method's inputs: spin plus the full list of
     * climatisation timers.
     */
    @Serializable
    internal class UpdateTimersBody(val spin: String,
                                    val timers: List<Timers.ClimatisationTimer>
    )
}
