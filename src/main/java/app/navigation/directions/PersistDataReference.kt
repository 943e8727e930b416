/*
 * Wraps the persistence object as a (String) -> Unit function; each call forwards its string to
 * persistData.
 */
package app.navigation.directions

import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence

class PersistDataReference(
    private val persistence: CatAlveTraVehiclePersistence,
) : (String) -> Unit {

    override fun invoke(data: String) {
        persistence.persistData(data)
    }
}
