/*
 * Bridges ClientManagerDelegate callbacks into native code through a handle held as a Long
 * reference. Each callback converts its arguments to native form, sending the transport type as
 * its cgx byte value and, for discovery, the antenna as a CGXAntenna raw Int. It then calls the
 * matching external function and hands the returned status to checkStatus, logging any non-null
 * result as a GenX warning. Discovery also logs the advertisement bytes as hex at verbose level
 * and returns whether the client is expected to be reachable. close releases the native side once
 * and zeroes the handle, and finalize calls close.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import kotlin.jvm.internal.Ref

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

@Suppress("KDocMissingDocumentation")
internal class ClientManagerCrossDelegate(
	reference: Long,
	private val clientManager: ClientManager
) : ClientManagerDelegate, Referencing {
	// MARK: Private

	@RequiresGenXDispatch
	private external fun destroy()

	@RequiresGenXDispatch
	private external fun nativeClientManagerDidBecomeUnreachable(
		client: Client,
		transportType: Byte
	): Int

	internal fun forwardUnreachableClient(
		delegate: ClientManagerCrossDelegate,
		client: Client
	) =
		delegate.nativeClientManagerDidBecomeUnreachable(
			client,
			client.transportType.cgxValue
		)

	private fun unreachableClientFailureMessage(client: Client) =
		"onClientManagerBecameUnreachable(): Failed to forward the lost client $client to CGXClientManagerClientDidBecomeUnreachable"

	@RequiresGenXDispatch
	private external fun nativeClientManagerDidBecomeReachable(
		client: Client,
		advertisement: ByteArray,
		antenna: Int,
		transportType: Byte
	): Int

	/**
	 * Writes reachability into the BooleanRef, because the Int result carries the status that
	 * checkStatus inspects.
	 */
	internal fun forwardDiscoveredClient(
		delegate: ClientManagerCrossDelegate,
		client: Client,
		bytes: ByteArray,
		clientExpectedReachable: Ref.BooleanRef
	): Int {
		val status = delegate.nativeClientManagerDidBecomeReachable(
			client,
			bytes,
			client.antenna.cgxAntenna.rawValue,
			client.transportType.cgxValue
		)

		// Only success sets the flag to true. unknownClient is rewritten to the success raw value,
		// so checkStatus sees success while the flag stays false. Any other status is returned
		// unchanged with the flag set to false.
		return when (status.coreGenXStatus) {
			CoreGenXStatus.unknownClient -> {
				// An unknown client is reported as success, but is not expected to be reachable
				clientExpectedReachable.element = false
				CoreGenXStatus.success.rawValue
			}
			CoreGenXStatus.success -> {
				clientExpectedReachable.element = true
				status
			}
			else -> {
				clientExpectedReachable.element = false
				status
			}
		}
	}

	/**
	 * toHexString on ByteArray needs the experimental stdlib opt-in.
	 */
	@OptIn(ExperimentalStdlibApi::class)
	private fun discoveredClientText(client: Client, bytes: ByteArray) =
		"onClientManagerDiscovered(): ${client.identifier}, ${bytes.toHexString()}"

	private fun discoveredClientFailureMessage(client: Client) =
		"onClientManagerDiscovered(): Failed to forward the discovered client $client to CGXClientManagerClientDidBecomeReachable"

	@RequiresGenXDispatch
	private external fun nativeClientManagerDidEncounterError(
		error: GenXError,
		transportType: Byte
	): Int

	internal fun forwardEncounteredError(
		delegate: ClientManagerCrossDelegate,
		error: GenXError,
		transportType: TransportType
	) = delegate.nativeClientManagerDidEncounterError(error, transportType.cgxValue)

	private fun encounteredErrorFailureMessage(error: GenXError) =
		"onClientManagerEncounteredError(): Failed to forward the error $error to CGXClientManagerDidEncounterError"

	@RequiresGenXDispatch
	private external fun nativeClientManagerDidUpdateState(
		isEnabled: Boolean,
		transportType: Byte
	): Int

	private fun forwardUpdatedState(
		delegate: ClientManagerCrossDelegate,
		isEnabled: Boolean,
		transportType: TransportType
	) = delegate.nativeClientManagerDidUpdateState(isEnabled, transportType.cgxValue)

	private fun updatedStateFailureMessage(isEnabled: Boolean, transportType: TransportType) =
		"onClientManagerUpdatedState(): Failed to forward the new client manager state: $isEnabled, $transportType to CGXClientManagerDidUpdateState"

	/**
	 * Mutable backing for reference; 0 marks a released handle.
	 */
	private var _reference: Long = reference

	// MARK: Overridden

	override val reference: Long
		get() = _reference

	@RequiresGenXDispatch
	override fun clientDidBecameUnreachable(client: Client) {
		checkStatus { forwardUnreachableClient(this, client) }?.let {
			logWarn("GenX", it) { unreachableClientFailureMessage(client) }
		}
	}

	@RequiresGenXDispatch
	override fun clientManagerDidDiscoverClient(client: Client, advertisement: ByteArray): Boolean {
		LCCLog.log(
			LogMessage(
				"GenX",
				LogLevel.Verbose,
				{ discoveredClientText(client, advertisement) },
				null,
				this.correctedClassFromThisDoNotUse(),
				Thread.currentThread().name
			)
		)

		// Starts false, so the method reports false unless forwardDiscoveredClient records a
		// native success.
		val clientExpectedReachable = Ref.BooleanRef()

		checkStatus {
			forwardDiscoveredClient(
				this,
				client,
				advertisement,
				clientExpectedReachable
			)
		}?.let {
			logWarn("GenX", it) { discoveredClientFailureMessage(client) }
		}

		// The result depends only on the native status, not on whether a warning was logged.
		return clientExpectedReachable.element
	}

	@RequiresGenXDispatch
	override fun clientManagerDidEncounteredError(error: GenXError, transportType: TransportType) {
		checkStatus { forwardEncounteredError(this, error, transportType) }?.let {
			logWarn("GenX", it) { encounteredErrorFailureMessage(error) }
		}
	}

	@RequiresGenXDispatch
	override fun clientManagerDidUpdatedState(isEnabled: Boolean, transportType: TransportType) {
		checkStatus { forwardUpdatedState(this, isEnabled, transportType) }?.let {
			logWarn("GenX", it) { updatedStateFailureMessage(isEnabled, transportType) }
		}
	}

	@RequiresGenXDispatch
	override fun close() {
		// Guards destroy so that repeated close calls, including the one from finalize, release
		// the native side at most once.
		if (_reference != 0L) {
			destroy()
			_reference = 0
		}
	}

	fun finalize() {
		close()
	}
}
