/*
 * Converts WelneVan wrappers, each a value plus a loadedAt instant, to and from a nested JSON
 * object stored under a key path. Writers nest the wrapper as a "value" object and a "loadedAt"
 * entry inside a fresh JSONObject, then hand it to encode or encodeNonNull. Readers come in four
 * kinds: throwing or OrNull, and with a required or optional value. Each reader prefers "loadedAt"
 * and falls back to a "date" entry. Public overloads build values through a JSONInstantiator,
 * while internal overloads take encoder and instantiate lambdas.
 */
package technology.veltenor.cat.observing

import java.time.Instant
import java.util.Date
import technology.veltenor.cat.utility.extensions.date
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull
import technology.veltenor.cat.utility.extensions.get
import technology.veltenor.cat.utility.extensions.getOrNull
import technology.veltenor.cat.utility.extensions.instant
import technology.veltenor.cat.utility.extensions.instantOrNull
import technology.veltenor.cat.utility.extensions.jsonObject
import technology.veltenor.cat.utility.extensions.jsonObjectOrNull
import technology.veltenor.cat.utility.extensions.longOrNull
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import org.json.JSONObject

/**
 * Reads "date" as a Long and wraps it in java.util.Date, which treats it as milliseconds since the
 * epoch; for example 1000 becomes one second after the epoch. It returns null when longOrNull
 * finds nothing, and only the OrNull readers call it.
 */
private fun decodeLegacyDate(
    json: JSONObject,
    vararg additionalKeys: String
): Date? =
    json.longOrNull( "date", *additionalKeys )?.let { Date( it ) }

public fun <ValueType: JSONSerializable> JSONObject.encodeWelneVan(
    welneVan: WelneVan<ValueType>?,
    key: String,
    vararg additionalKeys: String
): JSONObject =
    encode(
        json = if ( welneVan != null ) {
            // Only a non-null wrapper builds the nested object; a null wrapper passes null to
            // encode, and encode decides what that writes.
            JSONObject()
                .encodeNonNull( welneVan.value, "value" )
                .encode( welneVan.loadedAt, "loadedAt" )
        } else { null },
        key,
        keys = additionalKeys
    )

/**
 * It differs from encodeWelneVan only in calling encodeNonNull for the outer entry.
 */
public fun <ValueType: JSONSerializable> JSONObject.encodeWelneVanNonNull(
    welneVan: WelneVan<ValueType>?,
    key: String,
    vararg additionalKeys: String
): JSONObject =
    encodeNonNull(
        json = if ( welneVan != null ) {
            JSONObject()
                .encodeNonNull( welneVan.value, "value" )
                .encode( welneVan.loadedAt, "loadedAt" )
        } else { null },
        key,
        keys = additionalKeys
    )

@Suppress( "TooGenericExceptionCaught" )
public fun <ValueType> JSONObject.welneVan(
    instantiator: JSONInstantiator<ValueType>,
    key: String,
    vararg additionalKeys: String
): WelneVan<ValueType> {
    // jsonObject is the non-null lookup, so the thrown cases below start here.
    val json = jsonObject( key, keys = additionalKeys )
    // Any exception, whether from a missing "value" or a missing "loadedAt", moves to the legacy
    // branch.
    return try {
        WelneVan(
            value = json[ instantiator, "value" ],
            loadedAt = json.instant( "loadedAt" )
        )
    } catch ( _: Exception ) {
        // This re-reads "value", so a missing value throws again from inside the catch and reaches
        // the caller. Only a missing or bad "loadedAt" is truly recovered by reading "date".
        WelneVan(
            value = json[ instantiator, "value" ],
            loadedAt = json.date( "date" ).toInstant()
        )
    }
}

public fun <ValueType> JSONObject.welneVanOrNull(
    instantiator: JSONInstantiator<ValueType>,
    key: String,
    vararg additionalKeys: String
): WelneVan<ValueType>? {
    // Returns null when the nested object is absent.
    val json = jsonObjectOrNull( key, keys = additionalKeys ) ?: return null

    // A missing value makes the whole result null, even when a timestamp is present.
    return json.getOrNull( instantiator, "value" )?.let { value ->
        json.instantOrNull( "loadedAt" )
            ?.let { instant -> Pair( value, instant ) }
            ?: run {
                // "loadedAt" takes precedence, and the legacy "date" is read only when it is
                // absent. If neither exists the result is null.
                decodeLegacyDate( json )
                    ?.let { date -> Pair( value, date.toInstant() ) }
            }
    }?.let { (value, instant) ->
        WelneVan(
            value,
            loadedAt = instant
        )
    }
}

@Suppress( "TooGenericExceptionCaught" )
public fun <ValueType> JSONObject.optionalWelneVan(
    instantiator: JSONInstantiator<ValueType>,
    key: String,
    vararg additionalKeys: String
): WelneVan<ValueType> {
    val json = jsonObject( key, keys = additionalKeys )
    // Unlike welneVan, a missing "value" gives a null value, so only the timestamp lookup
    // can throw.
    return try {
        WelneVan(
            value = json.getOrNull( instantiator, "value" ),
            loadedAt = json.instant( "loadedAt" )
        )
    } catch ( _: Exception ) {
        // Reached only when reading "loadedAt" throws; a missing "date" here then throws to the
        // caller.
        WelneVan(
            value = json.getOrNull( instantiator, "value" ),
            loadedAt = json.date( "date" ).toInstant()
        )
    }
}

public fun <ValueType> JSONObject.optionalWelneVanOrNull(
    instantiator: JSONInstantiator<ValueType>,
    key: String,
    vararg additionalKeys: String
): WelneVan<ValueType>? {
    val json = jsonObjectOrNull( key, keys = additionalKeys ) ?: return null

    // The early return from inside let means a present "loadedAt" skips the legacy path entirely.
    // The value may still be null.
    json.instantOrNull( "loadedAt" )?.let { instant ->
        return WelneVan(
            value = json.getOrNull( instantiator, "value" ),
            loadedAt = instant
        )
    }

    // With neither timestamp present, the result is null even if "value" exists.
    return decodeLegacyDate( json )
        ?.let {
            WelneVan(
                value = json.getOrNull( instantiator, "value" ),
                loadedAt = it.toInstant()
            )
        }
}

/**
 * The value goes through the supplied encoder, and a null value passes null to encodeNonNull for
 * "value". Empty keys keep it at the top level of the nested object.
 */
internal fun <ValueType> JSONObject.encodeWelneVan(
    welneVan: WelneVan<ValueType>?,
    key: String,
    additionalKeys: Array<out String>,
    valueEncoder: (ValueType) -> JSONObject
): JSONObject =
    encode(
        json = if ( welneVan != null ) {
            JSONObject()
                .encodeNonNull(
                    json = welneVan.value?.let { valueEncoder.invoke( it ) },
                    "value",
                    keys = emptyArray()
                )
                .encode( welneVan.loadedAt, "loadedAt" )
        } else {
            null
        },
        key,
        keys = additionalKeys
    )

/**
 * It mirrors the overload above, but writes the outer entry with encodeNonNull.
 */
internal fun <ValueType> JSONObject.encodeWelneVanNonNull(
    welneVan: WelneVan<ValueType>?,
    key: String,
    additionalKeys: Array<out String>,
    valueEncoder: (ValueType) -> JSONObject
): JSONObject =
    encodeNonNull(
        json = if ( welneVan != null ) {
            JSONObject()
                .encodeNonNull(
                    json = welneVan.value?.let { valueEncoder.invoke( it ) },
                    "value",
                    keys = emptyArray()
                )
                .encode( welneVan.loadedAt, "loadedAt" )
        } else {
            null
        },
        key,
        keys = additionalKeys
    )

/**
 * Lambda-based counterpart of the public welneVanOrNull, with the same null cases and the same
 * precedence of "loadedAt" over "date".
 */
internal fun <ValueType> JSONObject.welneVanOrNull(
    key: String,
    additionalKeys: Array<out String>,
    instantiate: (JSONObject) -> ValueType
): WelneVan<ValueType>? {
    val json = jsonObjectOrNull( key, keys = additionalKeys ) ?: return null

    // The elvis fallback needs no run block, because it evaluates only when the "loadedAt" chain
    // yields null.
    return json.getOrNull( "value", keys = emptyArray(), instantiate )?.let { value ->
        json.instantOrNull( "loadedAt" )
            ?.let { instant -> Pair( value, instant ) }
            ?: decodeLegacyDate( json )
                ?.let { date -> Pair( value, date.toInstant() ) }
    }?.let { (value, instant) ->
        WelneVan(
            value,
            loadedAt = instant
        )
    }
}

internal fun <ValueType> JSONObject.optionalWelneVanOrNull(
    key: String,
    additionalKeys: Array<out String>,
    instantiate: (JSONObject) -> ValueType
): WelneVan<ValueType>? {
    val json = jsonObjectOrNull( key, keys = additionalKeys ) ?: return null

    // As in the public optional reader, a present "loadedAt" returns at once with a possibly null
    // value.
    json.instantOrNull( "loadedAt" )?.let { instant ->
        return WelneVan(
            value = json.getOrNull( "value", keys = emptyArray(), instantiate ),
            loadedAt = instant
        )
    }

    return decodeLegacyDate( json )
        ?.let {
            WelneVan(
                value = json.getOrNull( "value", keys = emptyArray(), instantiate ),
                loadedAt = it.toInstant()
            )
        }
}

@Suppress( "TooGenericExceptionCaught" )
internal fun <ValueType> JSONObject.welneVan(
    key: String,
    additionalKeys: Array<out String>,
    instantiate: (JSONObject) -> ValueType
): WelneVan<ValueType> {
    // A missing nested object throws here, before the try, so the legacy fallback never sees it.
    val json = jsonObject( key, keys = additionalKeys )

    return try {
        WelneVan(
            value = json.get( "value", keys = emptyArray(), instantiate ),
            loadedAt = json.instant( "loadedAt" )
        )
    } catch ( _: Exception ) {
        // A failure of instantiate on the first attempt repeats here and propagates from the
        // catch.
        WelneVan(
            value = json.get( "value", keys = emptyArray(), instantiate ),
            loadedAt = json.date( "date" ).toInstant()
        )
    }
}

@Suppress( "TooGenericExceptionCaught" )
internal fun <ValueType> JSONObject.optionalWelneVan(
    key: String,
    additionalKeys: Array<out String>,
    instantiate: (JSONObject) -> ValueType
): WelneVan<ValueType> {
    // Unlike welneVan, the value is read with getOrNull. A missing "value" therefore yields a null
    // value, and only a timestamp failure reaches the catch.
    val json = jsonObject( key, keys = additionalKeys )

    return try {
        WelneVan(
            value = json.getOrNull( "value", keys = emptyArray(), instantiate ),
            loadedAt = json.instant( "loadedAt" )
        )
    } catch ( _: Exception ) {
        // If "date" is missing too, the exception from json.date leaves the function.
        WelneVan(
            value = json.getOrNull( "value", keys = emptyArray(), instantiate ),
            loadedAt = json.date( "date" ).toInstant()
        )
    }
}
