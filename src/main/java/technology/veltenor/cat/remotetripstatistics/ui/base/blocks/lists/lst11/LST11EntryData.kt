/*
 * Data class implementing LST11Entry: only the label is required, while description and both
 * values default to null.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst11

import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
data class LST11EntryData(
    override val label: String,
    override val description: String? = null,
    override val value1: String? = null,
    override val value2: String? = null
) : LST11Entry
