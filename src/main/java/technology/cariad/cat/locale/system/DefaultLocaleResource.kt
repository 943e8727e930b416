/*
 * Supplies a fixed fallback locale through a getter, so each read returns the value anew and
 * writes one debug log entry.
 */
package technology.cariad.cat.locale.system

import technology.cariad.cat.locale.data.LocaleResource
import technology.veltenor.cat.loggerinterface.Logger

internal class DefaultLocaleResource : LocaleResource {
    override val fallbackLocale: String
        get() = "en-GB"
            .also {
                Logger.d {
                    "Using default locale"
                }
            }

    companion object
}
