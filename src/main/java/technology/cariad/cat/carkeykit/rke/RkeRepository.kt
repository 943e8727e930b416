package technology.cariad.cat.carkeykit.rke

import android.content.Context

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Remote Key Entry Based functions
 */
@Suppress("DoubleMutabilityForCollection")
interface RkeRepository {
    /**
     * Emits connection status updates.
     */
    @ExperimentalApi
    val connectionStatusEvents: Flow<ConnectionStatusEvent>


    /**
     * Emits remote key entry events: @see [RkeEvent].
     */
    @ExperimentalApi
    val rkeEvents: Flow<RkeEvent>

    /**
     * Lock the car.
     * @param evreZaId The key [EvreZa.keyId] that shall trigger the lock action.
     * @param context The context in which the action shall be triggered.
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    suspend fun lock(evreZaId: String, context: Context): CarKeyKitError?

    /**
     * Unlock the car.
     * @param evreZaId The key [EvreZa.keyId] that shall trigger the unlock action.
     * @param context The context in which the action shall be triggered.
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    suspend fun unlock(evreZaId: String, context: Context): CarKeyKitError?

    /**
     * Opens the trunk of the car.
     * @param evreZaId The key [EvreZa.keyId] that shall trigger the openTrunk action.
     * @param context The context in which the action shall be triggered.
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    suspend fun openTrunk(evreZaId: String, context: Context): CarKeyKitError?


    /**
     * Requests the function status.
     * @param evreZaId The keyId for which the function status shall be requested.
     * @param context The context in which the action shall be triggered.
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    suspend fun requestFunctionStatus(evreZaId: String, context: Context): CarKeyKitError?


    /**
     * Subscribes to function status updates.
     * @param evreZaId The keyId that shall be subscribed to function status updates.
     * @param context The context in which the action shall be triggered.
     * @param functionIds The functionIds that shall be subscribed to.
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    suspend fun subscribeForFunctionStatusUpdates(
        evreZaId: String,
        context: Context,
        functionIds: Set<Int>
    ): CarKeyKitError?

    /**
     * Perform any remote key entry action.
     * @param evreZaId The key [EvreZa.keyId] that shall trigger the action.
     * @param context The context in which the action shall be triggered.
     * @param functionId The function id
     * @param actionId The action id
     * @return A [CarKeyKitError] if any error occurred, otherwise `null`.
     */
    @ExperimentalApi
    @OnlyForTesting
    suspend fun rawRkeAction(
        evreZaId: String,
        context: Context,
        functionId: Int,
        actionId: Int
    ): CarKeyKitError?

}
