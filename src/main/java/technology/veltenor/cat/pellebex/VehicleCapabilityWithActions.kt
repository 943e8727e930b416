/*
 * Exposes a capability's vehicle actions by forwarding to an ActionsDelegate, which keeps the list
 * both as an observable value and as a StateFlow. updateActions builds the list from pending
 * requests, stores it through setFiltered together with the acknowledged request IDs, and replaces
 * the acknowledged set with what setFiltered returns. The observer registered in init runs on
 * WorkerScope on each list change: it calls the onActionsUpdated hook, fires a notifier whose
 * block reloads the action status, and then publishes the list to the flow. acknowledge records
 * the request ID of a finished action from one of the delegate's capabilities.
 */
package technology.veltenor.cat.pellebex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.vehicleaction.Acknowledged
import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehicleaction.isInProgressState
import technology.veltenor.cat.pellebex.vehicleaction.setFiltered
import technology.veltenor.cat.pellebex.vehicleaction.vehicleActions
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.observing.ObservableValue
import technology.veltenor.cat.observing.addObserver
import technology.veltenor.cat.observing.notifyObservers
import technology.veltenor.cat.observing.observableComputedValueNotifier
import technology.veltenor.cat.observing.observableValueSetter
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.coroutines.WorkerScope

/**
 * A base interface for [VehicleCapability] with [VehicleAction], matched with actions received.
 *
 * If this capability supports [VehicleAction], this is interface that gives instances
 * of vehicle capability an access to:
 * - an observable [List] of [VehicleAction] that belongs to the current capability
 * - an observable [List] of [VehicleAction] that belongs to the current capability, as
 *   [StateFlow]
 * - a possibility to mark an action as noticed with [acknowledge]
 */
public interface VehicleCapabilityWithActions<Id : Capability.Identifier> : VehicleCapability<Id> {
    public val actionsDelegate: ActionsDelegate

    /**
     * Gets the observable [VehicleAction]s that affect this [PelleBex] [Capability]'s data.
     */
    public val vehicleActions: ObservableValue<List<VehicleAction>>
        get() = actionsDelegate.vehicleActions

    /**
     * Gets the observable [VehicleAction]s that affect this [PelleBex] [Capability]'s data,
     * as [StateFlow].
     */
    public val vehicleActionsFlow: StateFlow<List<VehicleAction>>
        get() = actionsDelegate.actionsFlow

    /**
     * Acknowledges receipt of the specified [VehicleAction].
     *
     * @param vehicleAction The received [VehicleAction].
     *
     */
    public fun acknowledge(vehicleAction: VehicleAction) {
        actionsDelegate.acknowledge(vehicleAction)
    }

    public open class ActionsDelegate(
        internal open val remainingActionsCount: Vehicle.RemainingActionsCount,
        internal open val reloadActionStatus: suspend () -> PelleBex.Error?,
        internal open vararg val capabilityIds: Capability.Identifier
    ) {
        /**
         * Written only by vehicleActionsObserver, so the flow holds the empty list until the
         * observable first changes and the observer runs.
         */
        private val mutableActionsFlow = MutableStateFlow(listOf<VehicleAction>())
        public val actionsFlow: StateFlow<List<VehicleAction>> = mutableActionsFlow.asStateFlow()
        internal val vehicleActionsSetter = observableValueSetter(listOf<VehicleAction>())
        internal val vehicleActions: ObservableValue<List<VehicleAction>>
            get() = vehicleActionsSetter.observableValue

        /**
         * The launched block sets remainingActionsCount to null before awaiting
         * reloadActionStatus, so the count reads as unknown while the reload runs; the returned
         * error is dropped.
         */
        private val vehicleActionsNotifier = observableComputedValueNotifier {
            WorkerScope.launch {
                with(remainingActionsCount) {
                    set(value = null)
                    reloadActionStatus()
                }
            }
        }

        /**
         * Order matters: the hook and the status reload are triggered before collectors of
         * actionsFlow see the new list.
         */
        internal val vehicleActionsObserver: (List<VehicleAction>) -> Unit = {
            onActionsUpdated()
            vehicleActionsNotifier.notifyValueChanged()
            mutableActionsFlow.value = it
        }

        /**
         * Acknowledged [VehicleAction]s
         */
        private val acknowledgedSetter = observableValueSetter(Acknowledged(mutableSetOf()))
        internal val acknowledged: ObservableValue<Acknowledged>
            get() = acknowledgedSetter.observableValue

        init {
            // Registering here means the observer is active for the delegate's whole lifetime.
            vehicleActions.addObserver(notifyScope = WorkerScope, observer = vehicleActionsObserver)
        }

        /**
         * Actions are built only for capabilityIds, passed through actionFilter and sorted by
         * ascending timestamp, so subclasses shape the list by overriding findTheBody and
         * actionFilter rather than this method.
         */
        internal open fun updateActions(requiresDataRefresh: Boolean, pendingRequests: List<PendingRequest>) {
            val vehicleActionsList = pendingRequests.vehicleActions(
                *capabilityIds,
                requiresRefresh = requiresDataRefresh,
                bodyBuilder = { findTheBody(it) }
            )
                .filter { actionFilter(it) }
                .sortedBy { it.timestamp }

            // setFiltered receives the current acknowledged IDs; whatever it returns becomes the
            // new acknowledged set.
            val newAcknowledged =
                vehicleActionsSetter.setFiltered(vehicleActionsList, acknowledged.value.getActions())

            setAcknowledged(Acknowledged(newAcknowledged))
        }

        /**
         * A no-op hook for subclasses, called before the notifier and flow update.
         */
        internal open fun onActionsUpdated() {}

        /**
         * Keeping every action by default; returning false drops the action before sorting.
         */
        internal open fun actionFilter(vehicleAction: VehicleAction): Boolean {
            return true
        }

        /**
         * Supplying no body by default; subclasses can return request-specific content.
         */
        internal open fun findTheBody(pendingRequest: PendingRequest): Any? {
            return null
        }

        /**
         * Returns early, with a warning, for an action whose status is null or in progress, or
         * whose capabilityId is not among capabilityIds.
         */
        internal fun acknowledge(vehicleAction: VehicleAction) {
            val status = vehicleAction.status
            if (status == null || status.isInProgressState()) {
                Logger.w(TAG) {
                    "Not possible to acknowledge an ongoing action: $vehicleAction"
                }
                return
            }

            if (!capabilityIds.contains(vehicleAction.capabilityId)) {
                Logger.w(TAG) {
                    "Not possible to acknowledge an action from different capability, received: " +
                            "${vehicleAction.capabilityId}"
                }
                return
            }

            // Adds the ID to the set held by the current Acknowledged object without calling the
            // setter, so observers must be notified explicitly on the next line.
            acknowledged.value.addActions(vehicleAction.requestID)
            acknowledged.notifyObservers { acknowledged.value }
        }

        internal fun setAcknowledged(value: Acknowledged) {
            acknowledgedSetter.set(value)
        }
    }
}
