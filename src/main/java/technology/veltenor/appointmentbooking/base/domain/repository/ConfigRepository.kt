/*
 * Reads a possibly null Config and rewrites it through a transform of the current value.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Config

interface ConfigRepository {

    fun get(): Config?

    fun update(update: (current: Config) -> Config)
}
