package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst11

import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Only label is non-null; description, value1 and value2 may each be null.
 */
@CatInternalApi
interface LST11Entry {
    /**
     * Label of the list entry
     */
    val label: String
    /**
     * Optional description of the list entry
     */
    val description: String?
    /**
     * Leading value at the right, is read-only
     */
    val value1: String?
    /**
     * Trailing value at the right, is read-only
     */
    val value2: String?
}
