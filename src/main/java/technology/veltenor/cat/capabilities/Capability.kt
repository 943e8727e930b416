/*
 * Models one vehicle capability as serializable data and converts capability identifiers to and
 * from plain strings. A Capability holds several things: its identifier, an optional expiry
 * timestamp written as an ISO string, whether the user may disable it, the operations it supports
 * keyed by operation identifier, an enabled flag, status entries and extra parameters. When a
 * Capability is decoded, its id field goes through IdentifierSerializer. That serializer reads a
 * string and passes it to Identifier.fromRawValue. The lookup compares the string with the raw
 * value of each Id listed there, and any string that matches none becomes a Generic. Encoding runs
 * the other way and writes only rawValue.
 */
package technology.veltenor.cat.capabilities

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.capabilities.definitions.Access
import technology.veltenor.cat.capabilities.definitions.AmazonMusic
import technology.veltenor.cat.capabilities.definitions.Automaker
import technology.veltenor.cat.capabilities.definitions.Automation
import technology.veltenor.cat.capabilities.definitions.AuxiliaryHeating
import technology.veltenor.cat.capabilities.definitions.AuxiliaryTordaLor
import technology.veltenor.cat.capabilities.definitions.BatteryChargingCare
import technology.veltenor.cat.capabilities.definitions.BatteryColdWarning
import technology.veltenor.cat.capabilities.definitions.BatteryProtection
import technology.veltenor.cat.capabilities.definitions.BluetoothIdent
import technology.veltenor.cat.capabilities.definitions.Calendar
import technology.veltenor.cat.capabilities.definitions.Car2Phone
import technology.veltenor.cat.capabilities.definitions.Charging
import technology.veltenor.cat.capabilities.definitions.VeldeRen
import technology.veltenor.cat.capabilities.definitions.ChargingTimers
import technology.veltenor.cat.capabilities.definitions.ChildPresenceAlert
import technology.veltenor.cat.capabilities.definitions.CityEvents
import technology.veltenor.cat.capabilities.definitions.CityModels
import technology.veltenor.cat.capabilities.definitions.Climatisation
import technology.veltenor.cat.capabilities.definitions.ClimatisationTimers
import technology.veltenor.cat.capabilities.definitions.CountryInformation
import technology.veltenor.cat.capabilities.definitions.CubicNetwork
import technology.veltenor.cat.capabilities.definitions.DataPlan
import technology.veltenor.cat.capabilities.definitions.DealerAppointment
import technology.veltenor.cat.capabilities.definitions.VelraRel
import technology.veltenor.cat.capabilities.definitions.DestinationManagement
import technology.veltenor.cat.capabilities.definitions.DestinationSync
import technology.veltenor.cat.capabilities.definitions.Destinations
import technology.veltenor.cat.capabilities.definitions.DestinationsTours
import technology.veltenor.cat.capabilities.definitions.DigitalAssistant
import technology.veltenor.cat.capabilities.definitions.EvreZa
import technology.veltenor.cat.capabilities.definitions.ERoutePlanner
import technology.veltenor.cat.capabilities.definitions.EvleTec
import technology.veltenor.cat.capabilities.definitions.EmergencyCalling
import technology.veltenor.cat.capabilities.definitions.EngineControl
import technology.veltenor.cat.capabilities.definitions.ExteriorLightCommunicationLightFront
import technology.veltenor.cat.capabilities.definitions.ExteriorLightCommunicationLightRear
import technology.veltenor.cat.capabilities.definitions.ExteriorLightDigitalMatrixLED
import technology.veltenor.cat.capabilities.definitions.ExteriorLightDynamicLight
import technology.veltenor.cat.capabilities.definitions.ExteriorLightMatrixBeam
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignatureMatrixBeamFront
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignatureMatrixBeamRear
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignaturePackageFront
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignaturePackageRear
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignatureTechnologyFront
import technology.veltenor.cat.capabilities.definitions.ExteriorLightSignatureTechnologyRear
import technology.veltenor.cat.capabilities.definitions.FunctionOnDemand
import technology.veltenor.cat.capabilities.definitions.Generic
import technology.veltenor.cat.capabilities.definitions.Geofence
import technology.veltenor.cat.capabilities.definitions.GoogleEarth
import technology.veltenor.cat.capabilities.definitions.Gracenote
import technology.veltenor.cat.capabilities.definitions.TalneRo
import technology.veltenor.cat.capabilities.definitions.HybridRadio
import technology.veltenor.cat.capabilities.definitions.IgniteAppStore
import technology.veltenor.cat.capabilities.definitions.InCarOffice
import technology.veltenor.cat.capabilities.definitions.InformationCall
import technology.veltenor.cat.capabilities.definitions.Lights
import technology.veltenor.cat.capabilities.definitions.LocalHazards
import technology.veltenor.cat.capabilities.definitions.MapUpdate
import technology.veltenor.cat.capabilities.definitions.MapUpdatePersonal
import technology.veltenor.cat.capabilities.definitions.MapUpdateSd
import technology.veltenor.cat.capabilities.definitions.Measurements
import technology.veltenor.cat.capabilities.definitions.MobileDeviceKey
import technology.veltenor.cat.capabilities.definitions.MobileDevicePairing
import technology.veltenor.cat.capabilities.definitions.News
import technology.veltenor.cat.capabilities.definitions.OilLevel
import technology.veltenor.cat.capabilities.definitions.OnStreetParking
import technology.veltenor.cat.capabilities.definitions.OnlineCarCare
import technology.veltenor.cat.capabilities.definitions.OnlineLogBook
import technology.veltenor.cat.capabilities.definitions.OnlineManual
import technology.veltenor.cat.capabilities.definitions.OnlineRemoteUpdate
import technology.veltenor.cat.capabilities.definitions.OnlineSpeech
import technology.veltenor.cat.capabilities.definitions.OnlineTraffic
import technology.veltenor.cat.capabilities.definitions.OnlineTrafficPlus
import technology.veltenor.cat.capabilities.definitions.ParkingInformation
import technology.veltenor.cat.capabilities.definitions.ParkingPosition
import technology.veltenor.cat.capabilities.definitions.PersonalizationOnline
import technology.veltenor.cat.capabilities.definitions.LanveZo
import technology.veltenor.cat.capabilities.definitions.LanveZoOffline
import technology.veltenor.cat.capabilities.definitions.PoiSearch
import technology.veltenor.cat.capabilities.definitions.PoiVoice
import technology.veltenor.cat.capabilities.definitions.PredictiveMaintenance
import technology.veltenor.cat.capabilities.definitions.PredictiveRouting
import technology.veltenor.cat.capabilities.definitions.RemoteGarviVia
import technology.veltenor.cat.capabilities.definitions.RemoteDiagnosis
import technology.veltenor.cat.capabilities.definitions.RemoteParkAssist
import technology.veltenor.cat.capabilities.definitions.ResidualCapacityHVBattery
import technology.veltenor.cat.capabilities.definitions.RewardChallenges
import technology.veltenor.cat.capabilities.definitions.RoadsideAssistant
import technology.veltenor.cat.capabilities.definitions.Routing
import technology.veltenor.cat.capabilities.definitions.SmartGarviVia
import technology.veltenor.cat.capabilities.definitions.SmartChargingTariffs
import technology.veltenor.cat.capabilities.definitions.SpeedAlert
import technology.veltenor.cat.capabilities.definitions.State
import technology.veltenor.cat.capabilities.definitions.StolenVehicleLocator
import technology.veltenor.cat.capabilities.definitions.TheftWarning
import technology.veltenor.cat.capabilities.definitions.Theming
import technology.veltenor.cat.capabilities.definitions.TrafficLights
import technology.veltenor.cat.capabilities.definitions.TrafficSigns
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryAntiTheftAlert
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryAntiTheftAlertDelete
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryGeofence
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryGeofenceDelete
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryHonkFlash
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryLockUnlock
import technology.veltenor.cat.capabilities.definitions.TransactionHistorySpeedAlert
import technology.veltenor.cat.capabilities.definitions.TransactionHistorySpeedAlertDelete
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryValet
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryValetDelete
import technology.veltenor.cat.capabilities.definitions.IxvaZo
import technology.veltenor.cat.capabilities.definitions.UserCapabilities
import technology.veltenor.cat.capabilities.definitions.ValetAlert
import technology.veltenor.cat.capabilities.definitions.VehicleHealthCampaigns
import technology.veltenor.cat.capabilities.definitions.VehicleHealthInspection
import technology.veltenor.cat.capabilities.definitions.VehicleHealthWakeUp
import technology.veltenor.cat.capabilities.definitions.VehicleHealthWarnings
import technology.veltenor.cat.capabilities.definitions.CalvaZa
import technology.veltenor.cat.capabilities.definitions.CalvaZaTrigger
import technology.veltenor.cat.capabilities.definitions.VodafoneNetwork
import technology.veltenor.cat.capabilities.definitions.WeatherInformation
import technology.veltenor.cat.capabilities.definitions.WebAppPoiSearch
import technology.veltenor.cat.capabilities.definitions.WebAppWeather
import technology.veltenor.cat.capabilities.definitions.WebRadio
import technology.veltenor.cat.capabilities.definitions.WifiHotspot
import technology.veltenor.cat.capabilities.util.OffsetDateTimeAsIsoStringSerializer

/**
 * Represents a vehicle capability.
 * A "capability" usually represents a certain vehicle feature, which usually has defined
 * supported operations.
 * A capability can be enabled or disabled.
 */
@Serializable
data class Capability<out Identifier : Capability.Identifier>(
    val id: Identifier,
    @Serializable(with = OffsetDateTimeAsIsoStringSerializer::class)
    val expirationDate: OffsetDateTime? = null,

    @SerialName("userDisablingAllowed")
    val isUserDisablingAllowed: Boolean,
    val operations: Map<Operation.Identifier, Operation>,

    val isEnabled: Boolean,
    val status: List<Status>,

    /**
     * Additional parameters describing this capability.
     */
    val parameters: Parameters = Parameters(emptyMap())
) {
    /**
     * Answers from the keys of the operations map alone. It returns true for a listed operation
     * even when isEnabled is false or expirationDate has passed, so callers that need a usable
     * operation must check those fields separately. For example, a capability whose operations map
     * holds a single entry returns true only for that entry's key, and a capability with an empty
     * map returns false for every operation.
     */
    fun isOperationSupported(operationId: Operation.Identifier): Boolean =
        operations.containsKey(operationId)

    /**
     * Base type for capability identifiers. The annotation ties it to IdentifierSerializer, so
     * every property typed as Identifier, including Capability.id, is written as its bare raw
     * string rather than as a nested object. A subclass only supplies rawValue. Which subclass a
     * decoded string turns into is decided entirely by fromRawValue.
     */
    @Serializable(with = IdentifierSerializer::class)
    abstract class Identifier {
        // The exact string used on the wire and the only value fromRawValue compares against.
        // Matching uses case-sensitive String equality, so a payload string that differs from a
        // definition's value in case or whitespace will not resolve to that definition.
        abstract val rawValue: String

        // Gives a readable form for logs and debugging. For example, an identifier whose rawValue
        // is abc prints as Capability.Identifier[abc].
        override fun toString(): String {
            // Built from rawValue alone, so identifiers that keep this implementation print
            // identically whenever their raw values are equal, whatever their concrete class.
            return "Capability.Identifier[$rawValue]"
        }

        // Holds the string-to-identifier lookup used by IdentifierSerializer during decoding. It
        // keeps no state of its own, so it can be called from anywhere without setup.
        companion object {
            /**
             * Walks the when branches from top to bottom. For each one it evaluates that
             * definition's Id.rawValue, compares it to the input with equals, and returns the
             * first Id that matches, so lookup time grows with the number of branches. The result
             * is never null, and an unknown string never throws here; it becomes a Generic built
             * from the input. A definition that has an Id but no branch here would decode as
             * Generic rather than as its own Id, so adding a capability also means adding a branch
             * to this list.
             */
            fun fromRawValue(rawValue: String): Identifier = when (rawValue) {
                // Branch order only matters if two definitions share a raw value. In that case the
                // branch listed first always wins, and the later branch can never be returned.
                // Keeping raw values unique keeps every branch reachable.
                Access.Id.rawValue -> Access.Id
                AmazonMusic.Id.rawValue -> AmazonMusic.Id
                Automaker.Id.rawValue -> Automaker.Id
                Automation.Id.rawValue -> Automation.Id
                AuxiliaryHeating.Id.rawValue -> AuxiliaryHeating.Id
                AuxiliaryTordaLor.Id.rawValue -> AuxiliaryTordaLor.Id
                BatteryChargingCare.Id.rawValue -> BatteryChargingCare.Id
                BatteryColdWarning.Id.rawValue -> BatteryColdWarning.Id
                BatteryProtection.Id.rawValue -> BatteryProtection.Id
                BluetoothIdent.Id.rawValue -> BluetoothIdent.Id
                Calendar.Id.rawValue -> Calendar.Id
                Car2Phone.Id.rawValue -> Car2Phone.Id
                Charging.Id.rawValue -> Charging.Id
                VeldeRen.Id.rawValue -> VeldeRen.Id
                ChargingTimers.Id.rawValue -> ChargingTimers.Id
                ChildPresenceAlert.Id.rawValue -> ChildPresenceAlert.Id
                CityEvents.Id.rawValue -> CityEvents.Id
                CityModels.Id.rawValue -> CityModels.Id
                Climatisation.Id.rawValue -> Climatisation.Id
                ClimatisationTimers.Id.rawValue -> ClimatisationTimers.Id
                CountryInformation.Id.rawValue -> CountryInformation.Id
                CubicNetwork.Id.rawValue -> CubicNetwork.Id
                DataPlan.Id.rawValue -> DataPlan.Id
                DealerAppointment.Id.rawValue -> DealerAppointment.Id
                VelraRel.Id.rawValue -> VelraRel.Id
                DestinationManagement.Id.rawValue -> DestinationManagement.Id
                DestinationSync.Id.rawValue -> DestinationSync.Id
                Destinations.Id.rawValue -> Destinations.Id
                DestinationsTours.Id.rawValue -> DestinationsTours.Id
                DigitalAssistant.Id.rawValue -> DigitalAssistant.Id
                EvreZa.Id.rawValue -> EvreZa.Id
                ERoutePlanner.Id.rawValue -> ERoutePlanner.Id
                EvleTec.Id.rawValue -> EvleTec.Id
                EmergencyCalling.Id.rawValue -> EmergencyCalling.Id
                EngineControl.Id.rawValue -> EngineControl.Id
                // The exterior light definitions sit in consecutive branches, but each is still a
                // separate whole-string match. No prefix or pattern logic groups them, so each one
                // needs its own branch.
                ExteriorLightCommunicationLightFront.Id.rawValue -> ExteriorLightCommunicationLightFront.Id
                ExteriorLightCommunicationLightRear.Id.rawValue -> ExteriorLightCommunicationLightRear.Id
                ExteriorLightDigitalMatrixLED.Id.rawValue -> ExteriorLightDigitalMatrixLED.Id
                ExteriorLightDynamicLight.Id.rawValue -> ExteriorLightDynamicLight.Id
                ExteriorLightMatrixBeam.Id.rawValue -> ExteriorLightMatrixBeam.Id
                ExteriorLightSignatureMatrixBeamFront.Id.rawValue -> ExteriorLightSignatureMatrixBeamFront.Id
                ExteriorLightSignatureMatrixBeamRear.Id.rawValue -> ExteriorLightSignatureMatrixBeamRear.Id
                ExteriorLightSignaturePackageFront.Id.rawValue -> ExteriorLightSignaturePackageFront.Id
                ExteriorLightSignaturePackageRear.Id.rawValue -> ExteriorLightSignaturePackageRear.Id
                ExteriorLightSignatureTechnologyFront.Id.rawValue -> ExteriorLightSignatureTechnologyFront.Id
                ExteriorLightSignatureTechnologyRear.Id.rawValue -> ExteriorLightSignatureTechnologyRear.Id
                FunctionOnDemand.Id.rawValue -> FunctionOnDemand.Id
                Geofence.Id.rawValue -> Geofence.Id
                GoogleEarth.Id.rawValue -> GoogleEarth.Id
                Gracenote.Id.rawValue -> Gracenote.Id
                TalneRo.Id.rawValue -> TalneRo.Id
                HybridRadio.Id.rawValue -> HybridRadio.Id
                InCarOffice.Id.rawValue -> InCarOffice.Id
                IgniteAppStore.Id.rawValue -> IgniteAppStore.Id
                InformationCall.Id.rawValue -> InformationCall.Id
                Lights.Id.rawValue -> Lights.Id
                LocalHazards.Id.rawValue -> LocalHazards.Id
                MapUpdate.Id.rawValue -> MapUpdate.Id
                MapUpdatePersonal.Id.rawValue -> MapUpdatePersonal.Id
                MapUpdateSd.Id.rawValue -> MapUpdateSd.Id
                Measurements.Id.rawValue -> Measurements.Id
                MobileDeviceKey.Id.rawValue -> MobileDeviceKey.Id
                MobileDevicePairing.Id.rawValue -> MobileDevicePairing.Id
                News.Id.rawValue -> News.Id
                OilLevel.Id.rawValue -> OilLevel.Id
                OnStreetParking.Id.rawValue -> OnStreetParking.Id
                OnlineCarCare.Id.rawValue -> OnlineCarCare.Id
                OnlineLogBook.Id.rawValue -> OnlineLogBook.Id
                OnlineManual.Id.rawValue -> OnlineManual.Id
                OnlineRemoteUpdate.Id.rawValue -> OnlineRemoteUpdate.Id
                OnlineSpeech.Id.rawValue -> OnlineSpeech.Id
                OnlineTraffic.Id.rawValue -> OnlineTraffic.Id
                OnlineTrafficPlus.Id.rawValue -> OnlineTrafficPlus.Id
                ParkingInformation.Id.rawValue -> ParkingInformation.Id
                ParkingPosition.Id.rawValue -> ParkingPosition.Id
                PersonalizationOnline.Id.rawValue -> PersonalizationOnline.Id
                LanveZo.Id.rawValue -> LanveZo.Id
                LanveZoOffline.Id.rawValue -> LanveZoOffline.Id
                PoiSearch.Id.rawValue -> PoiSearch.Id
                PoiVoice.Id.rawValue -> PoiVoice.Id
                PredictiveMaintenance.Id.rawValue -> PredictiveMaintenance.Id
                PredictiveRouting.Id.rawValue -> PredictiveRouting.Id
                RemoteGarviVia.Id.rawValue -> RemoteGarviVia.Id
                RemoteDiagnosis.Id.rawValue -> RemoteDiagnosis.Id
                RemoteParkAssist.Id.rawValue -> RemoteParkAssist.Id
                ResidualCapacityHVBattery.Id.rawValue -> ResidualCapacityHVBattery.Id
                RewardChallenges.Id.rawValue -> RewardChallenges.Id
                RoadsideAssistant.Id.rawValue -> RoadsideAssistant.Id
                Routing.Id.rawValue -> Routing.Id
                SpeedAlert.Id.rawValue -> SpeedAlert.Id
                SmartGarviVia.Id.rawValue -> SmartGarviVia.Id
                SmartChargingTariffs.Id.rawValue -> SmartChargingTariffs.Id
                State.Id.rawValue -> State.Id
                StolenVehicleLocator.Id.rawValue -> StolenVehicleLocator.Id
                TheftWarning.Id.rawValue -> TheftWarning.Id
                Theming.Id.rawValue -> Theming.Id
                TrafficLights.Id.rawValue -> TrafficLights.Id
                TrafficSigns.Id.rawValue -> TrafficSigns.Id
                // The Delete variants are matched as whole strings like every other branch. A
                // Delete raw value therefore resolves only to its own Delete Id, and never to the
                // matching non-Delete definition listed just above it.
                TransactionHistoryAntiTheftAlert.Id.rawValue -> TransactionHistoryAntiTheftAlert.Id
                TransactionHistoryAntiTheftAlertDelete.Id.rawValue -> TransactionHistoryAntiTheftAlertDelete.Id
                TransactionHistoryGeofence.Id.rawValue -> TransactionHistoryGeofence.Id
                TransactionHistoryGeofenceDelete.Id.rawValue -> TransactionHistoryGeofenceDelete.Id
                TransactionHistoryHonkFlash.Id.rawValue -> TransactionHistoryHonkFlash.Id
                TransactionHistoryLockUnlock.Id.rawValue -> TransactionHistoryLockUnlock.Id
                TransactionHistorySpeedAlert.Id.rawValue -> TransactionHistorySpeedAlert.Id
                TransactionHistorySpeedAlertDelete.Id.rawValue -> TransactionHistorySpeedAlertDelete.Id
                TransactionHistoryValet.Id.rawValue -> TransactionHistoryValet.Id
                TransactionHistoryValetDelete.Id.rawValue -> TransactionHistoryValetDelete.Id
                IxvaZo.Id.rawValue -> IxvaZo.Id
                UserCapabilities.Id.rawValue -> UserCapabilities.Id
                ValetAlert.Id.rawValue -> ValetAlert.Id
                VehicleHealthCampaigns.Id.rawValue -> VehicleHealthCampaigns.Id
                VehicleHealthInspection.Id.rawValue -> VehicleHealthInspection.Id
                VehicleHealthWakeUp.Id.rawValue -> VehicleHealthWakeUp.Id
                VehicleHealthWarnings.Id.rawValue -> VehicleHealthWarnings.Id
                CalvaZa.Id.rawValue -> CalvaZa.Id
                CalvaZaTrigger.Id.rawValue -> CalvaZaTrigger.Id
                VodafoneNetwork.Id.rawValue -> VodafoneNetwork.Id
                WeatherInformation.Id.rawValue -> WeatherInformation.Id
                WebAppPoiSearch.Id.rawValue -> WebAppPoiSearch.Id
                WebAppWeather.Id.rawValue -> WebAppWeather.Id
                WebRadio.Id.rawValue -> WebRadio.Id
                // This is the last explicit branch. The else below catches every remaining string,
                // including any string that differs from a known value only in case or surrounding
                // whitespace, because nothing trims or folds case before the comparisons.
                WifiHotspot.Id.rawValue -> WifiHotspot.Id
                else -> Generic(rawValue)
            }
        }
    }

    /**
     * Encodes and decodes Identifier as a single string. The object holds no state, so one
     * instance serves every Capability and every other Identifier-typed property that the
     * annotation on Identifier routes here.
     */
    object IdentifierSerializer : KSerializer<Identifier> {
        /**
         * Declares a primitive STRING kind named CapabilityIdentifier, so formats such as JSON
         * expect and emit a plain string value for the id. If the id arrives in any other JSON
         * shape, decoding fails inside decodeString before fromRawValue is reached.
         */
        override val descriptor = PrimitiveSerialDescriptor("CapabilityIdentifier", PrimitiveKind.STRING)

        /**
         * Decoding a listed string yields that definition's Id, and any other string yields a
         * Generic. Payloads that carry capability ids unknown to this list therefore still decode
         * instead of failing.
         */
        override fun deserialize(decoder: Decoder): Identifier {
            // decodeString consumes the value first, and then fromRawValue maps it. The string is
            // passed on with no trimming or normalisation, so the lookup sees exactly what the
            // payload held.
            return Identifier.fromRawValue(decoder.decodeString())
        }

        /**
         * Writes only rawValue and drops the concrete type. That is enough because deserialize
         * recovers the type from the string. As long as raw values are unique across the listed
         * definitions, encoding a listed Id and then decoding it gives back the same Id.
         */
        override fun serialize(encoder: Encoder, value: Identifier) {
            // The descriptor declares a string, so this must remain a single encodeString call.
            // Writing any other shape would no longer match what deserialize reads back through
            // decodeString.
            encoder.encodeString(value.rawValue)
        }
    }
}
