package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * How an opening-time status reads: open (positive), closing soon (notice) or closed (negative).
 */
@InternalApi
enum class OpeningTimeState {
    POSITIVE,
    NOTICE,
    NEGATIVE,
}
