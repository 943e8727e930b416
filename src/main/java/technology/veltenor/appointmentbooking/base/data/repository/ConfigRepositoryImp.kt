/*
 * Holds one optional Config in memory; it is set only through the constructor, and update rewrites
 * it only when one is present.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository

class ConfigRepositoryImp(private var config: Config? = null) : ConfigRepository {
    override fun get(): Config? {
        return config
    }

    override fun update(update: (Config) -> Config) {
        config = config?.let { update(it) }
    }
}
