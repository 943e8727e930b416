/*
 * Asks the repository to create a key with a null vin and a null credential id, and returns its
 * nullable string.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

class CreateKeyContinuation(
    private val repository: MobileKeyRepository,
) {

    suspend fun run(): String? {
        return repository.createKey(vin = null, credentialId = null)
    }
}
