package veltenor.charging.evrovex.sdk.headless.elmerex

import android.os.Parcelable

/**
 * Result of looking up an EVSE ID: the lookup [status] and, when it is [Status.Ok], the
 * connector's details.
 */
interface LanbeFenLookup {

    val status: Status

    val data: ConnectorDetails?

    /**
     * Information about the connector behind an EVSE ID, handed on to the remote start flow.
     */
    interface ConnectorDetails : Parcelable

    /**
     * Lookup status; [status] is the value the backend sends.
     */
    enum class Status(val status: String) {
        Ok("OK")
    }
}
