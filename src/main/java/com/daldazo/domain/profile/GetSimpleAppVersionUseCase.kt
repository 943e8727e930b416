/*
 * Produces the app version text: debug builds get the version name plus the code, other builds get
 * the name before its first hyphen.
 */
package com.daldazo.domain.profile

import com.daldazo.domain.repository.BuildConfigRepository
import timber.log.Timber

class GetSimpleAppVersionUseCase(
    private val buildConfigRepository: BuildConfigRepository,
) : () -> String? {

    override fun invoke(): String? = with(buildConfigRepository) {
        if (isDebug) {
            "$appVersion ($appVersionCode)"
        } else {
            // For example, "1.4.2-beta" gives "1.4.2". An empty name splits into one empty piece,
            // which is logged and gives null.
            val appVersionNumber = appVersion.split("-").firstOrNull()
            if (appVersionNumber.isNullOrEmpty()) {
                Timber.w(IllegalArgumentException("Empty app version name"))
                null
            } else {
                appVersionNumber
            }
        }
    }
}
