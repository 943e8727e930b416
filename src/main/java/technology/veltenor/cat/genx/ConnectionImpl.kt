/*
 * Implements a Connection that holds its transport only weakly. It sends outgoing messages through
 * the dispatcher and passes incoming messages to the delegate only when their address is in the
 * configured set. The transport reference is read and cleared under a fair lock.
 * clearTransportReference handles a drop reported from the transport side and notifies the
 * delegate, while close asks the transport to disconnect this connection. Both methods, and
 * finalize, close any scanning token and then null it.
 */
@file:OptIn(RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import technology.veltenor.cat.genx.VehicleAntennaTransport.Connection
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal class ConnectionImpl(transport: InternalVehicleAntennaTransport,
                              private val dispatcher: GenXDispatcher,
                              private val delegate: Connection.Delegate,
                              private val addresses: Set<Address>,
                              private var scanningToken: ScanningManager.ScanningToken?) : Connection {

    override val identifier: VehicleAntennaTransport.Identifier = transport.identifier

    /**
     * The reference is weak, so the connection does not keep the transport alive. Once the
     * transport is collected or the reference is cleared, send fails with IllegalStateException.
     */
    private val transportReference = WeakReference(transport)

    /**
     * Runs inside dispatchSuspendedWithResult. A non-null error from sendNonDispatched becomes a
     * failure, and a null result becomes success.
     */
    override suspend fun send(message: Message): Result<Unit> = dispatcher.dispatchSuspendedWithResult {
        val transport = lock.withLock { transportReference.get() }
        transport?.let { it.sendNonDispatched(message)?.let { error -> Result.failure(error) } ?: Result.success(Unit) }
            ?: Result.failure(IllegalStateException("Transport of $this is no longer available"))
    }

    /**
     * Clears the transport without calling disconnect and then reports the error to the delegate,
     * so the delegate is notified only after the connection can no longer send.
     */
    @Throws(IOException::class, InterruptedException::class)
    internal fun clearTransportReference(error: GenXError) {
        this.scanningToken?.close()
        this.scanningToken = null
        this.lock.withLock {
            this.transportReference.clear()
        }
        this.delegate.onConnectionDropped(this, error)
    }

    override fun close() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "close(): $this" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        val transportReference = this.transportReference
        this.scanningToken?.close()
        this.scanningToken = null
        // The transport is read, disconnected and cleared while holding one lock, so no other lock
        // holder can see it between disconnect and clear.
        this.lock.withLock {
            val transport = transportReference.get()
            transport?.disconnect(this)
            transportReference.clear()
        }
    }

    @Suppress("unused")
    fun finalize() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "finalize(): $this" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        this.scanningToken?.close()
        this.scanningToken = null
        this.lock.withLock {
            // A transport still being referenced here means close() was never called
            if (this.transportReference.get() != null) {
                logWarn("GenX", null) { "finalize(): $this was not closed before being finalized" }
            }
        }
    }

    override fun toString() = "ConnectionImpl(transportReference=${transportReference.get()})"

    /**
     * Messages whose address is not in addresses are dropped without notifying the delegate.
     */
    internal fun transportDataReceived(message: Message) {
        if (this.addresses.contains(message.address)) {
            this.delegate.onConnectionReceived(this, message)
        }
    }

    /**
     * The lock is fair, so waiting threads acquire it in arrival order.
     */
    private val lock = ReentrantLock(true)
}
