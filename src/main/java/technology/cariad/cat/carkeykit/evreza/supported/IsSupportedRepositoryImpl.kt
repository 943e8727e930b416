/*
 * Decides whether the device is supported. A JVM system property can force an immediate successful
 * true result. Otherwise the question goes to the digital key framework repository, and its Result
 * is returned unchanged.
 */
package technology.cariad.cat.carkeykit.evreza.supported

import kotlin.Result

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import javax.inject.Inject

// When set to "true", the device compatibility check is skipped and the device is reported as supported.
private const val SKIP_COMPATIBILITY_CHECK_PROPERTY = "technology.cariad.cat.carkeykit.SKIP_COMPATIBILITY_CHECK"

internal class IsSupportedRepositoryImpl @Inject constructor(
    private val evreZaFrameworkRepository: DigitalKeyFrameworkRepository,
) : IsSupportedRepository {
    override suspend fun isSupported(): Result<Boolean> {
        // System.getProperty yields null when the property is unset, and null.toBoolean() is
        // false, so only a case-insensitive "true" value takes the shortcut.
        return if (System.getProperty(SKIP_COMPATIBILITY_CHECK_PROPERTY).toBoolean()) {
            Logger.w(TAG) { "Developer mode enabled, check skipped!" }
            Result.success(true)
        } else {
            evreZaFrameworkRepository.isSupported()
        }
    }
}
