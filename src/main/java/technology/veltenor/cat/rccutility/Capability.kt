/*
 * Models one capability as it arrives in a serialized payload: its identifier, an optional expiry,
 * whether the user may disable it, the operations it exposes keyed by operation identifier, an
 * enabled flag, a list of status reasons and free-form string parameters. Identifiers and statuses
 * are inline value classes that wrap a raw string, and their companion and grouping objects hold
 * known constants. Because any string decodes, a value the constants do not cover still
 * deserializes, but it equals no constant. The one method answers operation support by looking up
 * a key in the operations map.
 */
package technology.veltenor.cat.rccutility

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.UserRole
import technology.veltenor.cat.rccutility.util.OffsetDateTimeAsIsoStringSerializer
import technology.veltenor.cat.rccutility.util.ParametersSerializer

/**
 * References to this class get a deprecation warning, and the IDE offers to replace them with the
 * Capability type of the capabilities module. Nothing in this class converts to or from that type,
 * so the two models stay separate.
 */
@Deprecated(
    message = "Use Capabilities module instead, will be removed with CATRCC-2748",
    replaceWith = ReplaceWith("technology.veltenor.cat.capabilities.Capability")
)
/**
 * JSON keys match the property names, except isUserDisablingAllowed, which is read from
 * "userDisablingAllowed"; isEnabled keeps its "is" prefix on the wire. expirationDate may be null
 * and goes through an ISO text serializer. parameters has its own serializer and defaults to an
 * empty map, so a payload without that key still decodes. Nothing here checks that each key in
 * operations equals the id held by its value.
 */
@Serializable
data class Capability(
    val id: Identifier,
    @Serializable(OffsetDateTimeAsIsoStringSerializer::class)
    val expirationDate: OffsetDateTime?,
    @SerialName("userDisablingAllowed") val isUserDisablingAllowed: Boolean,
    val operations: Map<Operation.Identifier, Operation>,
    val isEnabled: Boolean,
    val status: List<Status>,
    @Serializable(with = ParametersSerializer::class) val parameters: Map<String, String> = emptyMap()
) {
    /**
     * scopes is a Set, so duplicate scope strings in a payload collapse to one entry. A null
     * requiredUserRole means the payload names no role. isEldaVoRequired is read from "eldaVo" and
     * is false when that key is absent.
     */
    @Serializable
    data class Operation(
        val id: Identifier,
        val scopes: Set<String>,
        val requiredUserRole: UserRole?,
        @SerialName("eldaVo") val isEldaVoRequired: Boolean = false
    ) {
        /**
         * Equality and hashing compare only rawValue, so a constant below finds a decoded key with
         * the same exact string in the operations map. With kotlinx.serialization the identifier
         * is written as a bare string, not as an object.
         */
        @JvmInline
        @Serializable
        value class Identifier(val rawValue: String) {
            /**
             * Holds the operation constants that are not grouped under a feature object below.
             * Each is a plain val created once, when the companion is first used.
             */
            companion object {
                /**
                 * Several Kotlin names differ from their wire strings, for example
                 * deleteClimatisationTimerByID maps to "deleteClimatisationTimersByID" and
                 * getEvleTecDetails to "fetchEvleTecDetails". Matching
                 * is on the exact, case-sensitive string ("getParkingposition", not
                 * "getParkingPosition"), so change the name if needed but never the string.
                 */
                val getLatestShortTermTripData = Identifier("getTripdataShorttermLast")
                /**
                 * The "Latest" getters differ from the history getters that follow only by the
                 * "Last" suffix of the wire string. For example, getLatestCyclicTripData sends
                 * "getTripdataCyclicLast", while getCyclicTripData sends "getTripdataCyclic".
                 */
                val getLatestLongTermTripData = Identifier("getTripdataLongtermLast")
                val getLatestCyclicTripData = Identifier("getTripdataCyclicLast")
                val getShortTermTripData = Identifier("getTripdataShortterm")
                val getLongTermTripData = Identifier("getTripdataLongterm")
                val getCyclicTripData = Identifier("getTripdataCyclic")
                /**
                 * Most names follow one verb pattern: get stays get, set becomes put, create
                 * becomes post, start and stop become post with a Start or Stop suffix, and
                 * deletes of one item end in ByID. Check each wire string rather than rely on the
                 * pattern.
                 */
                val setChargingCareSettings = Identifier("putChargingCareSettings")
                val deleteClimatisationTimerByID = Identifier("deleteClimatisationTimersByID")
                val getClimatisationTimers = Identifier("getClimatisationTimers")
                val setClimatisationTimers = Identifier("putClimatisationTimers")
                val getVeldeRen = Identifier("getVeldeRen")
                val setVeldeRen = Identifier("putVeldeRen")
                val createVeldeRen = Identifier("postVeldeRen")
                /**
                 * Unlike the other three constants in this group, the wire string carries a ByID
                 * suffix that the Kotlin name lacks.
                 */
                val deleteVeldeRen = Identifier("deleteVeldeRenByID")
                val getChargingTimers = Identifier("getChargingTimers")
                val setChargingTimers = Identifier("putChargingTimers")
                val setVelraRel = Identifier("putVelraRel")
                /**
                 * The name drops both the get verb and the ByID suffix of
                 * "getChargingRequestsByID". climatisationRequestStatus and
                 * windowsHeatingRequestStatus follow the same form.
                 */
                val chargingRequestStatus = Identifier("getChargingRequestsByID")
                val getChargingStatus = Identifier("getChargingStatus")
                val getChargingSettings = Identifier("getChargingSettings")
                val setChargingSettings = Identifier("putChargingSettings")
                val startCharging = Identifier("postChargingStart")
                val stopCharging = Identifier("postChargingStop")
                val getChargingMode = Identifier("getChargingMode")
                val setChargingMode = Identifier("putChargingMode")
                val climatisationRequestStatus = Identifier("getClimatisationRequestsByID")
                val getClimatisationStatus = Identifier("getClimatisationStatus")
                val startClimatisation = Identifier("postClimatisationStart")
                val stopClimatisation = Identifier("postClimatisationStop")
                val getClimatisationSettings = Identifier("getClimatisationSettings")
                val setClimatisationSettings = Identifier("putClimatisationSettings")
                val getEvleTecDetails = Identifier("fetchEvleTecDetails")
                val startWindowsHeating = Identifier("postWindowheatingStart")
                val stopWindowsHeating = Identifier("postWindowheatingStop")
                val windowsHeatingRequestStatus = Identifier("getWindowheatingRequestsByID")
                val getParkingPosition = Identifier("getParkingposition")
                /**
                 * The wire strings write "Calvaza" in lower case after the verb, while the
                 * capability constant further down is "calvaZa". A comparison that ignores case
                 * here would match the wrong thing.
                 */
                val calvaZa = Identifier("postCalvaza")
                val triggerCalvaZa = Identifier("postCalvazaUpdate")
                /**
                 * The Kotlin name and the wire string "getWarninglightsLast" share no word, so
                 * searching for one will not find the other.
                 */
                val getVehicleHealthWarnings = Identifier("getWarninglightsLast")
                /**
                 * Speed alerts get a full set of four constants: read configuration, create,
                 * update and delete by id. Geofence below has the same set.
                 */
                val getSpeedAlertConfiguration = Identifier("getAlertsSpeed")
                val createSpeedAlertDefinition = Identifier("postAlertsSpeed")
                val updateSpeedAlertConfiguration = Identifier("putAlertsSpeed")
                val deleteSpeedAlertDefinition = Identifier("deleteAlertsSpeedByID")
                /**
                 * Transaction history comes in three forms: get, delete all, and delete one item
                 * ByID. The wire strings write "Transactionhistory" and "Speedalert" as single
                 * lower-case words.
                 */
                val getTransactionHistorySpeedAlert = Identifier("getTransactionhistorySpeedalert")
                val deleteTransactionHistorySpeedAlert =
                    Identifier("deleteTransactionhistorySpeedalert")
                val deleteTransactionHistorySpeedAlertById =
                    Identifier("deleteTransactionhistorySpeedalertByID")
                val getTransactionHistoryGeofence = Identifier("getTransactionhistoryGeofence")
                val deleteTransactionHistoryGeofence =
                    Identifier("deleteTransactionhistoryGeofence")
                val deleteTransactionHistoryGeofenceById =
                    Identifier("deleteTransactionhistoryGeofenceByID")
                /**
                 * The wire strings use the "Alerts" prefix, like speed alerts, even though the
                 * Kotlin names say Configuration and Definition.
                 */
                val getGeofenceConfiguration = Identifier("getAlertsGeofence")
                val createGeofenceDefinition = Identifier("postAlertsGeofence")
                val updateGeofenceConfiguration = Identifier("putAlertsGeofence")
                val deleteGeofenceDefinition = Identifier("deleteAlertsGeofenceByID")
                /**
                 * The wire string ends in "Last", like the latest trip data getters, and
                 * "Vehiclesoftware" is written as one lower-case word.
                 */
                val getLastVehicleSoftwareStatus = Identifier("getVehiclesoftwareStatusLast")
                /**
                 * Wire value is "postTalnero", lowercase after the first word.
                 */
                val talneRo = Identifier("postTalnero")
            }

            /**
             * Nested objects group constants by feature. They are not companions, so code must
             * qualify them, as in Operation.Identifier.Access.lock. Member names such as
             * getTransactionHistory repeat across objects, and only the object name tells them
             * apart.
             */
            object Access {
                val lock = Identifier("postAccessLock")
                val unlock = Identifier("postAccessUnlock")
                val getTransactionHistory = Identifier("getTransactionhistoryAccess")
            }

            /**
             * Both strings spell the feature as one word, "Antitheftalarm", whereas the capability
             * identifiers use "AntiTheftAlert".
             */
            object AntiTheftAlert {
                val getTransactionHistory = Identifier("getTransactionhistoryAntitheftalarm")
                val deleteTransactionHistory = Identifier("deleteTransactionhistoryAntitheftalarm")
            }

            /**
             * Start and stop post to separate wire strings rather than sending a flag in one
             * request.
             */
            object AuxiliaryHeating {
                val startAuxiliaryHeating = Identifier("postAuxiliaryheatingStart")
                val stopAuxiliaryHeating = Identifier("postAuxiliaryheatingStop")
            }

            /**
             * Create and set both target the "AuxiliaryheatingTimers" path: creating posts a new
             * timer and setting puts over it, even though the set name uses a different word.
             */
            object AuxiliaryHeatingTimer {
                val createAuxiliaryHeatingTimer = Identifier("postAuxiliaryheatingTimers")
                val setAuxiliaryTordaLor = Identifier("putAuxiliaryheatingTimers")
            }

            /**
             * This group breaks the set-to-put pattern: setDestinations posts, and only
             * updateDestinations puts.
             */
            object Destinations {
                val getDestinations = Identifier("getDestinations")
                val setDestinations = Identifier("postDestinations")
                val updateDestinations = Identifier("putDestinations")
                val deleteDestinationsByID = Identifier("deleteDestinationsByID")
            }

            /**
             * Status and history are read-only gets, and start and stop are posts.
             */
            object EngineControl {
                val getEngineStatus = Identifier("getEngineStatus")
                val getEngineHistory = Identifier("getEngineHistory")
                val startEngine = Identifier("postEngineStart")
                val stopEngine = Identifier("postEngineStop")
            }

            /**
             * Every wire string starts with "Mobiledevicekeys", written lower case after the first
             * letter, followed by the sub-area such as Servicecard or Pairing.
             */
            object MobileDeviceKey {
                val deactivateServiceCard = Identifier("postMobiledevicekeysServicecardDeactivate")
                val getActivationStatus = Identifier("getMobiledevicekeysActivationstatus")
                val getPairingPassword = Identifier("getMobiledevicekeysPairingPassword")
                val getPairingStatus = Identifier("getMobiledevicekeysPairingStatus")
                val getServiceCardStatus = Identifier("getMobiledevicekeysServicecardStatus")
                val unpair = Identifier("postMobiledevicekeysPairingUnpair")
            }

            /**
             * The names do not match their wire strings word for word. finishMobileDevicePairing
             * posts "Pair" and getMobileDevicePairingStatus reads "getMobiledeviceStatus", so map
             * by string, not by name.
             */
            object MobileDevicePairing {
                val finishMobileDevicePairing = Identifier("postMobiledevicePair")
                val getMobileDevicePairingStatus = Identifier("getMobiledeviceStatus")
                val startMobileDevicePairing = Identifier("postMobiledeviceStart")
                val unpairMobileDevice = Identifier("postMobiledeviceUnpair")
            }

            /**
             * Unlike speed alert and geofence, this group has no update constant. Its transaction
             * history strings say only "Valet", not "ValetAlert".
             */
            object ValetAlert {
                val getValetAlertConfiguration = Identifier("getAlertsValet")
                val createValetAlertDefinition = Identifier("postAlertsValet")
                val deleteValetAlertDefinition = Identifier("deleteAlertsValetByID")
                val getTransactionHistoryValetAlert = Identifier("getTransactionhistoryValet")
                val deleteTransactionHistoryValetAlert = Identifier("deleteTransactionhistoryValet")
                /**
                 * This is the single-item delete, as the ByID suffix shows. The plain delete above
                 * clears the whole history.
                 */
                val deleteTransactionHistoryValetAlertById =
                    Identifier("deleteTransactionhistoryValetByID")
            }
        }
    }

    /**
     * A capability carries a list of these, so several reasons can apply at once, and an empty
     * list is valid. Any string decodes, so a new server reason survives a round trip but equals
     * none of the constants. The "Unknown" constant is just that literal string, not a fallback
     * for values that fail to match.
     */
    @JvmInline
    @Serializable
    value class Status(val rawValue: String) {
        companion object {
            val deactivated = Status("Deactivated")
            val initiallyDisabled = Status("InitiallyDisabled")
            val disabledByUser = Status("DisabledByUser")
            val privacyMode = Status("PrivacyMode")
            val workshopMode = Status("WorkshopMode")
            val missingOperation = Status("MissingOperation")
            val missingService = Status("MissingService")
            val insufficientBatteryLevel = Status("InsufficientBatteryLevel")
            val powerBudgetReached = Status("PowerBudgetReached")
            val deepSleep = Status("DeepSleep")
            val vehicleNotReachable = Status("VehicleNotReachable")
            val vehicleDisabled = Status("VehicleDisabled")
            val backendIsCustomerEnforced = Status("BackendIsCustomerEnforced")
            val frontendSwitchedOff = Status("FrontendSwitchedOff")
            val singleServiceDeactivationInCar = Status("SingleServiceDeactivationInCar")
            val vehicleIsCustomerEnforced = Status("VehicleIsCustomerEnforced")
            val licenseInactive = Status("LicenseInactive")
            val licenseExpired = Status("LicenseExpired")
            val missingLicense = Status("MissingLicense")
            val userNotVerified = Status("UserNotVerified")
            /**
             * The wire string is the abbreviated "TAndCNotAccepted", so it does not match the
             * spelled-out Kotlin name.
             */
            val termsAndConditionsNotAccepted = Status("TAndCNotAccepted")
            val insufficientRights = Status("InsufficientRights")
            val consentMissing = Status("ConsentMissing")
            val deactivatedByActiveVehicleUser = Status("DeactivatedByActiveVehicleUser")
            val unsupported = Status("Unsupported")
            val locationDataDisabled = Status("LocationDataDisabled")
            val unknown = Status("Unknown")
            val insufficientUserRole = Status("InsufficientUserRole")
            val insufficientSecurityLevel = Status("InsufficientSecurityLevel")
        }
    }

    /**
     * This is a separate type from Operation.Identifier even though both wrap a String. The
     * compiler therefore rejects a capability id where an operation id is expected, and map
     * lookups cannot mix the two.
     */
    @JvmInline
    @Serializable
    value class Identifier(val rawValue: String) {
        companion object {
            val access = Identifier("access")
            val amazonMusic = Identifier("amazonMusic")
            val automation = Identifier("automation")
            val auxiliaryHeating = Identifier("auxiliaryHeating")
            val auxiliaryTordaLor = Identifier("auxiliaryTordaLor")
            val batteryChargingCare = Identifier("batteryChargingCare")
            val batteryColdWarning = Identifier("batteryColdWarning")
            val batteryProtection = Identifier("batteryProtection")
            val bluetoothIdent = Identifier("bluetoothIdent")
            val calendar = Identifier("calendar")
            val charging = Identifier("charging")
            val veldeRen = Identifier("veldeRen")
            val chargingTimers = Identifier("chargingTimers")
            val childPresenceAlert = Identifier("childPresenceAlert")
            val cityEvents = Identifier("cityEvents")
            val cityModels = Identifier("cityModels")
            val climatisation = Identifier("climatisation")
            val climatisationTimers = Identifier("climatisationTimers")
            val countryInformation = Identifier("countryInformation")
            val cubicNetwork = Identifier("cubicNetwork")
            val dataPlan = Identifier("dataPlan")
            val dealerAppointment = Identifier("dealerAppointment")
            val velraRel = Identifier("velraRel")
            val destinationManagement = Identifier("destinationManagement")
            val destinations = Identifier("destinations")
            val destinationsTours = Identifier("destinationsTours")
            val destinationSync = Identifier("destinationSync")
            val evreZa = Identifier("evreZa")
            /**
             * The Kotlin name evleTec and the wire string "eDrivingShare" share no word. The
             * operation getEvleTecDetails sends "fetchEvleTecDetails", so a search by either word
             * misses the other.
             */
            val evleTec = Identifier("eDrivingShare")
            val emergencyCalling = Identifier("emergencyCalling")
            val engineControl = Identifier("engineControl")
            val eRoutePlanner = Identifier("eRoutePlanner")
            val exteriorLightCommunicationLightFront =
                Identifier("exteriorLightCommunicationLightFront")
            val exteriorLightCommunicationLightRear =
                Identifier("exteriorLightCommunicationLightRear")
            val exteriorLightDynamicLight = Identifier("exteriorLightDynamicLight")
            val exteriorLightMatrixBeam = Identifier("exteriorLightMatrixBeam")
            val exteriorLightSignatureMatrixBeamFront =
                Identifier("exteriorLightSignatureMatrixBeamFront")
            val exteriorLightSignatureMatrixBeamRear =
                Identifier("exteriorLightSignatureMatrixBeamRear")
            val exteriorLightSignaturePackageFront =
                Identifier("exteriorLightSignaturePackageFront")
            val exteriorLightSignaturePackageRear =
                Identifier("exteriorLightSignaturePackageRear")
            val exteriorLightSignatureTechnologyFront =
                Identifier("exteriorLightSignatureTechnologyFront")
            val exteriorLightSignatureTechnologyRear =
                Identifier("exteriorLightSignatureTechnologyRear")
            val functionOnDemand = Identifier("functionOnDemand")
            val geofence = Identifier("geofence")
            val googleEarth = Identifier("googleEarth")
            val gracenote = Identifier("gracenote")
            /**
             * The capability string is "talneRo", with an upper-case R, while its operation
             * constant sends "postTalnero", so the case differs between the two levels.
             */
            val talneRo = Identifier("talneRo")
            val hybridRadio = Identifier("hybridRadio")
            val igniteAppStore = Identifier("igniteAppStore")
            val informationCall = Identifier("informationCall")
            /**
             * The wire string carries a "vehicle" prefix that the Kotlin name leaves out.
             */
            val lights = Identifier("vehicleLights")
            val localHazards = Identifier("localHazards")
            val mapUpdate = Identifier("mapUpdate")
            val mapUpdatePersonal = Identifier("mapUpdatePersonal")
            val mapUpdateSd = Identifier("mapUpdateSd")
            val measurements = Identifier("measurements")
            val mobileDeviceKey = Identifier("mobileDeviceKey")
            val mobileDevicePairing = Identifier("mobileDevicePairing")
            val news = Identifier("news")
            /**
             * The wire string adds a "Status" suffix that the Kotlin name leaves out.
             */
            val oilLevel = Identifier("oilLevelStatus")
            val onlineCarCare = Identifier("onlineCarCare")
            val onlineLogBook = Identifier("onlineLogBook")
            val onlineManual = Identifier("onlineManual")
            val onlineRemoteUpdate = Identifier("onlineRemoteUpdate")
            val onlineSpeech = Identifier("onlineSpeech")
            val onlineTraffic = Identifier("onlineTraffic")
            val onlineTrafficPlus = Identifier("onlineTrafficPlus")
            val onStreetParking = Identifier("onStreetParking")
            val parkingInformation = Identifier("parkingInformation")
            val parkingPosition = Identifier("parkingPosition")
            val personalizationOnline = Identifier("personalizationOnline")
            val lanveZo = Identifier("lanveZo")
            val lanveZoOffline = Identifier("lanveZoOffline")
            val poiSearch = Identifier("poiSearch")
            val poiVoice = Identifier("poiVoice")
            val predictiveMaintenance = Identifier("predictiveMaintenance")
            val predictiveRouting = Identifier("predictiveRouting")
            val remoteDiagnosis = Identifier("remoteDiagnosis")
            val remoteParkAssist = Identifier("remoteParkAssist")
            val residualCapacityHVBattery = Identifier("residualCapacityHVBattery")
            val roadsideAssistant = Identifier("roadsideAssistant")
            val routing = Identifier("routing")
            val speedAlert = Identifier("speedAlert")
            val smartGarviVia = Identifier("smartGarviVia")
            val smartChargingTariffs = Identifier("smartChargingTariffs")
            val state = Identifier("state")
            val theftWarning = Identifier("theftWarning")
            val trafficLights = Identifier("trafficLights")
            val trafficSigns = Identifier("trafficSigns")
            /**
             * Each transaction history capability has a companion "Delete" capability. Deleting
             * can therefore be granted or withheld apart from reading.
             */
            val transactionHistoryAntiTheftAlert = Identifier("transactionHistoryAntiTheftAlert")
            val transactionHistoryAntiTheftAlertDelete =
                Identifier("transactionHistoryAntiTheftAlertDelete")
            val transactionHistoryGeofence = Identifier("transactionHistoryGeofence")
            val transactionHistoryGeofenceDelete = Identifier("transactionHistoryGeofenceDelete")
            val transactionHistoryHonkFlash = Identifier("transactionHistoryHonkFlash")
            val transactionHistoryLockUnlock = Identifier("transactionHistoryLockUnlock")
            val transactionHistorySpeedAlert = Identifier("transactionHistorySpeedAlert")
            val transactionHistorySpeedAlertDelete =
                Identifier("transactionHistorySpeedAlertDelete")
            val transactionHistoryValet = Identifier("transactionHistoryValet")
            val transactionHistoryValetDelete = Identifier("transactionHistoryValetDelete")
            val ixvaZo = Identifier("ixvaZo")
            val userCapabilities = Identifier("userCapabilities")
            val valetAlert = Identifier("valetAlert")
            val vehicleHealthCampaigns = Identifier("vehicleHealthCampaigns")
            val vehicleHealthInspection = Identifier("vehicleHealthInspection")
            val vehicleHealthWakeUp = Identifier("vehicleHealthWakeUp")
            val vehicleHealthWarnings = Identifier("vehicleHealthWarnings")
            /**
             * Like talneRo, the capability string "calvaZa" differs in case from its operation
             * strings, "postCalvaza" and "postCalvazaUpdate".
             */
            val calvaZa = Identifier("calvaZa")
            val calvaZaTrigger = Identifier("calvaZaTrigger")
            val vodafoneNetwork = Identifier("vodafoneNetwork")
            val weatherInformation = Identifier("weatherInformation")
            val webAppPoiSearch = Identifier("webAppPoiSearch")
            val webAppWeather = Identifier("webAppWeather")
            val webRadio = Identifier("webRadio")
            val wifiHotspot = Identifier("wifiHotspot")
        }
    }

    /**
     * Checks only whether the key is present. It ignores isEnabled, status, expirationDate, the
     * operation's requiredUserRole and isEldaVoRequired. For example, if operations holds the key
     * "postAccessLock", passing Access.lock returns true even when isEnabled is false or status
     * contains disabledByUser. Callers that need usability must check those fields themselves. The
     * lookup is an exact, case-sensitive string match through value class equality, so
     * "getParkingPosition" would return false where "getParkingposition" is present.
     */
    fun isOperationSupported(operationId: Operation.Identifier): Boolean {
        return operations.containsKey(operationId)
    }
}
