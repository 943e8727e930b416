/*
 * Serializable on-tap action holding only a target string.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization uses this name as the type discriminator.
 */
@SerialName("WebViewAction")
@Serializable
data class WebViewActionDto internal constructor (
    val target: String,
) : OnTapDto
