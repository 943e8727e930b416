package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * A model class representing a data entry of DAT-40 data model.
 * @property label UI label to display for this item
 * @property subLabel UI label to display for this sub item
 * @property value value for this item
 */
@CatInternalApi
data class DAT40Item(
    val label: String,
    val subLabel: String? = null,
    val value: Double,
)
