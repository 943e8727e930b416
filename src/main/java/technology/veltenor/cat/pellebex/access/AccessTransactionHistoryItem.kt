package technology.veltenor.cat.pellebex.access

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * One entry of the remote lock/unlock history: which action and when.
 */
@Serializable
data class AccessTransactionHistoryItem(
    val action: Action? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime? = null,
) {
    @Serializable
    enum class Action { lock, unlock }
}
