/*
 * Performs at most one MDM registration action per call, chosen by the stored user's progress:
 * register a client id, then update it, then register the push token. The first two actions return
 * right after running, so the next step waits for a later call with updated inputs.
 */
package app.mdm.register

import com.daldazo.daemons.mdm.MdmRegisterDaemon
import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.service.storage.stores.MdmUserEntity

class MdmRegisterStep(private val daemon: MdmRegisterDaemon) {

    suspend fun run(
        isLoggedIn: Boolean,
        mdmUser: MdmUserEntity,
        pushToken: String?
    ) {
        // Nothing is sent unless both the first argument and the stored user's isLoggedIn are
        // true.
        if (!isLoggedIn) return
        if (!mdmUser.isLoggedIn) return

        if (mdmUser.clientId.isEmpty()) {
            daemon.registerClientId(
                MdmRegisterClientIdArgs(
                    daemon.buildConfigRepository.appId,
                    daemon.buildConfigRepository.appName,
                    daemon.buildConfigRepository.appVersion,
                    "Volkswagen",
                    daemon.buildConfigRepository.deviceModel,
                    "google"
                )
            )
            // With an empty clientId, this return means neither the update nor the push-token step
            // runs in this call, even when a token is present.
            return
        }

        if (!mdmUser.isClientIdUpdated && mdmUser.clientId.isNotEmpty()) {
            daemon.updateClientId(mdmUser.clientId)
            return
        }

        if (!mdmUser.isPushTokenRegistered && mdmUser.clientId.isNotEmpty()) {
            // A null or empty token sends nothing, and a later call that has a token can register
            // it.
            if (!pushToken.isNullOrEmpty()) {
                daemon.registerPushToken(
                    MdmRegisterPushTokenArgs(
                        mdmUser.clientId,
                        pushToken
                    )
                )
            }
        }
    }
}
