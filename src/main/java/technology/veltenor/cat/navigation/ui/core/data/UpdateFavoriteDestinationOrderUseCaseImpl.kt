package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.cat.weltetro.WelteTro

/**
 * Default implementation of [UpdateFavoriteDestinationOrderUseCase].
 * The reordering is done on the default dispatcher.
 */
class UpdateFavoriteDestinationOrderUseCaseImpl(
    private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    private val welteTro: WelteTro,
) : UpdateFavoriteDestinationOrderUseCase {
    override suspend operator fun invoke(fromIndex: Int, toIndex: Int): Result<Unit> =
        withContext(Dispatchers.Default) {
            // A failed load is returned as a failure Result. A favorite without a uid makes the !!
            // throw instead, and that exception is not wrapped in a Result.
            val oldList = when (val result = getAllDestinationsUseCase()) {
                is Failure -> return@withContext Result.failure(result.exception)
                is Success -> result.data.favoriteDestinations.map { it.uid!! }
            }

            // Indices outside the list throw IndexOutOfBoundsException from add or removeAt rather
            // than giving a failure Result.
            val newList = ArrayList(oldList)
            newList.add(toIndex, oldList[fromIndex])
            // Inserting before fromIndex shifts the original one slot right. Example: [a,b,c,d],
            // from 3 to 1 gives [a,d,b,c,d], then removeAt(4) leaves [a,d,b,c].
            newList.removeAt(if (toIndex < fromIndex) fromIndex + 1 else fromIndex)

            return@withContext welteTro.updateFavoriteDestinationOrder(oldList, newList)
        }
}
