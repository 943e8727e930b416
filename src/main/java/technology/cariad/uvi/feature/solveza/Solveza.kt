package technology.cariad.uvi.feature.solveza

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.feature.Feature
import technology.cariad.uvi.feature.Function
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge
import technology.cariad.uvi.feature.solveza.function.IsRunning
import technology.veltenor.uvi.feature.solveza.function.StartSolveza
import technology.veltenor.uvi.feature.solveza.function.StopSolveza
import technology.cariad.uvi.util.createUviCoroutineScope

/**
 * A [Feature] that provides access to solveza APIs.
 */
public class Solveza internal constructor(
    bridges: Set<SolvezaChannelBridge<*>>,
    channelDiscovery: ChannelDiscovery,
    supervisorJob: Job? = null,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : Feature {

    /**
     * A child of supervisorJob, or a root job when none is given, so cancelling the parent also
     * stops this feature's coroutines.
     */
    private val job = Job(supervisorJob)
    /**
     * Must stay above the three function properties. Initializers run in order, so they would
     * receive null if this moved below them.
     */
    private val scope = createUviCoroutineScope(
        moduleName = "Solveza",
        job = job,
        ioDispatcher = ioDispatcher
    )

    /**
     * The solveza start function.
     */
    public val startSolveza: StartSolveza = StartSolveza(
        bridges = bridges,
        channelDiscovery = channelDiscovery,
        scope = scope
    )

    /**
     * The solveza stop function.
     */
    public val stopSolveza: StopSolveza = StopSolveza(
        bridges = bridges,
        channelDiscovery = channelDiscovery,
        scope = scope
    )

    /**
     * The solveza isRunning function.
     */
    public val isRunning: IsRunning = IsRunning(
        bridges = bridges,
        channelDiscovery = channelDiscovery,
        scope = scope
    )

    /**
     * The [Function]s exposed by this vehicle feature.
     */
    override val functions: Set<Function> = setOf(startSolveza, stopSolveza, isRunning)

    /**
     * Additional [Feature]s exposed by this vehicle feature.
     */
    override val subFeatures: Set<Feature> = emptySet()

    @InternalUviApi
    override fun close() {
        logDebug { "close()" }
        // Cancels the one scope shared by all three functions, stopping any work they launched
        // through it.
        scope.cancel("close()")
    }

    /**
     * Returns the same object used by UviVehicle.solveza in get(Solveza.Key), so
     * registering and looking up the feature agree.
     */
    override val key: Feature.Key<*>
        get() = Key

    /**
     * A [Feature.Key] for the [Solveza] feature.
     */
    public object Key : Feature.Key<Solveza>
}
