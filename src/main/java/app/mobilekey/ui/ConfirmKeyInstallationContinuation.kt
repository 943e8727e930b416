/*
 * Calls the repository's confirmKeyInstallation once with a null vin and a null key, and returns
 * its Boolean result.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

class ConfirmKeyInstallationContinuation(
    private val repository: MobileKeyRepository,
) {

    suspend fun run(): Boolean {
        return repository.confirmKeyInstallation(vin = null, keyAsBase64 = null)
    }
}
