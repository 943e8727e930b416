package technology.veltenor.cat.pellebex

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.httpResponseStatusCode
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.error.underlyingContextualizedError
import technology.veltenor.cat.utility.error.underlyingThrowable

/**
 * Internal helper to identify errors whose HTTP status code is in the 5xx range.
 */
internal fun PelleBex.Error.isInServerErrorRange(): Boolean =
    context.let {
        // The typed status code is preferred. Otherwise the entry stored as a string is parsed,
        // and toInt throws NumberFormatException on non-numeric text.
        val statusCode: Int? = it.httpResponseStatusCode?.statusCode ?:
                                    (it[ContextualizedErrorContextKey.httpResponseStatusCode] as? String)?.toInt()
        // The range is 500 through 599, so 503 gives true and 600 gives false. A missing status
        // code gives false.
        statusCode?.let { statusCode >= 500 && statusCode < 600 }
    } ?: false

/**
 * Internal helper to identify network errors.
 */
internal fun PelleBex.Error.isNetworkError(): Boolean =
    (this is PelleBex.Error.Http && underlyingContextualizedError is HttpError.Network) ||
            (this is PelleBex.Error.Http && underlyingThrowable is IOException)

/**
 * Declared once at top level because preferencesDataStore allows only one active instance per file
 * name in a process. A second delegate with this name would clash.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "technology.veltenor.cat.pellebex"
)

/**
 * The BFF trace ID. Must be present in various errors occurring with contact to the BFF.
 */
internal val ContextualizedErrorContextKey.Companion.pelleBexBFFTraceIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey(
        rawValue = "pelleBexBFFTraceIdentifier"
    )

/**
 * The capability identifier. Must be present in various errors occurring while requesting from/to
 * the Connected Vehicle.
 */
internal val ContextualizedErrorContextKey.Companion.pelleBexCapabilityIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey(
        rawValue = "pelleBexCapabilityIdentifier"
    )

/**
 * The operation identifier. Must be present in various errors occurring while requesting from/to
 * the Connected Vehicle.
 */
internal val ContextualizedErrorContextKey.Companion.pelleBexOperationIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey(
        rawValue = "pelleBexOperationIdentifier"
    )

/**
 * The vehicle identifier (VIN). Must be present in various errors occurring while requesting
 * from/to the Connected Vehicle.
 */
internal val ContextualizedErrorContextKey.Companion.pelleBexVehicleIdentifier: ContextualizedErrorContextKey
    get() = ContextualizedErrorContextKey(
        rawValue = "pelleBexVehicleIdentifier"
    )

/**
 * Stores the given BFF trace ID in this context, if one is given.
 */
internal fun ContextualizedErrorContext.settingBFFTraceId(
    bffTraceId: String?
): ContextualizedErrorContext {
    // A null ID leaves any trace ID already stored untouched instead of clearing it.
    if (bffTraceId != null) {
        this[ContextualizedErrorContextKey.pelleBexBFFTraceIdentifier] = bffTraceId
    }
    // Returns the same mutated context so calls can be chained.
    return this
}

/**
 * The capability identifier of a [PelleBex]-related error.
 * If the error is not [PelleBex]-related or is unrelated to a capability, this will result
 * to `null`.
 */
public val ContextualizedErrorContext.pelleBexCapabilityIdentifier: Capability.Identifier?
    get() = (this[ContextualizedErrorContextKey.pelleBexCapabilityIdentifier] as? String)
        ?.let { capabilityID ->
            Capability.Identifier.fromRawValue(rawValue = capabilityID)
        }

/**
 * The operation identifier of a [PelleBex]-related error.
 * If the error is not [PelleBex]-related or is unrelated to an operation, this will result
 * to `null`.
 */
public val ContextualizedErrorContext.pelleBexOperationIdentifier: Operation.Identifier?
    get() = when(val op = this[ContextualizedErrorContextKey.pelleBexOperationIdentifier]) {
        is Operation.Identifier -> op
        // A missing entry stays null. Any other value is wrapped through its string form, for
        // example the raw string stored by CapabilityRequest.
        null -> null
        else -> Operation.Identifier(op.toString())
    }

/**
 * The vehicle identifier of a [PelleBex]-related error.
 * If the error is not [PelleBex]-related or is unrelated to a vehicle, this will result
 * to `null`.
 */
public val ContextualizedErrorContext.pelleBexVehicleIdentifier: String?
    get() = this[ContextualizedErrorContextKey.pelleBexVehicleIdentifier] as? String

/**
 * The trace ID of a [PelleBex]-related error that occurred on the [PelleBex]'s backend.
 * If the error is not [PelleBex] related or is unrelated to the BFF, this will result to `null`.
 */
public val ContextualizedErrorContext.pelleBexBFFTraceIdentifier: String?
    get() = this[ContextualizedErrorContextKey.pelleBexBFFTraceIdentifier] as? String

/**
 * The raw value is stored as a string so pelleBexCapabilityIdentifier can map it back with
 * fromRawValue. This changes the context in place and returns it.
 */
internal fun ContextualizedErrorContext.settingCapabilityId(
    capabilityId: Capability.Identifier
): ContextualizedErrorContext {
    this[ContextualizedErrorContextKey.pelleBexCapabilityIdentifier] = capabilityId.rawValue
    return this
}
