package technology.veltenor.cat.remotetripstatistics.ui.base.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Serializable container for the info modal payload.
 *
 * @property title modal heading text
 * @property subtitle description text beneath the heading
 */
@Serializable
@CatInternalApi
data class InfoModalEntry(
    val title: String,
    val subtitle: String,
)
