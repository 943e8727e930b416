/*
 * Delegates to the repository's deleteFavoritePoi with a null argument and returns its Result
 * unchanged.
 */
package app.lambdas3

import com.daldazo.repository.poi.PoisRepositoryImpl

class DeleteFavoritePoiContinuation(private val repository: PoisRepositoryImpl) {
    suspend fun run(): Result<*> {
        return repository.deleteFavoritePoi(null)
    }
}
