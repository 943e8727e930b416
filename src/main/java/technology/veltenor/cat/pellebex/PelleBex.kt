/*
 * Defines the public surface of the vehicle backend connector. Connector holds the caller's
 * configuration, picks a repository implementation from the kind of HTTP client it was given, and
 * creates its preference store and symmetric crypto only on first use. Connector exposes the
 * vehicle list and a wipe of the persisted preferences. Error is a sealed hierarchy in which each
 * case fills a ContextualizedErrorContext with the VIN, capability, operation, reason or
 * underlying error it has. PushNotification wraps each feature's details type, and the companion
 * holds one tracer shared by all callers.
 */
package technology.veltenor.cat.pellebex

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import io.opentelemetry.api.trace.Tracer
import kotlinx.serialization.json.Json
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.pellebex.access.AccessPushNotificationDetails
import technology.veltenor.cat.pellebex.alerts.geofence.GeofencePushNotificationDetails
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertPushNotificationDetails
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertPushNotificationDetails
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlertPushNotificationDetails
import technology.veltenor.cat.pellebex.charging.ChargingPushNotificationDetails
import technology.veltenor.cat.pellebex.childpresencedetection.ChildPresenceDetectionDetails
import technology.veltenor.cat.pellebex.climatisation.ClimatisationPushNotificationDetails
import technology.veltenor.cat.pellebex.customermobilityprediction.CustomerMobilityPredictionPushNotificationDetails
import technology.veltenor.cat.pellebex.engine.EngineControlPushNotificationDetails
import technology.veltenor.cat.pellebex.talnero.TalneRoPushNotificationDetails
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingPushNotificationDetails
import technology.veltenor.cat.pellebex.onlinecarcare.OnlineCarCarePushNotificationDetails
import technology.veltenor.cat.pellebex.onlineremoteupdate.OnlineRemoteUpdatePushNotificationDetails
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenancePushNotificationDetails
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilitiesPushNotificationDetails
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinatorRetryOption
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarningsPushNotificationDetails
import technology.veltenor.cat.httpclient.AuthorizationProvider
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.keystore.Crypto
import technology.veltenor.cat.keystore.SymmetricCrypto
import technology.cariad.cat.rcc.common.log.createModuleNameForLogger
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.rccutility.eldavo.EldaVoError
import technology.veltenor.cat.telemetry.TelemetryFeature
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.error.withReason
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Groups the connector, its error types and push notification types under one namespace; the
 * interface declares no members of its own beyond these nested types and the companion.
 */
public interface PelleBex {
    /**
     * A class to connect the Connected Vehicle SDK to its backend.
     *
     * @param httpClient The http client which is used for all the REST calls into the backend.
     * @param baseURL The url of the backend.
     * @param retryOptions The retry options for a VehicleAction.
     * @param accessTokenProvider A lambda function which will be called, if the Connected Vehicle SDK needs a
     * new access token for its REST calls.
     * @param languageTag The language which should be used for translations.
     * @param deviceId The device ID of the current device.
     * @param capabilitiesProvider Provides the capabilities of a Vehicle.
     * @param applicationContext The application context.
     */
    public class Connector internal constructor(
        internal val httpClient: HttpClientWrapper,
        internal val baseURL: Uri,
        internal val retryOptions: Set<VehicleActionCoordinatorRetryOption> = setOf(
            VehicleActionCoordinatorRetryOption.networkError, VehicleActionCoordinatorRetryOption.serverError
        ),
        internal val accessTokenProvider: suspend () -> Result<String, SDKError>,
        internal val languageTag: String,
        internal val deviceId: String? = null,
        internal val capabilitiesProvider: suspend (String) -> Result<VehicleCapabilities, SDKError>,
        internal val applicationContext: Context
    ) {
        /**
         * Chosen once at construction from the wrapper variant, so every later call on this
         * Connector goes through the same backend client; the when has no else, so a new wrapper
         * variant needs its own branch here.
         */
        private val repository: ConnectorRepository = when (httpClient) {
            is HttpClientWrapper.Ktor -> ConnectorRepositoryImplKtor(httpClient)
            is HttpClientWrapper.Gsdk -> ConnectorRepositoryImplGsdk(httpClient)
        }

        /**
         * Lazy, so the preferences file named connected_vehicle is only opened when something
         * first reads, writes or clears it. The DataStore library allows only one active store per
         * file in a process, so two Connector instances that both touch this property will clash
         * on the same file.
         */
        internal val dataStore: DataStore<Preferences> by lazy {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("connected_vehicle") }
        }
        /**
         * Lazy, so the key under this alias is only looked up or created on first use;
         * removePersistence does not touch it, so wiping preferences leaves the key in place.
         */
        internal val crypto: Crypto by lazy { SymmetricCrypto("technology.veltenor.cat.pellebex.symmetrickey", false) }
        /**
         * Built eagerly from accessTokenProvider, so every constructor path wires the same
         * provider into authorization; the ktor constructor passes a fixed provider here.
         */
        internal val authorizationProvider: AuthorizationProvider = PelleBexAuthorizationProvider(accessTokenProvider)

        /**
         * Shared serializer with pretty printing turned on, so any JSON this connector writes is
         * indented across several lines rather than kept compact.
         */
        internal val json: Json = Json {
            prettyPrint = true
        }

        /**
         * Delegates to the repository, passing this Connector so it can use the client, base URL
         * and authorization held here. A successful response whose result or data is null becomes
         * an empty list, so callers never see null: a body without data gives
         * Success(emptyList()). Failures are rebuilt rather than returned as is, because the
         * success type changes from the raw response to the list.
         */
        public suspend fun getVehicles(): Result<List<VehicleInformation>, Error> {
            return when (val response = repository.getVehicles(this)) {
                is Success -> Success(response.result?.data ?: emptyList())
                is Failure -> Failure(response.error)
            }
        }

        /**
         * Removes every key in the connected_vehicle preferences file in one edit transaction;
         * calling it forces the lazy store to be created if it was not yet.
         */
        public suspend fun removePersistence() {
            dataStore.edit { it.clear() }
        }

        /**
         * Wraps the legacy client as HttpClientWrapper.Gsdk, so the repository chosen at
         * construction is ConnectorRepositoryImplGsdk; all other arguments pass through unchanged.
         */
        @Deprecated("Use the other initializer with ktor Http client, to be deleted with CATS-1012")
        public constructor(
            httpClient: HttpClient,
            baseURL: Uri,
            retryOptions: Set<VehicleActionCoordinatorRetryOption> = setOf(
                VehicleActionCoordinatorRetryOption.networkError, VehicleActionCoordinatorRetryOption.serverError
            ),
            accessTokenProvider: suspend () -> Result<String, SDKError>,
            languageTag: String,
            deviceId: String? = null,
            capabilitiesProvider: suspend (String) -> Result<VehicleCapabilities, SDKError>,
            applicationContext: Context,
        ) : this(
            httpClient = HttpClientWrapper.Gsdk(httpClient),
            baseURL = baseURL,
            retryOptions = retryOptions,
            accessTokenProvider = accessTokenProvider,
            languageTag = languageTag,
            deviceId = deviceId,
            capabilitiesProvider = capabilitiesProvider,
            applicationContext = applicationContext,
        )

        /**
         * Wraps the ktor client as HttpClientWrapper.Ktor, so the repository chosen is
         * ConnectorRepositoryImplKtor. The base URL string goes through Uri.parse, which does not
         * validate it, so a malformed value only shows up when requests are built. This
         * constructor takes no token provider from the caller and passes a fixed one instead.
         */
        public constructor(
            httpClient: io.ktor.client.HttpClient,
            baseUrl: String,
            retryOptions: Set<VehicleActionCoordinatorRetryOption> = setOf(
                VehicleActionCoordinatorRetryOption.networkError, VehicleActionCoordinatorRetryOption.serverError
            ),
            languageTag: String,
            deviceId: String? = null,
            capabilitiesProvider: suspend (String) -> Result<VehicleCapabilities, SDKError>,
            applicationContext: Context,
        ) : this(
            httpClient = HttpClientWrapper.Ktor(httpClient),
            baseURL = Uri.parse(baseUrl),
            retryOptions = retryOptions,
            accessTokenProvider = {
                Success("")
            },
            languageTag = languageTag,
            deviceId = deviceId,
            capabilitiesProvider = capabilitiesProvider,
            applicationContext = applicationContext,
        )
    }

    /**
     * All connector failures carry a ContextualizedErrorContext; because the class is sealed, a
     * when over Error can be exhaustive as long as every nested case is itself sealed or final.
     */
    public sealed class Error(override val context: ContextualizedErrorContext) : ContextualizedError, ConnectorError {
        /**
         * Takes the ContextualizedError implementation explicitly, so the text shown for any case
         * is derived from its context rather than from ConnectorError.
         */
        override val description: String
            get() = super<ContextualizedError>.description

        public class Authorization(context: ContextualizedErrorContext) : Error(context)

        public class Http(context: ContextualizedErrorContext) : Error(context)
        /**
         * A data class, so two cancellations with the same reason compare equal; a null reason is
         * passed straight to withReason.
         */
        public data class LoadingCancelled(val reason: String? = null) : Error(context = ContextualizedErrorContext.withReason(reason))

        /**
         * Sealed, so handlers can match every capability failure that extends it; each case
         * records which vehicle and capability the failure belongs to.
         */
        public sealed class CapabilityError(context: ContextualizedErrorContext) : Error(context) {

            /**
             * Shared by the subclasses below: writes the VIN under the pelleBexVehicleIdentifier
             * key, then the capability id, into a fresh context, so each case differs only by its
             * type.
             */
            constructor(capabilityId: Capability.Identifier, vin: String) : this(
                context = ContextualizedErrorContext().also { context ->
                    context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                    context.settingCapabilityId(capabilityId)
                }
            )

            /**
             * Reported when data for a capability on the given vehicle could not be obtained.
             */
            public class DataCouldNotBeLoaded(capabilityId: Capability.Identifier, vin: String
            ) : CapabilityError(capabilityId = capabilityId, vin = vin)

            /**
             * Reported when the capability exists for the vehicle but is disabled.
             */
            public class CapabilityDisabled(capabilityId: Capability.Identifier, vin: String) : CapabilityError(
                capabilityId = capabilityId, vin = vin
            )

            /**
             * Reported when the vehicle does not support the capability at all.
             */
            public class CapabilityNotSupported(capabilityId: Capability.Identifier, vin: String) : CapabilityError(
                capabilityId = capabilityId, vin = vin
            )

            /**
             * Sealed sub-branch for user capability failures, so they can be handled together or
             * one by one.
             */
            public sealed class UserCapabilities(capabilityId: Capability.Identifier, vin: String) : CapabilityError(
                capabilityId = capabilityId, vin = vin
            ) {
                // The capability id is not one the user capability handling recognises.
                public class UnknownCapability(capabilityId: Capability.Identifier, vin: String
                ) : UserCapabilities(capabilityId = capabilityId, vin = vin)

                // The capability is known, but the user may not switch it on or off.
                public class UserTogglingNotAllowed(capabilityId: Capability.Identifier, vin: String
                ) : UserCapabilities(capabilityId = capabilityId, vin = vin)
            }

            /**
             * Although nested inside CapabilityError, this class extends Error directly, so a
             * branch matching CapabilityError does not catch it. Its context holds the VIN, the
             * capability id and the operation id under pelleBexOperationIdentifier.
             */
            public class OperationNotSupported(
                capabilityId: Capability.Identifier,
                operationId: String,
                vin: String
            ) : Error(
                context = ContextualizedErrorContext().also { context ->
                    context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                    context.settingCapabilityId(capabilityId)
                    context.set(ContextualizedErrorContextKey.pelleBexOperationIdentifier, operationId)
                }
            )
        }

        /**
         * Sealed group for engine control failures; every case stores its cause as the underlying
         * error of the context.
         */
        public sealed class EngineControl(context: ContextualizedErrorContext) : Error(context) {
            /**
             * Holds an SDKError cause, while the three cases below hold platform exceptions or
             * throwables.
             */
            public data class Signature(val cause: SDKError) : EngineControl(context = ContextualizedErrorContext.withUnderlyingError(cause))
            public data class MissingAlgorithm(val cause: Exception) : EngineControl(context = ContextualizedErrorContext.withUnderlyingError(cause))
            public data class InvalidParameter(val cause: Exception) : EngineControl(context = ContextualizedErrorContext.withUnderlyingError(cause))
            /**
             * The property is named case, not cause, so callers read it as signer.case.
             */
            public data class Signer(val case: Throwable) : EngineControl(context = ContextualizedErrorContext.withUnderlyingError(case))
        }

        public sealed class MobileDevicePairing(context: ContextualizedErrorContext) : Error(context) {
            /**
             * The VIN is always recorded; reason and exception are each added only when non-null,
             * so a bare InvalidXteaInputData(vin) carries only the vehicle identifier.
             */
            public data class InvalidXteaInputData(val vin: String, val reason: String? = null, val exception: Throwable? = null) : MobileDevicePairing(
                context = ContextualizedErrorContext().also { context ->
                    context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                    if (reason != null) context.set(ContextualizedErrorContextKey.reason, reason)
                    if (exception != null) context.settingUnderlyingError(exception)
                }
            )
        }

        /**
         * Built the same way as InvalidXteaInputData, but the reason is stored through
         * settingReason rather than a direct set on the reason key.
         */
        public data class MissingPairing(val vin: String, val reason: String? = null, val exception: Throwable? = null) : Error(
            context = ContextualizedErrorContext().also { context ->
                context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                if (reason != null) context.settingReason(reason)
                if (exception != null) context.settingUnderlyingError(exception)
            }
        )

        /**
         * Sealed group for backend errors; both cases keep the raw backend error as a public
         * property and also attach it to the caller's context.
         */
        public sealed class BFF(context: ContextualizedErrorContext) : Error(context) {
            // The context passed in is used as given, with the BFFError attached as its underlying
            // error through settingUnderlyingError.
            public class Generic(public val bffError: BFFError, context: ContextualizedErrorContext) : BFF(
                context.settingUnderlyingError(bffError)
            )

            // Same pattern as Generic, but for EldaVoError.
            public class SPIN(public val eldaVoError: EldaVoError, context: ContextualizedErrorContext) : BFF(
                context.settingUnderlyingError(eldaVoError)
            )
        }

        /**
         * A singleton, so every occurrence shares one instance and one context with a fixed reason
         * text.
         */
        public object ReloadVehicleStatusCapabilitiesEmpty : Error(
            context = ContextualizedErrorContext.withReason("Vehicle.reloadVehicleStatus must be called with a non-empty list of capabilities")
        )

        /**
         * Wraps any throwable from vehicle persistence as the underlying error.
         */
        public class VehiclePersistence(e: Throwable) : Error(
            context = ContextualizedErrorContext.withUnderlyingError(e)
        )

        /**
         * The detail string becomes the context reason, and equality compares that string.
         */
        public data class InvalidConfiguration(val errorDetails: String) : Error(
            context = ContextualizedErrorContext.withReason(errorDetails)
        )

        /**
         * Abstract rather than sealed, so a when over its subclasses needs an else branch.
         */
        public abstract class TimeZoneReference(context: ContextualizedErrorContext) : Error(context) {
            /**
             * Records the capability id and VIN when a capability gives no time zone reference at
             * all.
             */
            public class NotDefined(vin: String, capabilityId: Capability.Identifier) : TimeZoneReference(
                context = ContextualizedErrorContext().also { context ->
                    context.settingCapabilityId(capabilityId)
                    context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                }
            )

            /**
             * Embeds the raw value in the reason, so rawValue "XYZ" gives "Unexpected value [XYZ]
             * for timeZoneReference", next to the capability id and VIN.
             */
            public class Invalid(rawValue: String, vin: String, capabilityId: Capability.Identifier) : TimeZoneReference(
                context = ContextualizedErrorContext().also { context ->
                    context.settingCapabilityId(capabilityId)
                    context.set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
                    context.settingReason("Unexpected value [$rawValue] for timeZoneReference")
                }
            )
        }

        /**
         * Unlike the other cases, takes a fully built context from the caller.
         */
        public class NotificationsUnsupportedForVehicle(contextualizedErrorContext: ContextualizedErrorContext) : Error(contextualizedErrorContext)
    }

    /**
     * Each details type exposes the VIN, so any notification can be tied to its vehicle without
     * knowing its feature.
     */
    public interface PushNotificationDetails {
        public val vin: String
    }

    /**
     * Sealed and generic over the details type, so a when over PushNotification is exhaustive and
     * each branch gets its details already typed. Each case is a data class wrapping exactly one
     * details value.
     */
    public sealed interface PushNotification<T: PushNotificationDetails> {
        public val details: T

        public data class Access(override val details: AccessPushNotificationDetails) : PushNotification<AccessPushNotificationDetails>
        public data class AntiTheftAlert(override val details: AntiTheftAlertPushNotificationDetails) : PushNotification<AntiTheftAlertPushNotificationDetails>
        public data class Charging(override val details: ChargingPushNotificationDetails) : PushNotification<ChargingPushNotificationDetails>
        public data class ChildPresenceDetection(override val details: ChildPresenceDetectionDetails) : PushNotification<ChildPresenceDetectionDetails>
        public data class Climatisation(override val details: ClimatisationPushNotificationDetails) : PushNotification<ClimatisationPushNotificationDetails>
        public data class CustomerMobilityPrediction(override val details: CustomerMobilityPredictionPushNotificationDetails) : PushNotification<CustomerMobilityPredictionPushNotificationDetails>
        public data class EngineControl(override val details: EngineControlPushNotificationDetails) : PushNotification<EngineControlPushNotificationDetails>
        public data class Geofence(override val details: GeofencePushNotificationDetails) : PushNotification<GeofencePushNotificationDetails>
        public data class TalneRo(override val details: TalneRoPushNotificationDetails) : PushNotification<TalneRoPushNotificationDetails>
        public data class MobileDevicePairing(override val details: MobileDevicePairingPushNotificationDetails) : PushNotification<MobileDevicePairingPushNotificationDetails>
        public data class OnlineCarCare(override val details: OnlineCarCarePushNotificationDetails) : PushNotification<OnlineCarCarePushNotificationDetails>
        public data class OnlineRemoteUpdate(override val details: OnlineRemoteUpdatePushNotificationDetails) : PushNotification<OnlineRemoteUpdatePushNotificationDetails>
        public data class PredictiveMaintenance(override val details: PredictiveMaintenancePushNotificationDetails) : PushNotification<PredictiveMaintenancePushNotificationDetails>
        public data class SpeedAlert(override val details: SpeedAlertPushNotificationDetails) : PushNotification<SpeedAlertPushNotificationDetails>
        public data class UserCapabilities(override val details: UserCapabilitiesPushNotificationDetails) : PushNotification<UserCapabilitiesPushNotificationDetails>
        public data class ValetAlert(override val details: ValetAlertPushNotificationDetails) : PushNotification<ValetAlertPushNotificationDetails>
        public data class VehicleHealthWarnings(override val details: VehicleHealthWarningsPushNotificationDetails) : PushNotification<VehicleHealthWarningsPushNotificationDetails>
    }

    public companion object {
        /**
         * Created once when the companion is first accessed and shared by every Connector, named
         * for this module through createModuleNameForLogger.
         */
        internal val tracer: Tracer = TelemetryFeature.getTracer(createModuleNameForLogger)
    }
}
