/*
 * Ties one control to an EDIConnector and keeps its current value in a StateFlow. Refresh reads
 * the control through getControl and publishes the mapped value as Stable. Subscribe collects the
 * responses the connector pushes. Update posts a modified control and then polls until the value
 * settles. Connector work runs on connector.coroutineDispatcher, and failures come back as a
 * failed Result while cancellation is rethrown. The value state, lastControlResponse and the
 * subscription fields are shared between these paths.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Control
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Subscribable
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.Subscription
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.ControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * T is the value shown to callers and C is the serialized response. Subclasses convert between
 * them through the two abstract methods. initialControlResponse is also the starting value of
 * lastControlResponse.
 */
abstract class EDIControl<T, R, C: ControlResponse<R>> (
    protected val connector: EDIConnector,
    internal val controlSerializer: KSerializer<C>,
    val initialControlResponse: C,
    initialControlValue: T
) : SafeRefreshable(), Control<T> {
    /**
     * Set by subscribeControl and cleared by unsubscribe. job holds the collector coroutine that
     * is launched for the subscription's updates.
     */
    private var subscription: Subscription<C?>? = null
    private var job: Job? = null

    private val mutableValueState = MutableStateFlow<Control.ValueState<T>>(Control.ValueState.Stable(initialControlValue))
    private val mutableSubscriptionState = MutableStateFlow<Subscribable.SubscriptionState>(Subscribable.SubscriptionState.Unsubscribed)

    override val valueState = mutableValueState.asStateFlow()
    override val subscriptionState: StateFlow<Subscribable.SubscriptionState> = mutableSubscriptionState

    private val subscriptionMutex = Mutex()
    private val updateMutex = Mutex()

    /**
     * Written only by the subscription collector, which stores the raw response before
     * interception. updateControl reads it while polling.
     */
    var lastControlResponse = AtomicReference<C>(initialControlResponse)

    abstract fun mapControlResponseToControlValue(controlResponse: C): T
    /**
     * Builds the payload that updateControl posts to the connector for the requested target value.
     */
    abstract fun modifyControl(newCurrentValue: T): C

    override fun close() {
        val logClass = correctedClassFromThisDoNotUse()
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "closing" },
                null,
                logClass,
                Thread.currentThread().name
            )
        )
        super.close()
        // The unsubscribe runs as a separate coroutine on the connector scope, so close returns
        // before the subscription is cancelled.
        connector.coroutineScope.launch {
            unsubscribe()
        }
    }

    /**
     * Applied to each subscription update before it is mapped to a value. The default returns the
     * response unchanged, and refresh results do not pass through it.
     */
    open fun interceptSubscriptionUpdateResponse(newControlResponse: C): C {
        return newControlResponse
    }

    /**
     * Lets callers show a pending change from actualValue toward toTarget without posting
     * anything.
     */
    fun setValueStateToUpdating(toTarget: T) {
        mutableValueState.value = Control.ValueState.Updating(actualValue, toTarget)
    }

    override suspend fun onRefresh(): Result<Unit> {
        return refreshControl()
    }

    private suspend fun refreshControl(): Result<Unit> {
        return runCatching {
            withContext(connector.coroutineDispatcher) {
                // An exception from getControl or from the mapping becomes a failed Result, and
                // the previous value state stays in place.
                val controlResponse = connector.getControl(this@EDIControl)
                mutableValueState.value =
                    Control.ValueState.Stable(mapControlResponseToControlValue(controlResponse))
            }
        }.onFailure {
            // cancellation is propagated instead of being wrapped in the result
            if (it is CancellationException) throw it
        }
    }

    override suspend fun subscribe(): Result<Unit> {
        return subscribeControl()
    }

    private suspend fun subscribeControl(): Result<Unit> {
        return runCatching {
            withContext(connector.coroutineDispatcher) {
                mutableSubscriptionState.value = Subscribable.SubscriptionState.Subscribing
                subscription =
                    connector.subscribeControl(this@EDIControl, controlSerializer).apply {
                        this@EDIControl.job = launch {
                            // Null updates are dropped. Each remaining response is handled under
                            // subscriptionMutex, so storing it and publishing its mapped value
                            // happen as one step.
                            updates.filterNotNull().collect {
                                subscriptionMutex.withLock {
                                    lastControlResponse.set(it)
                                    mutableValueState.value =
                                        Control.ValueState.Stable(
                                            mapControlResponseToControlValue(
                                                interceptSubscriptionUpdateResponse(
                                                    it
                                                )
                                            )
                                        )
                                }
                            }
                        }
                    }
                // Reached only after the connector has returned a subscription and the collector
                // has been launched.
                mutableSubscriptionState.value = Subscribable.SubscriptionState.Subscribed
            }
        }.onFailure {
            // cancellation is propagated instead of being wrapped in the result
            if (it is CancellationException) throw it
        }
    }

    override suspend fun unsubscribe() {
        withContext(connector.coroutineDispatcher) {
            // Cancels both the subscription's own job and the local collector. When nothing was
            // subscribed, the null checks skip both cancellations.
            subscription?.job?.cancel()
            job?.cancel()
            subscription = null
            @Suppress("UNCHECKED_CAST")
            mutableValueState.value = Control.ValueState.Stable(actualValue as T)
            mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
        }
    }

    override suspend fun update(toTarget: T): Result<Unit> {
        return updateControl(toTarget)
    }

    private suspend fun updateControl(toTarget: T): Result<Unit> {
        return  runCatching {
            withContext(connector.coroutineDispatcher) {
                // Marks the control as Updating before the post, so observers see the pending
                // target while the request is in flight.
                mutableValueState.value = Control.ValueState.Updating(actualValue, toTarget)
                val controlResponse = connector.postControl(this@EDIControl, modifyControl(toTarget))
                if (controlResponse == initialControlResponse) {
                    mutableValueState.value = Control.ValueState.Stable(mapControlResponseToControlValue(controlResponse))
                }
                // Polls every 500 ms, refreshing the value, until the value mapped from
                // lastControlResponse matches actualValue, at most 20 times.
                var polls = 0
                // Each pass waits 500 ms. With no match the loop ends after 20 passes, which is
                // about 10 seconds. The Result from refreshControl is ignored, so a failed refresh
                // does not stop the polling.
                do {
                    delay(500)
                    refreshControl()
                    val isRunning = mapControlResponseToControlValue(lastControlResponse.get())
                } while (isRunning != actualValue && ++polls < 20)
            }
        }.onFailure {
            // cancellation is propagated instead of being wrapped in the result
            if (it is CancellationException) throw it
        }
    }
}
