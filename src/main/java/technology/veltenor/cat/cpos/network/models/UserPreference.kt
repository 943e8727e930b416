package technology.veltenor.cat.cpos.network.models

import kotlinx.serialization.Serializable

/** The user's stored preference for a charge point operator, as the backend reports it. */
@Serializable
enum class UserPreference {
    PREFER,
    AVOID
}
