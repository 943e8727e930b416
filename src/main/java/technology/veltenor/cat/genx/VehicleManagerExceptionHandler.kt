/*
 * Coroutine exception handler for the vehicle manager: it logs each uncaught exception at error
 * level under the GenX tag, attributed to the manager's class and to the name of the thread it
 * runs on.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * The key passed in becomes the element's context key, so the handler is looked up under whatever
 * key the caller supplies.
 */
internal class VehicleManagerExceptionHandler(key: CoroutineExceptionHandler.Key, val manager: VehicleManagerImpl) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        @Suppress("TooGenericExceptionThrown")
        LCCLog.log(LogMessage("GenX", LogLevel.Error, CoroutineContextInstance, exception, manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        // Re-throws the received exception after logging it.
        throw exception
    }
}
