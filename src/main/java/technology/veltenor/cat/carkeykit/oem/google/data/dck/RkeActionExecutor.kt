/*
 * Runs one RKE action in two steps: it sends the request through evreZaFrameworkClient and waits
 * for that task, then waits for the outcome through awaitRkeActionResult, passing
 * RKE_ACTION_TIMEOUT_MS to both. A Success outcome becomes null, and an Error outcome becomes an
 * RkeError that carries Google's reason.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Returns null on success and an error otherwise. Any Exception other than cancellation from the
 * request or the wait is caught and returned as EvreZaLibraryError rather than thrown.
 */
private suspend fun GoogleEvreZaFrameworkRepository.RkeActionExecutor(
    customLabel: String?,
    functionId: Int,
    actionId: Int,
    vehicleId: String
): CarKeyKitError? {
    // Label for logs and error text. For example, customLabel null with functionId 3 and actionId
    // 1 gives "[functionId=3], [actionId=1]", while customLabel "Lock" gives "[Lock]".
    val tag = customLabel?.let { "[$it]" } ?: "[functionId=$functionId], [actionId=$actionId]"

    return try {
        Logger.d { "$tag → Executing..." }
        evreZaFrameworkClient.requestRkeAction(
            vehicleId,
            functionId,
            actionId,
            RKE_ACTION_TIMEOUT_MS
        ).await()

        // Reached only after the request task completes; if the request throws, this wait is
        // skipped and the catch below applies.
        when (
            val result = awaitRkeActionResult(
                vehicleId = vehicleId,
                functionId = functionId,
                actionId = actionId,
                timeoutMs = RKE_ACTION_TIMEOUT_MS
            )
        ) {
            is GoogleEvreZaFrameworkRepository.RkeActionResult.Success -> {
                Logger.d(TAG) { "$tag SUCCESS ✓" }
                null
            }

            is GoogleEvreZaFrameworkRepository.RkeActionResult.Error -> {
                Logger.e(TAG) { "$tag FAILED ✗ :: $result" }
                CarKeyKitError.RkeError(
                    "Failed to execute RKE action: $tag. Error code from Google is: ${result.googleErrorReason}."
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into an error.
        // TimeoutCancellationException is a CancellationException, so it also lands here.
        throw e
    } catch (e: Exception) {
        Logger.e(TAG, e) { "$tag Exception during execution ✗" }
        CarKeyKitError.EvreZaLibraryError(
            "Failed to execute RKE action: $tag, due to an exception.",
            e
        )
    }
}
