/*
 * Represents a contact preference as one of two serializable variants, email text or a
 * PhoneNumber, where either value may be null.
 */
package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

@Serializable
public sealed class PreferredContactChannel {
    @Serializable
    public data class Email(val value: String?) : PreferredContactChannel()
    @Serializable
    public data class Phone(val value: PhoneNumber?) : PreferredContactChannel()
}
