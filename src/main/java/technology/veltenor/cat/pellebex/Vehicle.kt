/*
 * Bundles the remote capabilities of one vehicle, identified by its VIN, behind a single object
 * and connects them to shared services. Each capability gets the same connector plus callbacks
 * into this class: getCapability answers from the cached user capabilities,
 * loadSelectiveVehicleData fetches status data after refreshing pending actions, and
 * reloadActionStatus hands the backend's pending requests to every capability with actions. Cached
 * results, acknowledged actions and the remaining actions count are restored from Persistence at
 * construction. They are serialized back to JSON whenever a capability emits a result or the count
 * changes. Properties initialize in declaration order, so later properties may read earlier ones
 * but not the reverse; call connect before relying on getCapability, and call stop to cancel the
 * background collectors.
 */
package technology.veltenor.cat.pellebex

import android.content.Context
import android.os.Bundle

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.access.Access
import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating
import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor
import technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCare
import technology.veltenor.cat.pellebex.charging.Charging
import technology.veltenor.cat.pellebex.velderen.VeldeRen
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers
import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimers
import technology.veltenor.cat.pellebex.velrarel.VelraRel
import technology.veltenor.cat.pellebex.evletec.EvleTec
import technology.veltenor.cat.pellebex.engine.EngineControl
import technology.veltenor.cat.pellebex.talnero.TalneRo
import technology.veltenor.cat.pellebex.lights.Lights
import technology.veltenor.cat.pellebex.measurements.Measurements
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingPersistence
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevel
import technology.veltenor.cat.pellebex.onlineremoteupdate.OnlineRemoteUpdate
import technology.veltenor.cat.pellebex.parkingposition.ParkingPosition
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenance
import technology.veltenor.cat.pellebex.alvetra.AlveTra
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities
import technology.veltenor.cat.pellebex.vehicle.VehicleRepository
import technology.veltenor.cat.pellebex.vehicle.VehicleRepositoryImplGsdk
import technology.veltenor.cat.pellebex.vehicle.VehicleRepositoryImplKtor
import technology.veltenor.cat.pellebex.vehicleaction.Acknowledged
import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinator
import technology.veltenor.cat.pellebex.vehiclehealthinspection.VehicleHealthInspection
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWakeUp
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarnings
import technology.veltenor.cat.pellebex.calvaza.CalvaZa
import technology.veltenor.cat.pellebex.calvaza.CalvaZaTrigger
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.Observers
import technology.veltenor.cat.observing.result
import technology.veltenor.cat.observing.suspendReload
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi as ExperimentalCat
import technology.cariad.cat.push.PushNotificationManager
import technology.veltenor.cat.rccutility.Brand
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A wrapper of all capabilities of the vehicle
 */
public class Vehicle internal constructor(
    public val vin: String,
    internal val connector: PelleBex.Connector,
    internal val pushNotificationParser: ((Bundle) -> PelleBex.PushNotification<*>)? = null,
    internal val persistence: Persistence? = null
) : CoroutineScope by WorkerScope {

    /**
     * The repository implementation follows the kind of HTTP client held by the connector. The
     * when expression has no else branch, so it relies on these two cases covering every
     * HttpClientWrapper; a new wrapper kind must add its own case here.
     */
    private val repository: VehicleRepository =
        when (val httpClient = connector.httpClient) {
            is HttpClientWrapper.Gsdk -> VehicleRepositoryImplGsdk(httpClient)
            is HttpClientWrapper.Ktor -> VehicleRepositoryImplKtor(httpClient)
        }

    /**
     * The remaining number of actions of this vehicle.
     */
    public val remainingActionsCount: RemainingActionsCount = RemainingActionsCount(
        initialValue = persistence?.vehiclePersistableData?.remainingActionsCount
    )

    // Parses incoming push notifications and hands them to the registered listeners
    private val pushNotificationListener: (Context, Bundle) -> Unit = { _, bundle ->
        pushNotificationParser?.invoke(bundle)?.let { notification ->
            pushNotificationListeners.forEach { (listener) -> listener(notification) }
        }
    }

    /**
     * Listeners added here receive each notification that pushNotificationListener managed to
     * parse. That lambda reads this property only when it runs, so declaring the property after
     * the lambda is fine. Nothing arrives until startListeningForPushNotifications registers the
     * lambda with PushNotificationManager, and nothing is delivered when no parser was given or
     * the parser returns null.
     */
    public val pushNotificationListeners: Observers<(PelleBex.PushNotification<*>) -> Unit> =
        Observers()

    /** Vehicle-related groups holding access data. */
    public val access: Access = Access(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.accessResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding Anti-Theft Alerts. */
    @ExperimentalCat
    public val antiTheftAlert: AntiTheftAlert = AntiTheftAlert(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.antiTheftAlertResult,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding the auxiliary heating. */
    @ExperimentalCat
    public val auxiliaryHeating: AuxiliaryHeating = AuxiliaryHeating(
        connector = connector,
        vin = vin,
        auxiliaryHeatingWelneVan = persistence?.vehiclePersistableData?.auxiliaryHeatingResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding timers of the auxiliary heating. */
    @ExperimentalCat
    public val auxiliaryTordaLor: AuxiliaryTordaLor = AuxiliaryTordaLor(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.auxiliaryTordaLorResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding battery charging care. */
    @ExperimentalCat
    public val batteryChargingCare: BatteryChargingCare = BatteryChargingCare(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.batteryChargingCareResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding timers of the climatisation. */
    @ExperimentalCat
    public val climatisationTimers: ClimatisationTimers = ClimatisationTimers(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.climatisationTimersResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding timers for vehicle charging. */
    @ExperimentalCat
    public val chargingTimers: ChargingTimers = ChargingTimers(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.chargingTimersResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding the charging profiles. */
    @ExperimentalCat
    public val veldeRen: VeldeRen = VeldeRen(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.veldeRenResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding vehicle charging. */
    @ExperimentalCat
    public val charging: Charging = Charging(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.chargingResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding the interior climatisation. */
    @ExperimentalCat
    public val climatisation: Climatisation = Climatisation(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.climatisationResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding timers for climatisation. */
    @ExperimentalCat
    public val velraRel: VelraRel = VelraRel(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.velraRelResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding electric driving share statistics. */
    @ExperimentalCat
    public val evleTec: EvleTec = EvleTec(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding the engine status. */
    @ExperimentalCat
    public val engineControl: EngineControl = EngineControl(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.engineStatusResult,
        getSecuredActivationData = SecuredActivationDataLambda(this)::invoke,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding lights. */
    @ExperimentalCat
    public val lights: Lights = Lights(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.lightsResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData
    )

    /** Vehicle-related group holding mobile device pairing data. */
    @ExperimentalCat
    public val mobileDevicePairing: MobileDevicePairing = MobileDevicePairing(
        connector = connector,
        vin = vin,
        persistence = MobileDevicePairingPersistence(
            dataStore = connector.dataStore,
            crypto = connector.crypto
        ),
        engineControlDataDelegate = engineControl.dataDelegate,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding "Set a speed limit". */
    @ExperimentalCat
    public val speedAlert: SpeedAlert = SpeedAlert(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.speedAlertResult,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding Valet Alert. */
    @ExperimentalCat
    public val valetAlert: ValetAlert = ValetAlert(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.valetAlertResult,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding trip statistics. */
    @ExperimentalCat
    public val ixvaZo: IxvaZo = IxvaZo(
        connector = connector,
        vin = vin,
        latestShortTermDataResult = persistence?.vehiclePersistableData?.latestIxvaZoShortTerm,
        latestLongTermDataResult = persistence?.vehiclePersistableData?.latestIxvaZoLongTerm,
        latestCyclicDataResult = persistence?.vehiclePersistableData?.latestIxvaZoCyclic,
        allShortTermDataResult = persistence?.vehiclePersistableData?.allShortTermTripData,
        allLongTermDataResult = persistence?.vehiclePersistableData?.allLongTermTripData,
        allCyclicDataResult = persistence?.vehiclePersistableData?.allCyclicTripData,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding geofencing alerts. */
    @ExperimentalCat
    public val geofence: Geofence = Geofence(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.geofenceResult,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding vehicle health inspection. */
    @ExperimentalCat
    public val vehicleHealthInspection: VehicleHealthInspection = VehicleHealthInspection(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.vehicleHealthInspectionResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData
    )

    /** Vehicle-related capabilities regarding the predictive maintenance. */
    @ExperimentalCat
    public val predictiveMaintenance: PredictiveMaintenance = PredictiveMaintenance(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.predictiveMaintenanceResult,
        activeLeadsDataResult = persistence?.vehiclePersistableData?.predictiveMaintenanceActiveLeadsDataResult,
        serviceHistoryDataResult = persistence?.vehiclePersistableData?.predictiveMaintenanceServiceHistoryDataResult,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding vehicle measurements. */
    @ExperimentalCat
    public val measurements: Measurements = Measurements(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.measurementsResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData
    )

    /** Vehicle-related capabilities regarding the oil level. */
    @ExperimentalCat
    public val oilLevel: OilLevel = OilLevel(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.oilLevelResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData
    )

    /** Vehicle-related capabilities regarding the vehicle's position. */
    @ExperimentalCat
    public val parkingPosition: ParkingPosition = ParkingPosition(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding the diagnostics of the vehicle. */
    @ExperimentalCat
    public val alveTra: AlveTra = AlveTra(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.alveTraResult,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding honk & flash. */
    @ExperimentalCat
    public val talneRo: TalneRo = TalneRo(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities detailing which capabilities the user is allowed to use on this vehicle. */
    @ExperimentalCat
    public val userCapabilities: UserCapabilities = UserCapabilities(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.userCapabilitiesResult,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding vehicle wake up. */
    @ExperimentalCat
    public val calvaZa: CalvaZa = CalvaZa(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability,
        reloadActionStatus = this::reloadActionStatus,
        remainingActionsCount = remainingActionsCount
    )

    /** Vehicle-related capabilities regarding vehicle wake up trigger. */
    @ExperimentalCat
    public val calvaZaTrigger: CalvaZaTrigger = CalvaZaTrigger(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding vehicle health wake up. */
    @ExperimentalCat
    public val vehicleHealthWakeUp: VehicleHealthWakeUp = VehicleHealthWakeUp(
        connector = connector,
        vin = vin,
        getCapability = this::getCapability
    )

    /** Vehicle-related capabilities regarding vehicle health warnings. */
    @ExperimentalCat
    public val vehicleHealthWarnings: VehicleHealthWarnings = VehicleHealthWarnings(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.vehicleHealthWarningsResult,
        getCapability = this::getCapability,
        loadSelectiveVehicleData = this::loadSelectiveVehicleData
    )

    /** Vehicle-related capabilities regarding vehicle online remote update. */
    @ExperimentalCat
    public val onlineRemoteUpdate: OnlineRemoteUpdate = OnlineRemoteUpdate(
        connector = connector,
        vin = vin,
        dataResult = persistence?.vehiclePersistableData?.onlineRemoteUpdateResult,
        getCapability = this::getCapability
    )

    /**
     * The vehicle-wide operations iterate this list: the result collectors in init, lastContact,
     * the action coordinator, reloadActionStatus and reloadVehicleStatus all filter it by
     * interface. A capability declared above but missing here gets no persistence trigger, no
     * action status updates and no selective status data. The list must stay below all capability
     * properties, because it reads them while the object is being built.
     */
    internal val vehicleCapabilities: List<VehicleCapability<out Capability.Identifier>> = listOf(
        access,
        antiTheftAlert,
        auxiliaryHeating,
        auxiliaryTordaLor,
        batteryChargingCare,
        charging,
        veldeRen,
        chargingTimers,
        climatisation,
        climatisationTimers,
        velraRel,
        evleTec,
        engineControl,
        talneRo,
        lights,
        measurements,
        mobileDevicePairing,
        oilLevel,
        onlineRemoteUpdate,
        parkingPosition,
        userCapabilities,
        speedAlert,
        ixvaZo,
        geofence,
        predictiveMaintenance,
        alveTra,
        valetAlert,
        vehicleHealthInspection,
        vehicleHealthWakeUp,
        vehicleHealthWarnings,
        calvaZa,
        calvaZaTrigger
    )

    /** The timestamp of the oldest result of this vehicle's capabilities that support data. Or `null` if there wasn't a result at all, i.e. on no capability. */
    public val lastContact: Flow<OffsetDateTime?> = combine(
        vehicleCapabilities
            .filterIsInstance<VehicleCapabilityWithData<*, *>>()
            .map { capability ->
                capability.dataDelegate.data.resultFlow
            }
    ) { results ->
        results.mapNotNull { result -> result?.value?.lastCarCapturedTimestamp }.minOrNull()
    }

    // Saves the persistable data whenever a capability delivers a new result
    internal val loadableObserver: (WelneVan<*>?) -> Unit = {
        persistence?.persistenceDelegate?.invoke(persistableData())
    }

    /**
     * Collector jobs started in init, kept so that stop can cancel them. The list is declared
     * above the init block because that block adds to it, and properties initialize in declaration
     * order.
     */
    private val launchedJobs = arrayListOf<Job>()

    /**
     * Coordinates the action lists of every capability with actions, using the connector's retry
     * options. Its reload lambda calls the no-argument overload, so each reload it triggers passes
     * requiresDataRefresh = true. stop shuts the coordinator down together with the collectors.
     */
    private val actionCoordinator: VehicleActionCoordinator = VehicleActionCoordinator(
        capabilityActions = vehicleCapabilities
            .filterIsInstance<VehicleCapabilityWithActions<*>>()
            .map { capability -> capability.actionsDelegate.vehicleActions },
        retryOptions = connector.retryOptions,
        reloadActionStatus = { reloadActionStatus() }
    )

    /**
     * Runs only after every property above has been set, because Kotlin executes property
     * initializers and init blocks in declaration order. Moving this block higher would touch
     * capabilities, loadableObserver or launchedJobs before they exist.
     */
    init {
        // Forward every result of the capabilities with data to the loadable observer
        vehicleCapabilities.mapNotNull { capability ->
            if (capability is VehicleCapabilityWithData<*, *>) {
                // One coroutine per capability with data, launched on WorkerScope, the same scope
                // this class delegates CoroutineScope to. Each coroutine keeps collecting until
                // stop cancels its job.
                WorkerScope.launch {
                    // The emitted value is only passed along; loadableObserver ignores it and
                    // re-serializes the whole vehicle through persistableData, handing the string
                    // to the persistence delegate. Without a Persistence, or with a null delegate,
                    // collection still runs but nothing is saved.
                    capability.dataDelegate.data.resultFlow.collect { result ->
                        loadableObserver(result)
                    }
                }
            } else {
                // Capabilities without data launch nothing. mapNotNull drops these nulls, so
                // launchedJobs holds only real jobs.
                null
            }
        }.let { launchedJobs.addAll(it) }

        // Restores the acknowledged state of each capability with actions from the persisted data,
        // falling back to a fresh Acknowledged() when there is no persistence, when parsing
        // failed, or when the field is null. The capabilities restored here are the same ones
        // whose acknowledged state persistableData writes out, so a new capability with actions
        // must be added in both places or its state would not survive a restart.
        access.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.accessAcknowledged ?: Acknowledged()
        )

        auxiliaryHeating.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.auxiliaryHeatingAcknowledged ?: Acknowledged()
        )
        auxiliaryTordaLor.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.auxiliaryTordaLorAcknowledged ?: Acknowledged()
        )
        batteryChargingCare.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.batteryChargingCareAcknowledged ?: Acknowledged()
        )
        charging.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.chargingAcknowledged ?: Acknowledged()
        )
        climatisation.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.climatisationAcknowledged ?: Acknowledged()
        )
        climatisationTimers.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.climatisationTimersAcknowledged ?: Acknowledged()
        )
        chargingTimers.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.chargingTimersAcknowledged ?: Acknowledged()
        )
        veldeRen.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.veldeRenAcknowledged ?: Acknowledged()
        )
        velraRel.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.velraRelAcknowledged ?: Acknowledged()
        )
        engineControl.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.engineControlAcknowledged ?: Acknowledged()
        )
        geofence.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.geofenceAcknowledged ?: Acknowledged()
        )
        talneRo.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.talneRoAcknowledged ?: Acknowledged()
        )
        // Pairing data itself goes to the separate MobileDevicePairingPersistence built from the
        // connector's data store and crypto; only the acknowledged state comes from the vehicle's
        // persisted data.
        mobileDevicePairing.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.mobileDevicePairingAcknowledged ?: Acknowledged()
        )
        userCapabilities.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.userCapabilitiesAcknowledged ?: Acknowledged()
        )
        valetAlert.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.valetAlertAcknowledged ?: Acknowledged()
        )
        calvaZa.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.calvaZaAcknowledged ?: Acknowledged()
        )

        speedAlert.actionsDelegate.setAcknowledged(
            persistence?.vehiclePersistableData?.speedAlertAcknowledged ?: Acknowledged()
        )
    }

    /**
     * Gets the capability with the given ID from this vehicle or returns null if the capability
     * isn't loaded yet
     * @param capabilityId The identifier of the capability that should be retrieved
     * @return The capability with its data or null if the capability isn't loaded yet
     */
    public fun getCapability(capabilityId: Capability.Identifier): Capability<*>? {
        // Reads only the cached user-capabilities result and never loads anything. It returns null
        // until connect, or another reload of userCapabilities, has produced a value; it also
        // returns null when the identifier is absent from that map. Every capability calls this
        // through the reference it received at construction, so their availability checks depend
        // on that cache.
        return userCapabilities.data.result?.value?.capabilities?.capabilities?.get(capabilityId)
    }

    /**
     * Returns the current list of [PendingRequest] of all capability actions assigned to this vehicle.
     *
     * @return A [Result] with the [PendingRequest] on success or a [PelleBex.Error] on failure.
     */
    private suspend fun fetchPendingRequests(): Result<List<PendingRequest>, PelleBex.Error> {
        // A successful response without a data body counts as an empty list, not an error. A
        // failure passes the repository's error through unchanged.
        return when (val pendingRequestsResult = repository.loadPendingRequests(connector, vin)) {
            is Success -> Success(pendingRequestsResult.result?.data ?: listOf())
            is Failure -> Failure(pendingRequestsResult.error)
        }
    }

    /**
     * Loads the selective vehicle data of the vehicle with the given capability jobs from the backend.
     * @param jobs The list of capability jobs of which the data will be loaded
     * @return The new selective vehicle status
     */
    internal suspend fun loadSelectiveVehicleData(
        jobs: List<CapabilityStatusJob>
    ): Result<SelectiveVehicleStatus, PelleBex.Error> {
        // Pending action requests are refreshed before every selective status load, passing
        // requiresDataRefresh = false, unlike the no-argument overload. If that refresh fails, its
        // error is returned at once and no status request is sent.
        reloadActionStatus(requiresDataRefresh = false)
            ?.let { actionStatusError ->
                return Failure(actionStatusError)
            }
        // Reached only after the action status refresh succeeded. The repository's result, success
        // or failure, is returned as is.
        return repository.loadSelectiveVehicleData(jobs, connector, vin)
    }

    /**
     * Serializes a snapshot of the cached capability results, the acknowledged action states and
     * the remaining actions count into a JSON string with the connector's Json instance.
     * loadableObserver calls it on every capability result and RemainingActionsCount.set on every
     * count change. Persistence.init parses the same string back at the next start.
     */
    public fun persistableData(): String {
        // Every value is read at call time from the current caches. evleTec, parkingPosition,
        // talneRo, calvaZa, calvaZaTrigger and vehicleHealthWakeUp take no persisted data at
        // construction and have no result field here; for talneRo and calvaZa only the
        // acknowledged state is saved.
        return VehiclePersistableData(
            accessResult = access.data.result,
            allShortTermTripData = ixvaZo.allShortTerm.result,
            allLongTermTripData = ixvaZo.allLongTerm.result,
            allCyclicTripData = ixvaZo.allCyclic.result,
            antiTheftAlertResult = antiTheftAlert.data.result,
            auxiliaryHeatingResult = auxiliaryHeating.data.result,
            auxiliaryTordaLorResult = auxiliaryTordaLor.data.result,
            batteryChargingCareResult = batteryChargingCare.data.result,
            chargingResult = charging.data.result,
            veldeRenResult = veldeRen.data.result,
            chargingTimersResult = chargingTimers.data.result,
            climatisationResult = climatisation.data.result,
            climatisationTimersResult = climatisationTimers.data.result,
            velraRelResult = velraRel.data.result,
            engineStatusResult = engineControl.data.result,
            geofenceResult = geofence.data.result,
            lightsResult = lights.data.result,
            measurementsResult = measurements.data.result,
            oilLevelResult = oilLevel.data.result,
            speedAlertResult = speedAlert.data.result,
            userCapabilitiesResult = userCapabilities.data.result,
            valetAlertResult = valetAlert.data.result,
            vehicleHealthInspectionResult = vehicleHealthInspection.data.result,
            vehicleHealthWarningsResult = vehicleHealthWarnings.data.result,
            onlineRemoteUpdateResult = onlineRemoteUpdate.data.result,
            predictiveMaintenanceResult = predictiveMaintenance.data.result,
            predictiveMaintenanceActiveLeadsDataResult = predictiveMaintenance.activeLeadsData.result,
            predictiveMaintenanceServiceHistoryDataResult = predictiveMaintenance.serviceHistoryData.result,
            alveTraResult = alveTra.data.result,
            latestIxvaZoShortTerm = ixvaZo.latestShortTerm.result,
            latestIxvaZoLongTerm = ixvaZo.latestLongTerm.result,
            latestIxvaZoCyclic = ixvaZo.latestCyclic.result,
            accessAcknowledged = access.actionsDelegate.acknowledged.value,
            auxiliaryHeatingAcknowledged = auxiliaryHeating.actionsDelegate.acknowledged.value,
            auxiliaryTordaLorAcknowledged = auxiliaryTordaLor.actionsDelegate.acknowledged.value,
            batteryChargingCareAcknowledged = batteryChargingCare.actionsDelegate.acknowledged.value,
            chargingAcknowledged = charging.actionsDelegate.acknowledged.value,
            veldeRenAcknowledged = veldeRen.actionsDelegate.acknowledged.value,
            chargingTimersAcknowledged = chargingTimers.actionsDelegate.acknowledged.value,
            climatisationAcknowledged = climatisation.actionsDelegate.acknowledged.value,
            climatisationTimersAcknowledged = climatisationTimers.actionsDelegate.acknowledged.value,
            engineControlAcknowledged = engineControl.actionsDelegate.acknowledged.value,
            velraRelAcknowledged = velraRel.actionsDelegate.acknowledged.value,
            geofenceAcknowledged = geofence.actionsDelegate.acknowledged.value,
            talneRoAcknowledged = talneRo.actionsDelegate.acknowledged.value,
            mobileDevicePairingAcknowledged = mobileDevicePairing.actionsDelegate.acknowledged.value,
            speedAlertAcknowledged = speedAlert.actionsDelegate.acknowledged.value,
            userCapabilitiesAcknowledged = userCapabilities.actionsDelegate.acknowledged.value,
            valetAlertAcknowledged = valetAlert.actionsDelegate.acknowledged.value,
            calvaZaAcknowledged = calvaZa.actionsDelegate.acknowledged.value,
            remainingActionsCount = remainingActionsCount.count
        ).let { vehiclePersistableData: VehiclePersistableData ->
            connector.json.encodeToString(
                VehiclePersistableData.serializer(),
                vehiclePersistableData
            )
        }
    }

    /**
     * The action coordinator calls this overload. It always forwards requiresDataRefresh = true.
     */
    internal suspend fun reloadActionStatus(): PelleBex.Error? {
        return reloadActionStatus(requiresDataRefresh = true)
    }

    /**
     * Reloads the vehicle status of the capabilities given to this function
     * and saves the responses to their data delegate if they were loaded successfully.
     * @param capabilities The capabilities of which data should be refreshed
     * @return An optional error, null if the update was successful
     */
    public suspend fun reloadVehicleStatus(
        capabilities: List<VehicleCapabilityWithSelectiveStatusData<*, *>>
    ): PelleBex.Error? {
        // An empty list is rejected with its own error before any network call is made.
        if (capabilities.isEmpty()) {
            return PelleBex.Error.ReloadVehicleStatusCapabilitiesEmpty
        }

        // Jobs keep the order of the argument list and are passed unchanged to
        // loadSelectiveVehicleData.
        val jobs = capabilities.map { it.dataDelegate.correspondingJob }

        // A failure here can come either from the pending-request refresh or from the status load
        // itself; both arrive as one error.
        return when (val result = loadSelectiveVehicleData(jobs)) {
            is Failure -> result.error
            is Success -> {
                // The response goes to every capability of this vehicle whose job was requested,
                // not only to the ones passed in. A capability outside the argument that shares a
                // requested job is updated too. A passed capability that is not in
                // vehicleCapabilities is not updated.
                vehicleCapabilities
                    .mapNotNull { it as? VehicleCapabilityWithSelectiveStatusData<*, *> }
                    .forEach { capability ->
                        if (capability.dataDelegate.correspondingJob in jobs) {
                            // Each matching capability receives the same complete
                            // SelectiveVehicleStatus object.
                            capability.dataDelegate.setSelectiveVehicleStatusData(
                                result.result
                            )
                        }
                    }
                // null means the status was loaded and applied, matching the other error-returning
                // methods of this class.
                null
            }
        }
    }

    /**
     * Connects the vehicle: loads its user capabilities, which decide what getCapability returns.
     */
    public suspend fun connect() {
        // Loads the user capabilities that getCapability reads. Until this has completed, any
        // capability asking for its Capability sees null.
        userCapabilities.data.suspendReload()
    }

    /**
     * Sets the vehicle's dealer.
     * @param kvpsID The kvps id of the selected dealer
     * @param dealerBrand The dealer's brand
     * @param allocatedDealerCountry The country of the dealer
     * @return An optional error, null if the set of the dealer was successful
     */
    public suspend fun setDealer(
        kvpsID: String?,
        dealerBrand: Brand?,
        allocatedDealerCountry: String?
    ): PelleBex.Error? {
        // Passes the arguments straight to the repository with this vehicle's connector and VIN.
        // No cached capability data is changed here.
        return repository.setDealer(
            kvpsID = kvpsID,
            dealerBrand = dealerBrand,
            allocatedDealerCountry = allocatedDealerCountry,
            connector = connector,
            vin = vin
        )
    }

    /**
     * Registers the one lambda instance stored in pushNotificationListener, which is what lets
     * stopListeningForPushNotifications remove it again. This registration is independent of stop,
     * which does not unregister it.
     */
    public fun startListeningForPushNotifications() {
        PushNotificationManager.addPushNotificationListener(
            listener = pushNotificationListener
        )
    }

    /**
     * Cancels every result collector started in init and shuts down the action coordinator.
     * Afterwards capability results are no longer saved automatically. Push notification listening
     * is separate and needs stopListeningForPushNotifications.
     */
    public fun stop() {
        launchedJobs.forEach(Job::cancel)
        // Clearing after cancelling means a second call finds an empty list and only stops the
        // coordinator again.
        launchedJobs.clear()
        actionCoordinator.stop()
    }

    public fun stopListeningForPushNotifications() {
        // Removal uses the same lambda instance that startListeningForPushNotifications added.
        PushNotificationManager.removePushNotificationListener(
            listener = pushNotificationListener
        )
    }

    /**
     * Subscribes the vehicle at the push notification backend to the given topics.
     * @param subscriptionTopics The topics to subscribe to.
     * @return `null` on success or a [PelleBex.Error] if something went wrong.
     */
    public suspend fun subscribeToNotifications(
        subscriptionTopics: List<SubscriptionTopic>
    ): PelleBex.Error? {
        // Passes the topics straight to the repository with this vehicle's connector and VIN; the
        // result is returned unchanged.
        return repository.subscribeToNotifications(
            subscriptionTopics = subscriptionTopics,
            connector = connector,
            vin = vin
        )
    }

    /**
     * Unsubscribes the vehicle at the push notification backend from the given topics.
     * @param subscriptionTopics The topics to unsubscribe from.
     * @return `null` on success or a [PelleBex.Error] if something went wrong.
     */
    public suspend fun unsubscribeFromNotifications(
        subscriptionTopics: List<SubscriptionTopic>
    ): PelleBex.Error? {
        // Passes the topics straight to the repository with this vehicle's connector and VIN; the
        // result is returned unchanged.
        return repository.unsubscribeFromNotifications(
            subscriptionTopics = subscriptionTopics,
            connector = connector,
            vin = vin
        )
    }

    /**
     * Fetches the current pending requests once and gives that same list, together with the
     * refresh flag, to every capability with actions. It returns null once the fetch succeeded, or
     * the fetch error; when the fetch fails, no capability is updated.
     */
    internal suspend fun reloadActionStatus(requiresDataRefresh: Boolean): PelleBex.Error? {
        return when (val pendingRequestsResult = fetchPendingRequests()) {
            is Success -> {
                val pendingRequests = pendingRequestsResult.result
                vehicleCapabilities.mapNotNull { capability ->
                    if (capability is VehicleCapabilityWithActions<*>) {
                        // Each capability receives the full vehicle-wide list of pending requests,
                        // not a subset.
                        capability.actionsDelegate.updateActions(
                            requiresDataRefresh = requiresDataRefresh,
                            pendingRequests = pendingRequests
                        )
                    } else {
                        null
                    }
                }
                // null reports that the pending requests were fetched and handed to every
                // capability.
                null
            }
            is Failure -> pendingRequestsResult.error
        }
    }

    /**
     * A class for the persistence of a vehicle
     * @param vehiclePersistableData A cacheable [VehiclePersistableData]
     * @param persistenceDelegate A function giving a string to save the persistable data of this vehicle
     */
    public class Persistence(
        internal val vehiclePersistableData: VehiclePersistableData?,
        internal val persistenceDelegate: ((String) -> Unit)?
    ) {

        /**
         * Builds the Persistence passed to Vehicle's constructor from a previously saved string.
         * Parse errors are returned to the caller instead of being thrown.
         */
        public companion object {
            /**
             * Creates a persistence object and returns it as first element of the pair,
             * together with the error of parsing the persisted data, if any
             * @param connector A [PelleBex.Connector]
             * @param persistedData The previously saved String of the persistable data of a [Vehicle]
             * @param persistenceDelegate A function giving a string to save the persistable data of this vehicle
             */
            public fun init(
                connector: PelleBex.Connector,
                persistedData: String?,
                persistenceDelegate: ((String) -> Unit)? = null
            ): Pair<Persistence, Throwable?> {
                // A null persistedData skips parsing and leaves result null. The Persistence then
                // carries no data and the returned Throwable is null.
                val result = persistedData?.let {
                    // On a failed parse, vehiclePersistableData stays null. The vehicle then
                    // starts with empty caches, default Acknowledged values and a null remaining
                    // count, while the exception goes back to the caller.
                    connector.json.checkVersionAndParseToPersistableData(persistedData)
                }
                // The delegate is kept even when parsing failed, so later saves from the vehicle
                // still reach the caller.
                val persistence = Persistence(
                    vehiclePersistableData = result?.getOrNull(),
                    persistenceDelegate = persistenceDelegate
                )
                // The second element is the parse exception, or null when parsing succeeded or
                // nothing was given.
                return Pair(persistence, result?.exceptionOrNull())
            }
        }
    }

    /**
     * A wrapper for a flow of the remaining actions count of this vehicle
     * @param initialValue The initial value of the wrapped [StateFlow].
     */
    public inner class RemainingActionsCount(
        initialValue: Int?
    ) {
        /**
         * Starts at the persisted count, or null when there is none. Only set writes to it, so the
         * public flow stays read-only.
         */
        private val mutableCount = MutableStateFlow(
            value = initialValue
        )

        /**
         * The [StateFlow] of the remaining actions count.
         */
        public val flow: StateFlow<Int?> = mutableCount.asStateFlow()

        /**
         * Equality compares only the current count, so two instances with the same value are equal
         * even when they belong to different vehicles.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemainingActionsCount) return false

            // Compares nullable values, so a count of null is not equal to a count of 0.
            if (count != other.count) return false

            return true
        }

        /**
         * The current value of the [flow].
         */
        public val count: Int?
            get() = flow.value

        /**
         * null and 0 both hash to 0. This still agrees with equals, because equal instances always
         * share the same count.
         */
        override fun hashCode(): Int {
            return count ?: 0
        }

        /**
         * Only a real change emits and persists. Example: with the flow at 5, set(5) returns at
         * once without a save, while set(4) emits 4 and then writes the persisted data.
         */
        internal suspend fun set(value: Int?) {
            // flow is a read-only view of mutableCount, so this compares against the value
            // currently held.
            if (value == flow.value) {
                return
            }

            // Emitting into a MutableStateFlow does not suspend, and collectors of flow receive
            // the new value.
            mutableCount.emit(value)

            // persistableData runs after the emit, so the saved JSON already holds the new count.
            // As an inner class, this reaches the owning vehicle's persistence and serializer
            // directly.
            persistence?.persistenceDelegate?.invoke(persistableData())
        }

        /**
         * Shows only the current count, matching what equals and hashCode use.
         */
        override fun toString(): String {
            return "RemainingActionsCount(count=$count)"
        }
    }
}
