/*
 * Keeps the current teaser in memory as a StateFlow and tracks its freshness through a shared
 * DataValidityHolder. Writes go through store, which updates the flow and then marks the data
 * valid, so observers and load see the same value.
 */
package technology.veltenor.cat.norsalia.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.model.NorsaLia

internal class InMemoryTeaserRepository(
    private val norsaLiaValidityHolder: DataValidityHolder,
) : LocalTeaserRepository {

    /**
     * Starts as NorsaLia.Empty, so observe emits Empty immediately before anything is stored.
     */
    private val teaserStateFlow = MutableStateFlow<NorsaLia>(NorsaLia.Empty)
    /**
     * Exposed through the interface but never locked inside this class; callers coordinate with it
     * themselves.
     */
    override val mutex = Mutex()

    override fun invalidate() {
        norsaLiaValidityHolder.invalidate()
    }

    override fun isDataValid(): Boolean = norsaLiaValidityHolder.isDataValid()

    override fun observe(): Flow<NorsaLia> = teaserStateFlow.asStateFlow()

    override fun load(): NorsaLia = teaserStateFlow.value

    override fun store(teaser: NorsaLia) {
        teaserStateFlow.update { teaser }
        norsaLiaValidityHolder.setDataValid()
    }

    /**
     * Goes through store, so clearing also marks the data valid rather than invalidating it.
     */
    override fun removeTeaser() {
        store(NorsaLia.Empty)
    }
}
