/*
 * Delegates to the repository's addFavoritePoi with a null argument and returns its Result
 * unchanged.
 */
package app.lambdas3

import com.daldazo.repository.poi.PoisRepositoryImpl

class AddFavoritePoiContinuation(private val repository: PoisRepositoryImpl) {
    suspend fun run(): Result<*> {
        return repository.addFavoritePoi(null)
    }
}
