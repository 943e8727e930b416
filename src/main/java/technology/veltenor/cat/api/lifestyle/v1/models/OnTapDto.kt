package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * On press action
 */
@Serializable
sealed interface OnTapDto
