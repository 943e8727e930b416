/*
 * Runs device setup in stages: it makes sure push is registered, installs and personalizes the
 * cardlet through the MDM repository, then turns a pending permission into a key stored on the
 * setup handler. Each stage can return early, so a key is only created after push registration
 * succeeds and a fresh state shows the cardlet installed and personalized.
 */
package dky.plugin.devicecheck

import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission
import com.daldazo.dky.plugin.mobilekey.model.State
import kotlinx.coroutines.flow.first
import timber.log.Timber

suspend fun startSetupLambda(
    setupHandler: SetupHandler,
    pending: MbbPermission?,
) {
    // The cached push state is read first, and registerPush is only called when it is false; its
    // result alone decides whether setup goes on.
    var pushRegistered = setupHandler.pushRepository.pushState.value.value
    if (!pushRegistered) {
        pushRegistered = setupHandler.pushRepository.registerPush()
    }
    if (!pushRegistered) return

    val mdmState = setupHandler.mdmRepository.mdmState
    if (!mdmState.value.cardletInstalled) {
        setupHandler.mdmRepository.installCardlet()
    }

    // The first value from currentState is read after the optional install, so it can reflect that
    // install.
    val state: DeviceState = setupHandler.mdmRepository.currentState.first()
    if (state.cardletInstalled && !state.cardletPersonalized) {
        val personalized = setupHandler.mdmRepository.personalizeCardlet()
        if (personalized) {
            setupHandler.mdmRepository.installCardlet()
            setupHandler.mdmRepository.personalizeCardlet()
        }
    }

    if (pending == null) return

    // Refresh the current state before checking the pending permission state
    val currentState = setupHandler.mdmRepository.currentState.first()

    // Both flags must be true on the refreshed state, otherwise the pending permission is left
    // untouched.
    if (!currentState.cardletInstalled || !currentState.cardletPersonalized) {
        return
    }

    // A Confirmed permission is accepted first and its key uses the accepted permission's fields,
    // while an Accepted one creates its key directly.
    when (pending.state) {
        State.Confirmed -> {
            val accepted = setupHandler.mobileKeyRepository.acceptPermission(pending.vin!!, pending.id!!)
            // A null acceptance ends setup with no key created.
            if (accepted == null) return
            val key = setupHandler.mobileKeyRepository.createKey(accepted.vin!!, accepted.mkNutzerUserName!!)
            setupHandler.createdKey = key
        }

        State.Accepted -> {
            val key = setupHandler.mobileKeyRepository.createKey(pending.vin!!, pending.mkNutzerUserName!!)
            setupHandler.createdKey = key
        }

        else -> {
            Timber.e("pending permission: ${pending.state}")
        }
    }
}
