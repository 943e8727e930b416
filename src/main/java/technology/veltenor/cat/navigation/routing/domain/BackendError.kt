package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.Serializable

/**
 * Represents an error returned by the backend, providing details about an issue encountered
 * during a navigation or routing process. This data model is used for serialization and deserialization
 * of error payloads.
 *
 * @property detailMessage A more detailed, technical message describing the error.
 * @property errorCode A code identifying the specific error type.
 * @property message A human-readable message providing a high-level description of the error.
 * @property internal A flag indicating whether the error is an internal one.
 * @property retry A flag indicating whether the operation that caused the error can be retried.
 */
@Serializable
internal data class BackendError(
    val detailMessage: String,
    val errorCode: String,
    val message: String,
    val internal: Boolean,
    val retry: Boolean,
)
