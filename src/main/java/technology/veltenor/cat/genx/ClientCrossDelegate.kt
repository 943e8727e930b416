/*
 * Bridges ClientDelegate callbacks into native code through a handle held as a Long reference.
 * Each callback calls a matching external function. For connect, discover and receive, the
 * returned Int status goes through checkStatus, and a non-null result is logged as a GenX warning
 * with a failure message for that callback. The removal query after advertising stops is answered
 * straight from native code. close releases the native side once and zeroes the handle, and
 * finalize calls close so that an unclosed delegate is still released when it is collected.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

@Suppress("KDocMissingDocumentation")
internal class ClientCrossDelegate(
	reference: Long,
	private val client: Client,
) : ClientDelegate, Referencing {
	// MARK: Private

	@RequiresGenXDispatch
	private external fun destroy()

	@RequiresGenXDispatch
	private external fun nativeClientDidConnect(): Int
	private fun forwardConnected(delegate: ClientCrossDelegate) =
		delegate.nativeClientDidConnect()

	private val connectedFailureMessage =
		"onClientConnected(): Failed to forward CGXClientDidConnect"

	@RequiresGenXDispatch
	private external fun nativeClientDidDisconnect(): Int
	private fun disconnectedFailureMessage(status: Int) =
		"onClientDisconnected(): Failed to forward CGXClientDidDisconnect with CoreGenXStatus: ${status.coreGenXStatus}"

	@RequiresGenXDispatch
	private external fun nativeClientDidDiscover(
		channel: Channel,
		success: Boolean,
		message: String
	): Int

	private fun forwardDiscoveredChannel(
		delegate: ClientCrossDelegate,
		channel: Channel,
		success: Boolean,
		message: String
	) = delegate.nativeClientDidDiscover(channel, success, message)

	private fun discoveredChannelFailureMessage(channel: Channel, success: Boolean) =
		"onClientDiscoveredChannel(): Failed to forward discovered channel = $channel, success = $success to CGXClientDidDiscover"

	@RequiresGenXDispatch
	private external fun nativeClientDidReceive(typedFrame: TypedFrame): Int

	/**
	 * Takes the target delegate explicitly; the callbacks below always pass this.
	 */
	internal fun forwardReceivedFrame(
		delegate: ClientCrossDelegate,
		frame: TypedFrame
	) = delegate.nativeClientDidReceive(frame)

	private fun receivedFrameFailureMessage(frame: TypedFrame) =
		"onClientReceivedTypedFrame(): Failed to forward the received typedFrame = $frame to CGXClientDidReceive"

	private fun receivedFrameText(frame: TypedFrame) =
		"onClientReceivedTypedFrame(): $frame"

	@RequiresGenXDispatch
	private external fun nativeClientShouldBeRemovedAfterAdvertisementDidStop(): Boolean

	/**
	 * Mutable backing for reference, so that close can zero it; 0 marks a released handle.
	 */
	private var _reference: Long = reference

	// MARK: Overrides

	override val reference: Long
		get() = _reference

	override fun close() {
		// The zero check means repeated close calls, including the one from finalize, call destroy
		// at most once.
		if (_reference != 0L) {
			destroy()
			_reference = 0L
		}
	}

	fun finalize() {
		close()
	}

	@RequiresGenXDispatch
	override fun onClientConnected() {
		checkStatus { forwardConnected(this) }?.let {
			logWarn("GenX", it) { connectedFailureMessage }
		}
	}

	@RequiresGenXDispatch
	override fun onClientDisconnected() {
		// Compares the raw status with success directly instead of using checkStatus, so the
		// warning carries a null cause and names the status itself.
		val status = nativeClientDidDisconnect()
		if (status != CoreGenXStatus.success.rawValue) {
			logWarn("GenX", null) { disconnectedFailureMessage(status) }
		}
	}

	@RequiresGenXDispatch
	override fun onClientDiscoveredChannel(
		channel: Channel,
		success: Boolean,
		message: String
	) {
		checkStatus { forwardDiscoveredChannel(this, channel, success, message) }?.let {
			logWarn("GenX", it) { discoveredChannelFailureMessage(channel, success) }
		}
	}

	@RequiresGenXDispatch
	override fun onClientReceivedTypedFrame(typedFrame: TypedFrame) {
		// Advertisement frames are logged only when scan-response logging is enabled; every other
		// frame type is always logged.
		val logTypedFrame = typedFrame.type != TypedFrameType.Advertisement || Logging.config.isScanResponseLoggingEnabled

		if (logTypedFrame) {
			LCCLog.log(
				LogMessage(
					"GenX",
					LogLevel.Verbose,
					{ receivedFrameText(typedFrame) },
					null,
					this.correctedClassFromThisDoNotUse(),
					Thread.currentThread().name
				)
			)
		}

		// The frame is forwarded whether or not it was logged.
		checkStatus { forwardReceivedFrame(this, typedFrame) }?.let {
			logWarn("GenX", it) { receivedFrameFailureMessage(typedFrame) }
		}
	}

	@RequiresGenXDispatch
	override fun shouldClientBeRemovedAfterAdvertisementStopped(): Boolean =
		nativeClientShouldBeRemovedAfterAdvertisementDidStop()
}
