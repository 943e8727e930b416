/*
 * Calls the repository's confirmPermission once with a null vin, notification id 0 and a null key,
 * and returns its Boolean.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

class ConfirmPermissionContinuation(
    private val repository: MobileKeyRepository,
) {

    suspend fun run(): Boolean {
        return repository.confirmPermission(vin = null, notificationId = 0, keyAsBase64 = null)
    }
}
