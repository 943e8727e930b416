package technology.veltenor.cat.rccutility

import kotlinx.serialization.Serializable

/** Wraps a [BFFError] under an `error` key for serialization. */
@Serializable
@Suppress("ConstructorParameterNaming")
data class BffErrorWrapper(val error: BFFError)
