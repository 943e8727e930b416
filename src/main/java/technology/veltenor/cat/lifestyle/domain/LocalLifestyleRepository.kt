/*
 * Local Lifestyle cache: fetches store or remove data, observers read a Flow, and a validity check
 * with a shared mutex gates refreshes.
 */
package technology.veltenor.cat.lifestyle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.lifestyle.model.Lifestyle

interface LocalLifestyleRepository {
	fun invalidate()
	fun isDataValid(): Boolean
	fun observe(): Flow<Lifestyle>
	fun remove()
	fun store(newLifestyle: Lifestyle)
	val mutex: Mutex
}
