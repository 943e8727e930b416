package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import kotlin.random.Random

/**
 * An object that handles subscription IDs
 * - all subscription IDs must be unique. This object handles that for the whole
 *   application, handling allocating and freeing them
 */
object SubscriptionIds{

    private val reservedIds = mutableSetOf<Int>()
    /**
     * This Mutex is not reentrant, so neither function may be called while the lock is already
     * held.
     */
    private val idLock = Mutex()

    /**
     * Free an ID. This does not remove callbacks or close the subscription - it purely allows the
     * ID to be reused later.
     */
    suspend fun freeId(id: Int){
        idLock.withLock {
            // Freeing an ID that is not reserved, or freeing it twice, changes nothing.
            reservedIds.remove(id)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Freed subscription ID $id in subscription manager." },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
        }
    }

    /**
     * Reserve the ID so that no other transaction can use it. This does not do anything to reserve
     * any underlying resources EDI may have - it merely ensures that no other internal transaction
     * can use this ID.
     */
    suspend fun reserveId(): Int {
        idLock.withLock {
            var id: Int
            do {
                // The upper bound is exclusive, so IDs run from 1 to Int.MAX_VALUE - 1, and zero
                // or negative IDs are never issued. The loop draws again until it finds an unused
                // ID.
                id = Random.nextInt(
                    1,
                    Int.MAX_VALUE
                )
            } while (id in reservedIds)
            // The check and this add both happen under the same lock, so two concurrent callers
            // can never receive the same ID.
            reservedIds.add(id)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Reserved subscription ID $id for subscription manager." },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            return id
        }
    }
}
