package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * A model class representing a data entry of DAT-25 data model.
 * @property label UI label to display for this item
 * @property value value for this item
 */
@CatInternalApi
data class DAT25Item(
    val label: String,
    val value: String,
)
