/*
 * Serializable OnTapDto variant holding one target string.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its polymorphic type name is DeepLinkAction.
 */
@Serializable
@SerialName("DeepLinkAction")
data class DeepLinkActionDto(val target: String) : OnTapDto
