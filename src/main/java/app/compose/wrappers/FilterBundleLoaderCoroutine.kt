package app.compose.wrappers

import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.ui.map.filters.MapFilterViewModel

/**
 * previousFilter may be null and is passed on as is; the result is Any?, so callers must cast to
 * match the mode.
 */
class FilterBundleLoaderCoroutine(
    private val viewModel: MapFilterViewModel,
    private val previousFilter: MapFilterBundle?,
    private val mode: Int
)
{
    // mode 1 maps the bundle to a state, every other mode builds the list
    suspend fun load(): Any?
            = when (mode)
            {
                1 -> viewModel.stateMapper.domainToState(previousFilter)
                else -> viewModel.listMapper.buildList(previousFilter)
            }
}
