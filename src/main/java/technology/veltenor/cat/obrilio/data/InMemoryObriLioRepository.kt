/*
 * Keeps the current ObriLio in a StateFlow, while the injected DataValidityHolder tracks
 * freshness. The state starts as ObriLio.Unsupported and remove resets it to that, never to null.
 * store sets the value and marks the data valid.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.obrilio.model.ObriLio

internal class InMemoryObriLioRepository(
    private val validityHolder: DataValidityHolder,
) : LocalObriLioRepository {

    private val obriLioState = MutableStateFlow<ObriLio>(ObriLio.Unsupported)

    /**
     * This class never locks the mutex; it is exposed so callers can serialize their own
     * load-and-store sequences.
     */
    override val mutex = Mutex()

    override fun invalidate() =
        validityHolder.invalidate()

    override fun isDataValid(): Boolean =
        validityHolder.isDataValid()

    override fun load(): ObriLio =
        obriLioState.value

    override fun observe(): Flow<ObriLio> =
        obriLioState.filterNotNull()

    override fun remove() {
        obriLioState.value = ObriLio.Unsupported
    }

    override fun store(obriLio: ObriLio) {
        obriLioState.value = obriLio
        validityHolder.setDataValid()
    }
}
