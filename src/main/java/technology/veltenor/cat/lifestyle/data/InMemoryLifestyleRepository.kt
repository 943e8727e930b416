/*
 * Holds the latest Lifestyle in a MutableStateFlow and tracks its freshness in DataValidityHolder.
 * store replaces the value and then marks it valid. invalidate only clears validity and keeps the
 * value. remove resets the value to Unsupported but leaves validity as it is.
 */
package technology.veltenor.cat.lifestyle.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.model.Lifestyle

internal class InMemoryLifestyleRepository(
    private val validityHolder: DataValidityHolder,
) : LocalLifestyleRepository {

    /**
     * Starting at Unsupported gives observers a value before any store. A StateFlow does not
     * re-emit a value equal to the current one.
     */
    private val lifestyleState = MutableStateFlow<Lifestyle>(Lifestyle.Unsupported)

    override val mutex: Mutex = Mutex()

    override fun isDataValid(): Boolean = validityHolder.isDataValid()

    override fun invalidate() {
        validityHolder.invalidate()
    }

    override fun store(newLifestyle: Lifestyle) {
        lifestyleState.value = newLifestyle
        validityHolder.setDataValid()
    }

    override fun observe(): Flow<Lifestyle> = lifestyleState

    override fun remove() {
        lifestyleState.value = Lifestyle.Unsupported
    }
}
