/*
 * Collects the key-state flow when kind is 0 and the permission-state flow for any other kind. It
 * passes a MobileKeyStateCollector tagged 0 or 1 to match.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

class StateCollector(
    private val repository: MobileKeyRepository,
    private val kind: Int,
) {

    suspend fun collectState() {
        when (kind) {
            0 -> repository.flowOfKeyState().collect(MobileKeyStateCollector(repository, 0))
            else -> repository.flowOfPermissionState().collect(MobileKeyStateCollector(repository, 1))
        }
    }
}
