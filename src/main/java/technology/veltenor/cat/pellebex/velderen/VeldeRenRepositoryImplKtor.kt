/*
 * Runs the same charging-profile operations over a Ktor HTTP client. Each method turns its
 * connector, vin and payload into a function that fills in an HttpRequestBuilder. It takes the
 * request identifier from the matching VeldeRen operation descriptor and passes both, along with
 * the actions delegate, to pelleBexActionRequest on the wrapped client. The resulting Result is
 * returned as is. The two serializable body classes at the end each wrap a profile under a
 * `profile` field.
 */
package technology.veltenor.cat.pellebex.velderen

import app.coroutines.DispatchFunction
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result
import velderen.DeleteRequestConfigurer

/**
 * Each method pairs a request configurer with the unique request identifier of the matching
 * VeldeRen operation and runs both through pelleBexActionRequest.
 */
internal class VeldeRenRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : VeldeRenRepository {

    override suspend fun createChargingProfile(
        profileWithoutTimers: ProfileWithoutTimers,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        // The block parameter of pelleBexActionRequest is a (HttpRequestBuilder) -> Unit, so the
        // DispatchFunction built from connector, vin, the constant 11 and the timer-free profile
        // is cast to that function type.
        val requestConfigurationApplier = DispatchFunction(connector, vin, 11, profileWithoutTimers) as (HttpRequestBuilder) -> Unit

        // Each operation reads its own descriptor, so create, delete and update never share an
        // identifier value.
        val requestIdentifier =
            VeldeRen.createChargingProfileOperation.uniqueRequestIdentifier

        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = requestIdentifier,
            actionsDelegate = actionsDelegate,
            block = requestConfigurationApplier,
        )
    }

    override suspend fun deleteChargingProfile(
        profileId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // DeleteRequestConfigurer is passed as the block without a cast; it receives the profile
        // id and a trailing 0 after connector and vin.
        val requestConfigurationApplier = DeleteRequestConfigurer(
            connector, vin, profileId, 0
        )

        val requestIdentifier =
            VeldeRen.deleteChargingProfileOperation.uniqueRequestIdentifier

        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = requestIdentifier,
            actionsDelegate = actionsDelegate,
            block = requestConfigurationApplier,
        )
    }

    override suspend fun updateChargingProfile(
        profile: Profile,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // This takes the same dispatch path as create, but with the constant 10 and the full
        // Profile as the payload.
        val requestConfigurationApplier = DispatchFunction(connector, vin, 10, profile) as (HttpRequestBuilder) -> Unit

        val requestIdentifier =
            VeldeRen.updateChargingProfileOperation.uniqueRequestIdentifier

        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = requestIdentifier,
            actionsDelegate = actionsDelegate,
            block = requestConfigurationApplier,
        )
    }

    /**
     * Serializes as an object whose single `profile` field holds the timer-free profile.
     */
    @Serializable
    internal class PostChargingProfileBody(
        val profile: ProfileWithoutTimers
    )

    /**
     * Same shape as PostChargingProfileBody, but the `profile` field holds the full Profile.
     */
    @Serializable
    internal class PutChargingProfileBody(
        val profile: Profile
    )
}
