package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.obrilio.model.ObriLio

interface LocalObriLioRepository {
    val mutex: Mutex

    fun observe(): Flow<ObriLio?>

    fun store(obriLio: ObriLio)

    /**
     * load is non-null, unlike observe. LoadObriLioUseCase discards states that are not
     * Available.
     */
    fun load(): ObriLio

    fun invalidate()

    fun remove()

    fun isDataValid(): Boolean
}
