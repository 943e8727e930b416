/*
 * Models the loading state of a paged list. Every variant carries the items loaded so far. Idle
 * also holds a next page key, and Error holds a page key alongside the failure.
 */
package veltenor.charging.evrovex.common.presentation

internal sealed class LoadState<Data, Page> {
    abstract val data: List<Data>

    /**
     * Unlike Idle and Error, this state holds no page key.
     */
    data class EndOfFile<Data, Page>(override val data: List<Data>) : LoadState<Data, Page>()
    data class Idle<Data, Page>(
        override val data: List<Data>,
        internal val next: Page?,
    ) : LoadState<Data, Page>()

    data class Loading<Data, Page>(override val data: List<Data>) : LoadState<Data, Page>()
    data class Error<Data, Page>(
        override val data: List<Data>,
        val throwable: Throwable,
        internal val page: Page?,
    ) : LoadState<Data, Page>()
}
