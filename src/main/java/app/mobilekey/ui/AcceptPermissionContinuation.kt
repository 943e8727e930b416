/*
 * Calls the repository's acceptPermission once with a null vin and notification id 0, and returns
 * its Boolean.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

class AcceptPermissionContinuation(
    private val repository: MobileKeyRepository,
) {

    suspend fun run(): Boolean {
        return repository.acceptPermission(vin = null, notificationId = 0)
    }
}
