/*
 * Wraps the two native lifecycle calls of a ClientManager. Each logs a lazily built verbose GenX
 * message and then calls its external JNI function. Create passes the transport type byte and
 * returns the native Long unchanged, and destroy passes only the manager.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal fun ClientManager.nativeCreate(cgxTransportType: Byte) : Long {
    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "Calling extNativeCreate: start (cgxTransportType = $cgxTransportType)" },
            null,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
    return extNativeCreate(this, cgxTransportType)
}

/**
 * Carries the RequiresGenXDispatch opt-in marker, as does the external function it calls, so
 * callers must opt in too.
 */
@RequiresGenXDispatch
internal fun ClientManager.nativeDestroy() {
    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Verbose,
            { "Calling extNativeDestroy: start ($this)" },
            null,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
    extNativeDestroy(this)
}
private external fun extNativeCreate(clientManager: ClientManager, cgxTransportType: Byte) : Long
@RequiresGenXDispatch private external fun extNativeDestroy(clientManager: ClientManager)
