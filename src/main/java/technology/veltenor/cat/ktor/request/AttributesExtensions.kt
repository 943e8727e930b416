/*
 * Stores per-request metadata in a Ktor Attributes map under private keys: accepted status codes,
 * a sensitivity flag, a UUID created on demand and an optional unique identifier. Each accessor
 * locks on the Attributes object, so a read followed by a write, as when the UUID is first
 * created, happens as one step. Setting null on a nullable property removes its key instead of
 * storing a value.
 */
package technology.veltenor.cat.ktor.request

import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import kotlin.uuid.Uuid

private val uniqueRequestIdentifierKey =
    AttributeKey<String>("cat-unique-request-identifier")

private val requestUuidKey =
    AttributeKey<String>("cat-request-uuid")

private val containsSensitiveInformationKey =
    AttributeKey<Boolean>("cat-request-contains-sensitive-information")

private val acceptedHttpStatusCodesKey =
    AttributeKey<Set<HttpStatusCode>>("cat-request-accept-http-status-codes")

internal var Attributes.acceptedHttpStatusCodes: Set<HttpStatusCode>?
    get() {
        synchronized(this) {
            return this.getOrNull(
                acceptedHttpStatusCodesKey,
            )
        }
    }
    set(value) {
        synchronized(this) {

            if (value == null) {
                this.remove(acceptedHttpStatusCodesKey)
            } else {
                put(acceptedHttpStatusCodesKey, value)
            }
        }
    }

internal var Attributes.containsSensitiveInformation: Boolean
    get() {
        synchronized(this) {
            // When the flag was never set, it reads as false.
            return this.getOrNull(containsSensitiveInformationKey) ?: false
        }
    }
    set(value) {
        synchronized(this) {
            put(containsSensitiveInformationKey, value)
        }
    }

/**
 * A UUID assigned to a [HttpRequest].
 */
val Attributes.requestUuid: String
    get() {
        synchronized(this) {
            // The first read creates a random UUID and stores it, so every later read of the same
            // Attributes returns that value.
            return this.getOrNull(
                requestUuidKey,
            ) ?: Uuid.random()
                .toString()
                .also {
                    put(requestUuidKey, it)
                }
        }
    }

/**
 * A unique request identifier.
 */
var Attributes.uniqueRequestIdentifier: String?
    get() {
        synchronized(this) {
            return this.getOrNull(
                uniqueRequestIdentifierKey,
            )
        }
    }
    set(value) {
        synchronized(this) {
            if (value == null) {
                this.remove(
                    uniqueRequestIdentifierKey,
                )
            } else {
                this.put(
                    uniqueRequestIdentifierKey,
                    value
                )
            }
        }
    }
