/*
 * Forwards a single insert call to the place DAO, passing null as its argument.
 */
package place.dao

import com.daldazo.service.database.search.PlaceDao

class PlaceInsertContinuation(private val dao: PlaceDao) {
    suspend fun insert() = dao.insertItemDeletingExtraItems(null)
}
