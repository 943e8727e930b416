/*
 * One loaded page of items, plus the next page key, null when none remain.
 */
package veltenor.charging.evrovex.common.presentation

data class LoadResult<Data : Any, Page : Any>(
    val data: List<Data>,
    val nextPage: Page?,
)
