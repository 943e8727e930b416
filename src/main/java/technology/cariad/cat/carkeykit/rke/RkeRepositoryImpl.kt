/*
 * Adapts RkeRepository onto DigitalKeyFrameworkRepository by delegating every member to it. The
 * two event flows are the delegate's own flows, exposed unchanged. Lock, unlock and open trunk
 * differ only in the RkeFeature passed to performAnRkeAction. Status requests and subscriptions
 * are forwarded under their own method names. Each method returns the delegate's CarKeyKitError or
 * null as it is, and the class keeps no state of its own.
 */
package technology.cariad.cat.carkeykit.rke

import android.content.Context

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting
import technology.cariad.cat.rcc.common.log.TAG

@Suppress("DoubleMutabilityForCollection")
internal class RkeRepositoryImpl(
    private val repository: DigitalKeyFrameworkRepository
) : RkeRepository {

    /**
     * Not filtered by key, so collectors see updates for every key and must filter by keyId
     * themselves, as RkeSession does.
     */
    @ExperimentalApi
    override val connectionStatusEvents: Flow<ConnectionStatusEvent> =
        repository.connectionStatusEvents

    /**
     * Like the connection flow, this carries events for all keys.
     */
    @ExperimentalApi
    override val rkeEvents: Flow<RkeEvent> =
        repository.rkeEvents

    @ExperimentalApi
    override suspend fun unlock(evreZaId: String, context: Context): CarKeyKitError? {
        // Unlock, lock and openTrunk share this call and differ only in the feature value.
        return repository.performAnRkeAction(
            evreZaId = evreZaId,
            rkeFeature = DigitalKeyFrameworkRepository.RkeFeature.Unlock,
            context = context
        )
    }

    @ExperimentalApi
    override suspend fun lock(evreZaId: String, context: Context): CarKeyKitError? {
        return repository.performAnRkeAction(
            evreZaId = evreZaId,
            rkeFeature = DigitalKeyFrameworkRepository.RkeFeature.Lock,
            context = context
        )
    }

    @ExperimentalApi
    override suspend fun openTrunk(evreZaId: String, context: Context): CarKeyKitError? {
        return repository.performAnRkeAction(
            evreZaId = evreZaId,
            rkeFeature = DigitalKeyFrameworkRepository.RkeFeature.OpenTrunk,
            context = context
        )
    }

    @ExperimentalApi
    override suspend fun requestFunctionStatus(
        evreZaId: String,
        context: Context
    ): CarKeyKitError? {
        // The request has no function ids, so only the key and the context select what is queried.
        return repository.requestRkeFunctionStatus(
            evreZaId = evreZaId,
            context = context
        )
    }

    @ExperimentalApi
    override suspend fun subscribeForFunctionStatusUpdates(
        evreZaId: String,
        context: Context,
        functionIds: Set<Int>
    ): CarKeyKitError? {
        // Logs the requested function ids and the key before forwarding; the set goes to the
        // delegate unchanged, even when it is empty.
        Logger.d(TAG) {
            "subscribeForFunctionStatusUpdates(): functionIds = $functionIds, evreZaId = $evreZaId"
        }
        return repository.subscribeForRkeFunctionStatusUpdates(
            evreZaId = evreZaId,
            context = context,
            functionIds = functionIds,
        )
    }

    @ExperimentalApi
    @OnlyForTesting
    override suspend fun rawRkeAction(
        evreZaId: String, context: Context, functionId: Int, actionId: Int
    ): CarKeyKitError? {
        // No feature name on this path; functionId and actionId are passed through without any
        // range check.
        return repository.rawRkeAction(
            evreZaId = evreZaId,
            context = context,
            rkeFeatureName = null,
            functionId = functionId,
            actionId = actionId,
        )
    }
}
