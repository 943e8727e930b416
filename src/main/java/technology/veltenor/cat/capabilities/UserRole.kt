package technology.veltenor.cat.capabilities

import kotlinx.serialization.Serializable

/**
 * The role a user needs for an operation of a capability.
 */
@Serializable
enum class UserRole {
    PRIMARY_USER,
    SECONDARY_USER,
    GUEST_USER,
    UNKNOWN,
}
