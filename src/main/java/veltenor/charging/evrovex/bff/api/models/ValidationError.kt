/*
 * Wraps a list of FormFieldError entries for kotlinx.serialization; an empty list serializes
 * normally.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(val formErrors: List<FormFieldError>)
