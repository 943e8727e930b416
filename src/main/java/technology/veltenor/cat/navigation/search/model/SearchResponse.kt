/*
 * Models a search outcome as one of three cases: a Result carrying coordinates, tokens, meta
 * tokens, flags, entry type and index, or the data-free Error and Undefined objects.
 */
package technology.veltenor.cat.navigation.search.model

import java.util.UUID

sealed class SearchResponse {

    data class Result(
        val coordinates: List<SearchCoordinate>,
        val tokens: List<SearchToken>,
        val metaTokens: List<SearchMetaToken>,
        val entryFlags: Set<SearchEntryFlag>,
        val entryType: SearchEntryType,
        val index: Int,
    ) : SearchResponse() {

        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and every instance, a copy
         * included, gets a fresh random UUID.
         */
        val id = UUID.randomUUID().toString()

        // Prefers DEFAULT, then IMPRECISE, then ACCESS_POINT, else the first coordinate
        val coordinate: SearchCoordinate
            get() {
                // Recomputed on each read; throws NoSuchElementException when coordinates is
                // empty.
                return coordinates.firstOrNull { it.type == SearchCoordinate.Type.DEFAULT }
                    ?: coordinates.firstOrNull { it.type == SearchCoordinate.Type.IMPRECISE }
                    ?: coordinates.firstOrNull { it.type == SearchCoordinate.Type.ACCESS_POINT }
                    ?: coordinates.first()
            }
    }

    data object Error : SearchResponse()

    data object Undefined : SearchResponse()
}
