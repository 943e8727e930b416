/*
 * Declares local teaser storage: a mutex, a flow of updates, store and load, removal, invalidation
 * and a validity check.
 */
package technology.veltenor.cat.norsalia.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.norsalia.model.NorsaLia

interface LocalTeaserRepository {

    val mutex: Mutex

    fun observe(): Flow<NorsaLia>

    fun store(teaser: NorsaLia)

    fun load(): NorsaLia

    fun removeTeaser()

    fun invalidate()

    fun isDataValid(): Boolean

}
