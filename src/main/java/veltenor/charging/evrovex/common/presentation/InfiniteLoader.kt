package veltenor.charging.evrovex.common.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.bottomsheet2.InfiniteLoaderLoadLambda

/**
 * Loads a list page by page: the first page at once, the next one when an item within [threshold]
 * of the end is displayed. [fetch] gets the page to load (null for the first) and gives that
 * page's items and the page after it (null when there is none).
 */
class InfiniteLoader<Data : Any, Page : Any>(
    private val scope: CoroutineScope,
    private val threshold: Int,
    private val fetch: suspend (Page?) -> Result<LoadResult<Data, Page>>,
) {
    private val state = MutableStateFlow<LoadState<Data, Page>>(LoadState.Loading(emptyList()))
    internal val data: StateFlow<LoadState<Data, Page>> = state.asStateFlow()

    private var job: Job? = null

    init {
        loadData()
    }

    /** Loads the next page once an item near the end of the loaded list is displayed. */
    fun onItemDisplayed(index: Int) {
        val current = state.value
        if (current is LoadState.Idle && index >= current.data.size - threshold) {
            loadData()
        }
    }

    /** Drops the loaded items and loads again from the first page. */
    fun refresh() {
        job?.cancel()
        state.value = LoadState.Loading(emptyList())
        loadData()
    }

    private fun loadData() {
        job = scope.launch(block = InfiniteLoaderLoadLambda(this))
    }

    internal suspend fun internalLoadData() {
        val current = state.value
        val page = when (current) {
            is LoadState.Idle -> current.next
            is LoadState.Error -> current.page
            else -> null
        }
        val loaded = if (current is LoadState.Loading && page == null) emptyList() else current.data
        state.value = LoadState.Loading(loaded)
        fetch(page)
            .onSuccess { result ->
                val all = loaded + result.data
                state.value = result.nextPage
                    ?.let { LoadState.Idle<Data, Page>(all, it) }
                    ?: LoadState.EndOfFile(all)
            }
            .onFailure { state.value = LoadState.Error(loaded, it, page) }
    }
}
